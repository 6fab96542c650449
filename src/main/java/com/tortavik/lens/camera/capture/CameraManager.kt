/*
 * Drives a CameraX session for a capture fragment: it binds a preview and then either live frame
 * analysis with still capture, or video recording. Analysed frames go to the fragment's image
 * processor, and a shutter press becomes one processed frame. Control starts at startCamera, which
 * fetches the camera provider off the main thread and binds on it; handleCameraStreamStates then
 * starts focusing once the preview streams. The analyzer and takePhoto share the takingPhoto flag
 * so live frames stop flowing during a capture, and captureFragment.imageProcessorBusy keeps a new
 * live frame from being sent while one is being handled. Cropping follows one of two exclusive
 * modes, shouldCrop or shouldCropLayout, and both analysed and captured frames are cut by
 * whichever is active.
 */
package com.tortavik.lens.camera.capture

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.WindowManager
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraSelector.DEFAULT_BACK_CAMERA
import androidx.camera.core.CameraSelector.DEFAULT_FRONT_CAMERA
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.InitializationException
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.core.UseCaseGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.fullstory.FS
import com.tortavik.lens.R
import com.tortavik.lens.cpp.IdentityVerificationHelper
import com.tortavik.lens.customviews.helpers.AnimationsHelper
import com.tortavik.lens.extrahelpers.MatHelper
import com.tortavik.lens.helpers.BitmapHelper
import com.tortavik.lens.helpers.DeviceAngleHelper
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.EmulatorHelper
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.FilesHelper
import com.tortavik.lens.helpers.Frame
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.PrescriptionType
import com.tortavik.lens.helpers.SaveLogsHelper
import com.tortavik.lens.helpers.ScreenHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.TortavikLensSettings
import com.tortavik.lens.helpers.events.LensWombatErrorEvent
import com.tortavik.lens.helpers.format
import com.tortavik.lens.helpers.models.EventDurationTracker
import com.tortavik.lens.helpers.models.TimedEvent
import com.tortavik.lens.helpers.preferences.Preferences
import java.io.ByteArrayOutputStream
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Reaches into the fragment's binding, preferences and UI manager throughout, so most methods
 * assume the fragment's view exists; several methods that need a Context return early when the
 * fragment is detached.
 */
@Suppress("DEPRECATION")
class CameraManager(private val captureFragment: CaptureFragment) {

	companion object {
		private const val TAG = "CameraManager"
		const val CAMERA_STREAMING_STATE = "STREAMING"
		/**
		 * Seconds, not milliseconds: performSingleAutoFocus passes it with TimeUnit.SECONDS as the
		 * auto-cancel time of a one-off focus.
		 */
		const val AUTO_FOCUS_TIME = 3.toLong()
		/**
		 * Passed as the fourth Frame argument for every frame built here except the pass-through
		 * one that imageProxyToFrame returns when no crop or rotation applies.
		 */
		const val PREVIEW_FRAME_RATE = 60
		/**
		 * Threshold on the 0–255 mean of the analysed frame's bytes; a mean below it switches the
		 * torch on when auto light detection is enabled.
		 */
		const val MIN_LUMEN_FLASH_TRIGGER = 105

		/**
		 * aspectRatio uses both ratios to decide whether the screen is nearer 4:3 or 16:9.
		 */
		private const val RATIO_4_3_VALUE = 4.0 / 3.0
		private const val RATIO_16_9_VALUE = 16.0 / 9.0
		/**
		 * Both file names are returned together by stopRecording; the snapshot is written by
		 * startRecording from the live preview.
		 */
		private const val VIDEO_FILENAME = "video.mp4"
		private const val SNAPSHOT_FILENAME = "video_snapshot.jpg"
		/**
		 * Period between repeated focus runs in continuous mode; the first run happens at once,
		 * the second after this delay.
		 */
		private const val CONTINUOUS_AUTO_FOCUS_INTERVAL_MS = 2000L
	}

	/**
	 * Main-thread handler used only by the continuous auto-focus loop, so the loop can be
	 * cancelled by removing its runnable.
	 */
	private val mainHandler = Handler(Looper.getMainLooper())
	/**
	 * Current self-rescheduling focus task, null when no loop is active; the task re-posts itself
	 * through this field, so clearing the field also ends a loop that is mid-run.
	 */
	private var continuousAutoFocusRunnable: Runnable? = null

	private var cameraProvider: ProcessCameraProvider? = null

	/**
	 * Null until bindToLifecycle succeeds; focus, zoom and torch calls do nothing while it is
	 * null.
	 */
	private var camera: Camera? = null
	/**
	 * Reflects the last value passed to torchMode on a camera with a flash unit, not a confirmed
	 * hardware state.
	 */
	var isTorchOn = false
		private set
	/**
	 * Assumed true until the preview first reaches the streaming state, when it is read from the
	 * bound camera.
	 */
	var hasFlashUnit = true
		private set
	/**
	 * Rebuilt on every bind, even in video mode where it is built but not bound; outside the
	 * emulator path, takePhoto checks isInitialized before using it.
	 */
	private lateinit var imageCapture: ImageCapture
	/**
	 * Each camera capture in takePhoto creates a new instance, and that capture's callbacks stop
	 * it.
	 */
	private lateinit var deviceAngleHelper: DeviceAngleHelper

	/**
	 * True only while the preview reports the streaming state; it gates continuous focus and
	 * hands-free frame processing.
	 */
	private var isCameraStreaming = false
	/**
	 * Set while a still capture runs; the analyzer closes incoming frames unprocessed while it is
	 * true. It is written both from the main thread and from capture worker threads.
	 */
	internal var takingPhoto = false
	/**
	 * Only switchCamera toggles this; a fallback to the front camera from cameraInitFailed, or a
	 * setCameraSelector call, leaves it unchanged.
	 */
	private var usingFrontCamera = false

	/**
	 * Created by the first bind, in every mode, and reused on later binds so that startRecording
	 * drives the Recorder inside the currently bound VideoCapture.
	 */
	private var recorder: Recorder? = null
	var isRecording = false
		private set
	/**
	 * Handle of the active recording; stopRecording stops and clears it.
	 */
	private var currentRecording: Recording? = null
	private lateinit var cameraPreview: Preview
	/**
	 * Set when the Recorder reports Start; stopRecording refuses to stop within two seconds of it.
	 */
	private var recordingStartTime: Long = 0L

	/**
	 * Last requested zoom, reapplied after each bind so switching cameras keeps it.
	 */
	private var zoomRatio = 1f

	/**
	 * Returns, in degrees, the sensor orientation of the first camera2 device whose lens faces the
	 * selector's way. It returns 0 for any selector other than the two defaults, when no device
	 * matches, when the value is missing, or on any exception; a detached fragment's null context
	 * makes the cast fail and lands in that catch.
	 */
	private fun getCameraRotation(selector: CameraSelector): Int {
		try {
			val cameraManager = captureFragment.context?.getSystemService(Context.CAMERA_SERVICE) as android.hardware.camera2.CameraManager
			val direction = when (selector) {
				CameraSelector.DEFAULT_BACK_CAMERA -> CameraSelector.LENS_FACING_BACK
				CameraSelector.DEFAULT_FRONT_CAMERA -> CameraSelector.LENS_FACING_FRONT
				else -> return 0
			}
			var deviceCameraId: String? = null
			// Stops at the first match, so when several cameras face the same way only the first
			// listed one is read.
			for (cameraId in cameraManager.cameraIdList) {
				// Use CameraManager to determine the cameraId using metadata
				val characteristics = cameraManager.getCameraCharacteristics(cameraId)
				val facing = characteristics.get(CameraCharacteristics.LENS_FACING)

				if (facing != null && facing == direction) {
					deviceCameraId = cameraId
					break
				}
			}
			deviceCameraId?.let {
				val characteristics = cameraManager.getCameraCharacteristics(it)
				val deviceOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)
				ExportLogsHelper.appendLog("CameraX -> getCameraOrientation: deviceOrientation=$deviceOrientation")
				return deviceOrientation ?: 0
			}
		} catch (e: Exception) {
			LogHelper.e("TRACK_CAMERA", "CameraX -> getCameraOrientation: ${e.message}")
		}
		return 0
	}

	/**
	 * Rebuilds the full use-case set for the selector and binds it to the fragment's lifecycle,
	 * replacing whatever was bound before. It must run on the main thread; startCamera posts it
	 * there.
	 */
	private fun bindCameraUseCases(cameraProvider: ProcessCameraProvider, selector: CameraSelector) {
		cameraPreview = buildPreview(selector)
		// The back camera fills the view and crops the overflow; the front camera is letterboxed
		// so its whole frame stays visible.
		if (selector == DEFAULT_BACK_CAMERA) {
			captureFragment.binding.cameraPreview.scaleType = PreviewView.ScaleType.FILL_CENTER
		} else if (selector == DEFAULT_FRONT_CAMERA) {
			captureFragment.binding.cameraPreview.scaleType = PreviewView.ScaleType.FIT_CENTER
		}

		val autoCrop = shouldCrop()
		// A detached fragment stops the bind here, after the preview has already been built and
		// the scale type set.
		val context = captureFragment.context ?: return
		val displayRotation = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
			.defaultDisplay.rotation
		val cameraRotation = getCameraRotation(selector)
		// Maps Surface.ROTATION_* indexes to degrees, and is searched in reverse to turn degrees
		// back into an index.
		val rotationMap = mapOf(
			0 to 0, // 0
			1 to 90, // 90
			2 to 180, // 180
			3 to 270 // 270
		)
		val displayRotationDegrees = rotationMap[displayRotation]!!
		// Worked example: display ROTATION_90 (90) with a sensor at 90 gives (90 + 90 + 270) % 360
		// = 90, index 1. A display at 0 with a sensor at 270 gives 540 % 360 = 180, index 2.
		val requiredRotationDegrees = (displayRotationDegrees + cameraRotation + 270) % 360
		// Falls back to ROTATION_0 when the sum is not one of the four mapped degree values.
		val requiredRotation = rotationMap.entries.find { it.value == requiredRotationDegrees }?.key ?: Surface.ROTATION_0

		// Only the back camera with auto-crop asks for ROTATION_90 still captures; every other
		// case captures at ROTATION_0.
		val targetRotation = if (selector == DEFAULT_BACK_CAMERA && autoCrop) {
			Surface.ROTATION_90
		} else {
			Surface.ROTATION_0
		}
		ExportLogsHelper.appendLog("CameraX -> autoCrop=$autoCrop display=$displayRotation camera=$cameraRotation rotation=[$requiredRotation -> $requiredRotationDegrees] targetRotation=$targetRotation")

		imageCapture = ImageCapture.Builder()
			.setTargetRotation(targetRotation)
			.build()

		val analyzer = buildImageAnalyzer(selector)
		val videoCapture = buildVideoCapture()

		// The preview is always bound; the other use cases depend on the mode chosen below.
		val useCaseGroupBuilder = UseCaseGroup.Builder().addUseCase(cameraPreview)

		// A bottle prescription label is recorded as video, so that mode binds VideoCapture
		// without the analyzer, and no live frames reach detectDocumentType. Every other mode
		// binds the analyzer and still capture.
		if (captureFragment.documentTypeSelected == CaptureFragment.DocumentTypeUI.PRESCRIPTION_LABEL &&
			(captureFragment.preferences.lastSelectedPrescriptionType == PrescriptionType.BOTTLE.ordinal)) {
			useCaseGroupBuilder.addUseCase(videoCapture)
		} else {
			useCaseGroupBuilder.addUseCase(analyzer).addUseCase(imageCapture)
		}

		// Sharing the PreviewView's viewport makes all bound use cases crop to the region the user
		// sees; when the viewport is null it is left unset.
		captureFragment.binding.cameraPreview.viewPort?.let {
			useCaseGroupBuilder.setViewPort(it)
		}

		val useCaseGroup = useCaseGroupBuilder.build()
		try {
			// Unbinding first lets a rebind switch cameras or modes. A bind failure goes to
			// cameraInitFailed, which may retry with the front camera.
			cameraProvider.unbindAll()
			camera = cameraProvider.bindToLifecycle(captureFragment, selector, useCaseGroup)
			// Reapplies the remembered zoom ratio to the newly bound camera.
			zoomCamera(zoomRatio)
		} catch (exception: Exception) {
			cameraInitFailed(exception, selector)
		}
	}

	/**
	 * Posts to the preview view, then fetches the provider on a throwaway single-thread executor,
	 * because ProcessCameraProvider.getInstance(...).get() blocks. It then hops back to the main
	 * looper for bindCameraUseCases. Resetting takingPhoto first lets a restart after a capture
	 * resume frame analysis.
	 */
	internal fun startCamera(cameraSelector: CameraSelector = DEFAULT_BACK_CAMERA) {
		LogHelper.d("TRACK_CAMERA", "CameraX -> startCamera")
		ExportLogsHelper.appendLog("CameraX -> startCamera")
		takingPhoto = false
		captureFragment.binding.cameraPreview.post {
			val executor = Executors.newSingleThreadExecutor()
			executor.execute {
				try {
					val context = captureFragment.context ?: return@execute
					// Blocking wait on the provider future; any failure is routed to
					// cameraInitFailed with the same selector.
					val cameraProvider = ProcessCameraProvider.getInstance(context).get()
					Handler(Looper.getMainLooper()).post {
						bindCameraUseCases(cameraProvider, cameraSelector)
					}
				} catch (e: Exception) {
					cameraInitFailed(e, cameraSelector)
				}
			}
			// shutdown lets the queued task finish, then frees the thread.
			executor.shutdown()
		}
	}

	/**
	 * A back-camera failure falls back to the front camera by calling startCamera again. A
	 * front-camera failure is not retried, so this chain ends after two attempts. Only a failure
	 * whose cause is an InitializationException wrapping a CameraUnavailableException is reported
	 * to the user; other front-camera failures are only logged.
	 */
	private fun cameraInitFailed(e: Exception, cameraSelector: CameraSelector) {
		LogHelper.e(TAG, "Camera failed: ${e.message}", e)
		ExportLogsHelper.appendLog("Camera failed: ${e.message}")
		if (cameraSelector == DEFAULT_BACK_CAMERA) {
			LogHelper.d(TAG, "Camera failed, trying with front camera")
			startCamera(DEFAULT_FRONT_CAMERA)
		} else {
			// Handle CAMERA_UNAVAILABLE error
			if (e.cause is InitializationException && e.cause?.cause is CameraUnavailableException) {
				// Posts a camera_unavailable error event over EventBus and shows an alert on the
				// main thread, preferring the innermost exception's message.
				val event = JSONObject()
				event.put("package_id", "")
				event.put("status", "failed")
				event.put("error", "camera_unavailable")
				Handler(Looper.getMainLooper()).post {
					EventBus.getDefault().post(LensWombatErrorEvent(event))

					captureFragment.context?.let {
						val title = captureFragment.getString(R.string.tortavik_lens_no_camera_found)
						val message = e.cause?.cause?.localizedMessage ?: e.localizedMessage

						DialogsHelper.showAlert(it, title, message)
					}
				}
			}
		}
	}

	/**
	 * Toggles between the default back and front cameras by rebinding from scratch.
	 */
	internal fun switchCamera() {
		usingFrontCamera = !usingFrontCamera
		val selector = if (usingFrontCamera) DEFAULT_FRONT_CAMERA else DEFAULT_BACK_CAMERA

		startCamera(selector)
	}

	/**
	 * Rebinds with the given selector without touching usingFrontCamera.
	 */
	fun setCameraSelector(cameraSelector: CameraSelector) {
		startCamera(cameraSelector)
	}

	/**
	 * Observes the PreviewView stream state for the fragment's view lifetime. Each change first
	 * clears the streaming flag and cancels continuous focus, and only the streaming state turns
	 * them back on, so any other state stops the focus loop.
	 */
	internal fun handleCameraStreamStates() {
		captureFragment.binding.cameraPreview.previewStreamState.observe(captureFragment.viewLifecycleOwner) { state ->
			isCameraStreaming = false
			stopContinuousAutoFocus()

			LogHelper.d("TRACK_CAMERA", "CameraX -> state: $state")
			if (state.name == CAMERA_STREAMING_STATE) {
				isCameraStreaming = true

				// Flash support is checked each time streaming starts; a camera without flash
				// hides the flashlight control, and this method never shows it again.
				hasFlashUnit = camera?.cameraInfo?.hasFlashUnit() == true

				if (!hasFlashUnit) {
					captureFragment.binding.flFlashlight.visibility = View.GONE
				}
				// Fades out the loading placeholder once frames are visible.
				AnimationsHelper.startFadeOutAnimation(captureFragment.binding.loadingStub, 150, true)

				// Focus and tap-to-focus are installed again on each entry into the streaming
				// state; scheduleNextContinuousAutoFocus removes any earlier pending task, so
				// loops do not stack.
				startAutoFocusing()
				startFocusOnClick()

				// Falls back to 0x0 when the capture use case reports no attached resolution, such
				// as in video mode, where it is built but not bound.
				val resolution = imageCapture.attachedSurfaceResolution ?: Size(0, 0)

				ExportLogsHelper.appendLog("Camera capture resolution ${resolution.width}x${resolution.height}", captureFragment.context)
			}
		}
	}

	/**
	 * Builds the YUV analyzer that runs on the fragment's camera executor. Every branch closes the
	 * ImageProxy; in selfie mode this waits until face tracking calls back. CameraX needs the
	 * proxy closed before it delivers further frames.
	 */
	private fun buildImageAnalyzer(cameraSelector: CameraSelector): ImageAnalysis {
		return ImageAnalysis.Builder()
			.setTargetAspectRatio(aspectRatio(cameraSelector))
			.setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
			.setTargetRotation(0)
			.build()
			.also {
				it.setAnalyzer(captureFragment.cameraExecutor, CameraAnalyzer { byteArray, width, height, image ->
					// Auto Light detection
					if (captureFragment.preferences.autoLightDetection) {
						// Mean of the bytes read as unsigned 0–255 values; for example, bytes
						// averaging 90 fall below 105 and turn the torch on. This path only ever
						// turns the torch on, and an empty buffer would make the integer division
						// throw.
						val average = byteArray.map { byte -> (byte.toInt() and 0xFF) }.sum() / byteArray.size
						if (average < MIN_LUMEN_FLASH_TRIGGER) {
							captureFragment.activity?.runOnUiThread {
								torchMode(true)
							}
						}
					}

					// While a still capture runs, frames are dropped so the processor is not fed
					// live frames alongside the captured one.
					if (!takingPhoto) {
						if (IdentityVerificationHelper.isSelfieMode) {
							// Closing waits for trackFace's callback so the frame stays valid
							// while it is tracked.
							IdentityVerificationHelper.trackFace(image.image!!, image.imageInfo.rotationDegrees) {
								image.close()
							}
						} else {
							// detectDocumentType may ignore the frame; the image is closed either
							// way.
							val frame = Frame(byteArray, width, height, PREVIEW_FRAME_RATE)
							detectDocumentType(frame)

							image.close()
						}
					} else {
						image.close()
					}
				})
			}
	}

	/**
	 * The preview uses the same aspect-ratio choice as the analyzer and renders into the
	 * fragment's PreviewView.
	 */
	private fun buildPreview(cameraSelector: CameraSelector): Preview = Preview.Builder()
		.setTargetAspectRatio(aspectRatio(cameraSelector))
		.setTargetRotation(0)
		.build()
		.also { it.setSurfaceProvider(captureFragment.binding.cameraPreview.surfaceProvider) }

	/**
	 * Wraps the shared Recorder, creating it with HD quality on the first call; later binds reuse
	 * the same Recorder.
	 */
	private fun buildVideoCapture(): VideoCapture<Recorder> {
		if (recorder == null) {
			recorder = Recorder.Builder()
				.setQualitySelector(QualitySelector.from(Quality.HD))
				.build()
		}
		val videoCapture = VideoCapture.withOutput(recorder!!)
		return videoCapture
	}

	/**
	 * The front camera always gets 4:3. The back camera gets whichever of 4:3 and 16:9 is nearer
	 * the screen's long-to-short ratio, ties going to 4:3. A detached fragment or any other
	 * selector gets 16:9. Example: 1080x2400 gives 2.22, which is 0.44 from 16:9 against 0.89 from
	 * 4:3, so 16:9; 1536x2048 gives 1.33 and gets 4:3.
	 */
	private fun aspectRatio(cameraSelector: CameraSelector): Int {
		captureFragment.activity?.let {
			if (cameraSelector == DEFAULT_BACK_CAMERA) {
				val width = ScreenHelper.getScreenWidth(it)
				val height = ScreenHelper.getScreenHeight(it)

				val previewRatio = maxOf(width, height).toDouble() / minOf(width, height).toDouble()
				if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE)) {
					return AspectRatio.RATIO_4_3
				}
			} else if (cameraSelector == DEFAULT_FRONT_CAMERA) {
				// Overriding for front camera
				return AspectRatio.RATIO_4_3
			}
		}

		return AspectRatio.RATIO_16_9
	}

	/**
	 * Reads the continuousAutoFocus setting at each call. When it is on, one immediate focus that
	 * never auto-cancels is followed by the repeating loop; when it is off, a single focus cancels
	 * after AUTO_FOCUS_TIME seconds.
	 */
	private fun startAutoFocusing() {
		if (TortavikLensHelper.settings.continuousAutoFocus) {
			// Start continuous auto-focus with infinite duration
			performSingleAutoFocus(autoCancelDuration = null)
			// Schedule next auto-focus after interval
			scheduleNextContinuousAutoFocus()
		} else {
			// Single auto-focus with 3-second duration
			performSingleAutoFocus(autoCancelDuration = AUTO_FOCUS_TIME)
		}
	}

	/**
	 * Performs a single auto-focus operation.
	 * @param autoCancelDuration Duration in seconds, or null to disable auto-cancel (infinite)
	 */
	private fun performSingleAutoFocus(autoCancelDuration: Long?) {
		// With a crop layout and a known crop rect, the metering point comes from the crop rect's
		// size and center and also meters exposure and white balance; otherwise only focus runs,
		// at the center of a unit surface.
		val cropRect = captureFragment.captureFragmentUIManager.getCropRect()

		val (point, focusMode) = if (shouldCropLayout() && cropRect != null) {
			val factory = SurfaceOrientedMeteringPointFactory(cropRect.width().toFloat(), cropRect.height().toFloat())
			val center = factory.createPoint(cropRect.centerX().toFloat(), cropRect.centerY().toFloat())
			center to (FocusMeteringAction.FLAG_AF or FocusMeteringAction.FLAG_AE or FocusMeteringAction.FLAG_AWB)
		} else {
			// Use default settings
			val factory = SurfaceOrientedMeteringPointFactory(1f, 1f)
			val center = factory.createPoint(.5f, .5f)
			center to FocusMeteringAction.FLAG_AF
		}

		try {
			val builder = FocusMeteringAction.Builder(point, focusMode)
			if (autoCancelDuration != null) {
				builder.setAutoCancelDuration(autoCancelDuration, TimeUnit.SECONDS)
			} else {
				builder.disableAutoCancel()
			}
			// Does nothing until a camera is bound.
			camera?.cameraControl?.startFocusAndMetering(builder.build())
		} catch (e: CameraInfoUnavailableException) {
			LogHelper.e("TRACK_CAMERA", "Can't do auto focus", e)
		}
	}

	/**
	 * Schedules the next continuous auto-focus operation.
	 */
	private fun scheduleNextContinuousAutoFocus() {
		// Cancels any pending task first, so repeated calls, such as each return to streaming,
		// leave only one loop.
		continuousAutoFocusRunnable?.let { mainHandler.removeCallbacks(it) }

		continuousAutoFocusRunnable = Runnable {
			// Each cycle rechecks the setting and the streaming flag; if either is off, the loop
			// ends without rescheduling.
			if (TortavikLensHelper.settings.continuousAutoFocus && isCameraStreaming) {
				performSingleAutoFocus(autoCancelDuration = null)
				// Schedule next focus cycle
				continuousAutoFocusRunnable?.let {
					mainHandler.postDelayed(it, CONTINUOUS_AUTO_FOCUS_INTERVAL_MS)
				}
			}
		}

		mainHandler.postDelayed(continuousAutoFocusRunnable!!, CONTINUOUS_AUTO_FOCUS_INTERVAL_MS)
	}

	/**
	 * Stops the continuous auto-focus scheduling.
	 */
	private fun stopContinuousAutoFocus() {
		continuousAutoFocusRunnable?.let { mainHandler.removeCallbacks(it) }
		continuousAutoFocusRunnable = null
	}

	/**
	 * Installs tap-to-focus on the preview: the touch position in view pixels is normalised
	 * against the view's current size, and focus stays locked until the next focus action.
	 */
	private fun startFocusOnClick() {
		captureFragment.binding.cameraPreview.setOnTouchListener { _, motionEvent ->
			if (motionEvent.action == MotionEvent.ACTION_DOWN) {
				val factory = SurfaceOrientedMeteringPointFactory(
						captureFragment.binding.cameraPreview.width.toFloat(),
						captureFragment.binding.cameraPreview.height.toFloat())
				val point = factory.createPoint(motionEvent.x, motionEvent.y)
				val focusMode = FocusMeteringAction.FLAG_AF
				try {
					camera?.cameraControl?.startFocusAndMetering(
							FocusMeteringAction.Builder(point, focusMode)
									.disableAutoCancel()
									.build())
				} catch (e: CameraInfoUnavailableException) {
					LogHelper.e("TRACK_CAMERA", "Can't do manual focus", e)
				}
			}
			// performClick runs for every event the listener receives, and its result is what the
			// listener returns.
			captureFragment.binding.cameraPreview.performClick()
		}
	}

	/**
	 * Routes a live frame to the detect helper for the selected document type; ANY_DOCUMENT also
	 * depends on the camera processing mode. The busy flag is raised before dispatch so
	 * detectDocumentType skips later frames; in this class it is lowered only on takePhoto's
	 * empty-result paths.
	 */
	private fun checkSelectedDocumentType(frame: Frame) {
		// Update state of image processor
		captureFragment.imageProcessorBusy = true

		when (captureFragment.documentTypeSelected) {
			CaptureFragment.DocumentTypeUI.RECEIPT -> shortDocumentType(frame, DocumentType.RECEIPT)
			CaptureFragment.DocumentTypeUI.BILL -> shortDocumentType(frame, DocumentType.BILL)
			CaptureFragment.DocumentTypeUI.INSURANCE_CARD,
			CaptureFragment.DocumentTypeUI.BUSINESS_CARD,
			CaptureFragment.DocumentTypeUI.PASSPORT,
			CaptureFragment.DocumentTypeUI.DRIVER_LICENSE,
			CaptureFragment.DocumentTypeUI.NUTRITION_FACT,
			CaptureFragment.DocumentTypeUI.SHIPPING_LABEL -> businessCardDocumentType(frame)
			CaptureFragment.DocumentTypeUI.LONG_RECEIPT -> longDocumentType(frame)
			CaptureFragment.DocumentTypeUI.CREDIT_CARD -> cardDocumentType(frame)
			CaptureFragment.DocumentTypeUI.CHECK -> checkDocumentType(frame)
			CaptureFragment.DocumentTypeUI.CODE -> codeDocumentType(frame)
			CaptureFragment.DocumentTypeUI.W2 -> w2DocumentType(frame)
			CaptureFragment.DocumentTypeUI.W9 -> w9DocumentType(frame)
			CaptureFragment.DocumentTypeUI.BANK_STATEMENT -> bankStatementsDocumentType(frame)
			CaptureFragment.DocumentTypeUI.BARCODE -> barcodesDocumentType(frame)
			CaptureFragment.DocumentTypeUI.ANY_DOCUMENT -> {
				when (TortavikLensHelper.settings.cameraProcessingMode) {
					TortavikLensSettings.CameraProcessingMode.Card -> businessCardDocumentType(frame)
					TortavikLensSettings.CameraProcessingMode.Document -> shortDocumentType(frame, DocumentType.ANY_DOCUMENT)
				}
			}
			CaptureFragment.DocumentTypeUI.OTHER -> shortDocumentType(frame, DocumentType.OTHER)
			CaptureFragment.DocumentTypeUI.PRESCRIPTION_LABEL -> shortDocumentType(frame, DocumentType.PRESCRIPTION_LABEL)
		}
	}

	/**
	 * While the fragment reports it is not yet stitching, the frame carries the stitch preview's
	 * width and is sent with one message code; once stitching it goes with another code; a null
	 * stitching state sends nothing.
	 */
	private fun longDocumentType(frame: Frame) {
		val isStitching = captureFragment.isStitching
		if (isStitching != null) {
			if (!isStitching) {
				frame.stitchPreviewWidth = captureFragment.lyStitchingBinding.ivPreviewStitching.width
				captureFragment.sendImageProcessorMessage(7, frame)
			} else {
				captureFragment.sendImageProcessorMessage(8, frame)
			}
		}
	}

	/**
	 * OTHER documents follow their own auto-capture setting and every other type uses the general
	 * one; the current shouldCrop() value is passed along as well.
	 */
	private fun shortDocumentType(frame: Frame, type: DocumentType) {
		val autoCaptureIsOn = TortavikLensHelper.settings.autoCaptureIsOn
		val autoCapture = if (type == DocumentType.OTHER) {
			TortavikLensHelper.settings.autoCaptureOtherIsOn
		} else {
			autoCaptureIsOn
		}
		captureFragment.sendImageProcessorMessage(1, frame, null, null, type, shouldCrop(), autoCapture)
	}

	/**
	 * Each detect helper pairs one document type with its own processor message code and no crop
	 * flag; the capture helpers below do the same with other codes plus the current shouldCrop()
	 * value.
	 */
	private fun checkDocumentType(frame: Frame) {
		captureFragment.sendImageProcessorMessage(11, frame, null, null, DocumentType.CHECK)
	}

	private fun cardDocumentType(frame: Frame) {
		captureFragment.sendImageProcessorMessage(4, frame, null, null, DocumentType.CREDIT_CARD)
	}

	private fun businessCardDocumentType(frame: Frame) {
		captureFragment.sendImageProcessorMessage(19, frame, null, null, DocumentType.BUSINESS_CARD)
	}

	private fun codeDocumentType(frame: Frame) {
		captureFragment.sendImageProcessorMessage(13, frame, null, null, DocumentType.CODE)
	}

	private fun w2DocumentType(frame: Frame) {
		captureFragment.sendImageProcessorMessage(15, frame, null, null, DocumentType.W2)
	}

	private fun w9DocumentType(frame: Frame) {
		captureFragment.sendImageProcessorMessage(17, frame, null, null, DocumentType.W9)
	}

	private fun bankStatementsDocumentType(frame: Frame) {
		captureFragment.sendImageProcessorMessage(23, frame, null, null, DocumentType.BANK_STATEMENT)
	}

	private fun barcodesDocumentType(frame: Frame) {
		captureFragment.sendImageProcessorMessage(20, frame, null, null, DocumentType.BARCODE)
	}

	/**
	 * Credit and business cards share a capture message code and differ only in the document type
	 * they pass.
	 */
	private fun captureCreditCard(frame: Frame) = captureFragment.sendImageProcessorMessage(
		5,
		frame, null, null, DocumentType.CREDIT_CARD, shouldCrop()
	)

	private fun captureBusinessCard(frame: Frame) = captureFragment.sendImageProcessorMessage(
		5,
		frame, null, null, DocumentType.BUSINESS_CARD, shouldCrop()
	)

	/**
	 * Used for every document type that processImageFrame does not list, and always tagged
	 * RECEIPT.
	 */
	private fun captureDocument(frame: Frame) = captureFragment.sendImageProcessorMessage(
		2,
		frame, null, null, DocumentType.RECEIPT, shouldCrop()
	)

	private fun captureCheck(frame: Frame) = captureFragment.sendImageProcessorMessage(
		12,
		frame, null, null, DocumentType.CHECK, shouldCrop()
	)

	private fun captureCode(frame: Frame) = captureFragment.sendImageProcessorMessage(
		14,
		frame, null, null, DocumentType.CODE, shouldCrop()
	)

	private fun captureW2(frame: Frame) = captureFragment.sendImageProcessorMessage(
		16,
		frame, null, null, DocumentType.W2, shouldCrop()
	)

	private fun captureW9(frame: Frame) = captureFragment.sendImageProcessorMessage(
		18,
		frame, null, null, DocumentType.W9, shouldCrop()
	)

	private fun captureBankStatements(frame: Frame) = captureFragment.sendImageProcessorMessage(
		24,
		frame, null, null, DocumentType.BANK_STATEMENT, shouldCrop()
	)

	private fun captureBarcodes(frame: Frame) = captureFragment.sendImageProcessorMessage(
		21,
		frame, null, null, DocumentType.BARCODE, shouldCrop()
	)

	/**
	 * Nothing is sent while the processor is busy. Barcodes with a crop layout, no extraction
	 * engine and upload-without-processing go straight through. Otherwise the HUD must be visible
	 * and auto-crop active, which rules out crop-layout mode, and hands-free mode also requires a
	 * streaming preview.
	 */
	private fun detectDocumentType(frame: Frame) {
		// Check for busy state of image processor we don't want to overload the Image processor
		if (!captureFragment.imageProcessorBusy) {
			if (captureFragment.documentTypeSelected == CaptureFragment.DocumentTypeUI.BARCODE &&
				TortavikLensHelper.settings.cropLayoutIsOn &&
				TortavikLensHelper.settings.dataExtractionEngine == TortavikLensSettings.ExtractionEngine.None &&
				TortavikLensHelper.settings.uploadWithoutProcessingIsOn) {
				checkSelectedDocumentType(frame)
			} else if (captureFragment.binding.hud.visibility == View.VISIBLE && shouldCrop()) {
				if (!captureFragment.preferences.handsFreeDocumentCapture || isCameraStreaming) {
					checkSelectedDocumentType(frame)
				}
			}
		}
	}

	/**
	 * Freezes the current preview as an overlay, shows progress and starts timing, then produces
	 * one full frame for processImageFrame. On an emulator the preview bitmap is used, cut to the
	 * crop layout or passed through face detection; on a device, ImageCapture takes the picture
	 * while the device angle is tracked. The success, empty-result and capture-error handlers all
	 * clear takingPhoto.
	 */
	internal fun takePhoto() {
		// Change taking picture flag so that we don't keep sending frames to process
		takingPhoto = true

		ExportLogsHelper.appendLog("CameraX -> takePhoto")
		LogHelper.d("TRACK_CAMERA", "CameraX -> takePhoto")

		// The frozen bitmap covers the live preview while the capture is processed; the
		// empty-result and error paths hide it again.
		captureFragment.binding.cameraPreviewBitmap.setImageBitmap(captureFragment.binding.cameraPreview.bitmap)
		captureFragment.binding.cameraPreviewBitmap.visibility = View.VISIBLE

		EventDurationTracker.startTrackingDurationFor(TimedEvent.deviceProcessingTime)
		captureFragment.holderActivity?.showProgress()

		// Get image captured by CameraX and frame it
		if (EmulatorHelper.isProbablyRunningOnEmulator()) {
			val byteArray = ByteArrayOutputStream()
			captureFragment.storeGreenBoxCorners()
			captureFragment.binding.cameraPreview.bitmap?.let { previewBitmap ->
				val executor = Executors.newSingleThreadExecutor()
				executor.execute {
					val bitmap: Bitmap? = if (IdentityVerificationHelper.isSelfieMode) {
						IdentityVerificationHelper.detectFace(previewBitmap)
					} else if (shouldCropLayout()) {
						// A prescription box is cut to the on-screen crop rect when one exists;
						// otherwise, and for every other type, the crop layout's configured width
						// and height are used.
						if (captureFragment.documentTypeSelected == CaptureFragment.DocumentTypeUI.PRESCRIPTION_LABEL &&
							(captureFragment.preferences.lastSelectedPrescriptionType == PrescriptionType.BOX.ordinal)) {
							captureFragment.captureFragmentUIManager.getCropRect()?.let { cropRect ->
								BitmapHelper.cropRegion(
									previewBitmap,
									cropRect
								)
							} ?: BitmapHelper.cropRegion(
								previewBitmap,
								TortavikLensHelper.settings.cropLayoutWidth,
								TortavikLensHelper.settings.cropLayoutHeight
							)
						} else {
							BitmapHelper.cropRegion(
								previewBitmap,
								TortavikLensHelper.settings.cropLayoutWidth,
								TortavikLensHelper.settings.cropLayoutHeight
							)
						}
					} else {
						previewBitmap
					}
					// No bitmap, for example when no face is found, resets the UI on the main
					// thread and lowers the busy flag so live analysis can resume.
					if (bitmap == null) {
						EventDurationTracker.stopTrackingDurationFor(TimedEvent.deviceProcessingTime)
						captureFragment.activity?.let {
							it.runOnUiThread {
								captureFragment.captureFragmentUIManager.clearGreenBox()
								captureFragment.holderActivity?.hideProgress()
								captureFragment.binding.cameraPreviewBitmap.visibility = View.GONE
							}
						}
						takingPhoto = false
						logTimePhoto()
						captureFragment.imageProcessorBusy = false
						return@execute
					}

					// Encoded as quality-100 JPEG; the frame keeps the bitmap's own size.
					bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArray)
					logTimePhoto()

					val width = bitmap.width
					val height = bitmap.height
					val context = captureFragment.context
					if (context != null) {
						SaveLogsHelper.saveOriginalImage(context, bitmap)
					}
					processImageFrame(Frame(byteArray.toByteArray(), width, height, PREVIEW_FRAME_RATE))

					takingPhoto = false
				}
				executor.shutdown()
			}
		} else if (::imageCapture.isInitialized) {
			captureFragment.context?.let { context ->
				val capture = imageCapture
				// Angle tracking starts per capture and is stopped on the success, null-frame and
				// error paths.
				deviceAngleHelper = DeviceAngleHelper(context)
				deviceAngleHelper.startListening()

				ExportLogsHelper.appendLog("CameraX -> takePicture")
				LogHelper.d("TRACK_CAMERA", "CameraX -> takePicture")

				capture.takePicture(
					ContextCompat.getMainExecutor(context),
					object : ImageCapture.OnImageCapturedCallback() {
						// Delivered on the main executor, so decoding and cropping move to a fresh
						// single-thread executor. Green box corners are stored before the box is
						// cleared.
						override fun onCaptureSuccess(image: ImageProxy) {
							captureFragment.storeGreenBoxCorners()
							val executor = Executors.newSingleThreadExecutor()
							executor.execute {
								ExportLogsHelper.appendLog("CameraX -> onCaptureSuccess (rotationDegrees=${image.imageInfo.rotationDegrees})")
								LogHelper.d("TRACK_CAMERA", "CameraX -> onCaptureSuccess (rotationDegrees=${image.imageInfo.rotationDegrees})")

								captureFragment.captureFragmentUIManager.clearGreenBox()
								// Only a prescription box uses the on-screen crop rect; otherwise
								// imageProxyToFrame falls back to the configured crop size.
								val cropRect = if (captureFragment.documentTypeSelected == CaptureFragment.DocumentTypeUI.PRESCRIPTION_LABEL &&
									(captureFragment.preferences.lastSelectedPrescriptionType == PrescriptionType.BOX.ordinal)) {
									captureFragment.captureFragmentUIManager.getCropRect()
								} else {
									null
								}

								// The rotation path is requested only when auto-crop is off.
								val frame = imageProxyToFrame(image, !shouldCrop(), cropRect)

								// In this branch the ImageProxy is closed on the main thread
								// together with the UI reset.
								if (frame == null) {
									captureFragment.activity?.runOnUiThread {
										LogHelper.d("TRACK_CAMERA", "frame == null")
										logTimePhoto()

										image.close()
										deviceAngleHelper.stopListening()

										captureFragment.binding.cameraPreviewBitmap.visibility = View.GONE
										captureFragment.holderActivity?.hideProgress()
										takingPhoto = false
										captureFragment.imageProcessorBusy = false
									}
									return@execute
								}

								ExportLogsHelper.appendLog("CameraX -> saveOriginalImage")
								LogHelper.d("TRACK_CAMERA", "CameraX -> saveOriginalImage")

								SaveLogsHelper.saveOriginalImage(context, frame.data)

								ExportLogsHelper.appendLog("CameraX -> saveOriginalImage finished")
								LogHelper.d("TRACK_CAMERA", "CameraX -> saveOriginalImage finished")

								logTimePhoto()

								// Add device angle to the preferences
								val angle = deviceAngleHelper.angle.toInt()
								LogHelper.d(TAG, "Device camera angle: $angle")
								ExportLogsHelper.appendLog("Device camera angle: $angle")
								// The angle reached at this point is stored in preferences before
								// the frame is processed.
								val preferences = Preferences(context)
								preferences.deviceAngle = angle

								processImageFrame(frame)
								image.close()
								deviceAngleHelper.stopListening()

								takingPhoto = false
							}
							executor.shutdown()
						}

						// A capture failure stops timing, hides the overlay and progress, and
						// stops angle tracking; the busy flag is left as it is.
						override fun onError(exception: ImageCaptureException) {
							EventDurationTracker.stopTrackingDurationFor(TimedEvent.deviceProcessingTime)
							captureFragment.captureFragmentUIManager.clearGreenBox()

							captureFragment.activity?.let {
								it.runOnUiThread {
									captureFragment.holderActivity?.hideProgress()
									captureFragment.binding.cameraPreviewBitmap.visibility = View.GONE
								}
							}
							takingPhoto = false
							deviceAngleHelper.stopListening()
							logTimePhoto()

							LogHelper.e("TRACK_CAMERA", "Error: ${exception.message}")
						}
					}
				)
			}
		}
	}

	/**
	 * Logs the seconds since the fragment's startTimeForProcess and then resets that mark, so
	 * consecutive calls report consecutive intervals; for example, 2500 ms elapsed becomes 2.5
	 * before being passed to format with 1.
	 */
	private fun logTimePhoto() {
		val elapsedTime = (System.currentTimeMillis() - captureFragment.startTimeForProcess) / 1000.0
		captureFragment.startTimeForProcess = System.currentTimeMillis()
		val message = "Taking a photo to process - Finished, time in seconds: ${format(elapsedTime, 1)}"
		ExportLogsHelper.appendLog(message, captureFragment.holderActivity?.application)
		LogHelper.d("PHOTO_PROCESS", "Taking a photo to process - Finished, time in seconds: ${format(elapsedTime, 1)}")
	}

	/**
	 * Sends a captured frame with the capture message code for the selected type; nothing is sent
	 * when the fragment has no activity.
	 */
	private fun processImageFrame(originalFrame: Frame) {
		captureFragment.activity?.let {
			when (captureFragment.documentTypeSelected) {
				CaptureFragment.DocumentTypeUI.CREDIT_CARD -> captureCreditCard(originalFrame)
				CaptureFragment.DocumentTypeUI.BUSINESS_CARD -> captureBusinessCard(originalFrame)
				CaptureFragment.DocumentTypeUI.CHECK -> captureCheck(originalFrame)
				CaptureFragment.DocumentTypeUI.CODE -> captureCode(originalFrame)
				CaptureFragment.DocumentTypeUI.W2 -> captureW2(originalFrame)
				CaptureFragment.DocumentTypeUI.W9 -> captureW9(originalFrame)
				CaptureFragment.DocumentTypeUI.BANK_STATEMENT -> captureBankStatements(originalFrame)
				CaptureFragment.DocumentTypeUI.BARCODE -> captureBarcodes(originalFrame)
				else -> captureDocument(originalFrame)
			}
		}
	}

	/**
	 * Reads plane 0 as encoded JPEG bytes, then takes one of four paths. A 90, 180 or 270 degree
	 * image with rotation requested is decoded, optionally cropped and re-encoded; selfie mode
	 * rotates the image and crops it to the face; crop-layout mode decodes and crops; anything
	 * else passes the raw bytes through. Returns null when the fragment is detached or no face is
	 * found.
	 */
	private fun imageProxyToFrame(image: ImageProxy, rotateIfNeeded: Boolean, cropRect: Rect?): Frame? {
		val context = captureFragment.context ?: return null
		val buffer = image.planes[0].buffer
		val byteArray = ByteArray(buffer.remaining())
		val width: Int
		val height: Int
		buffer.get(byteArray)

		val degrees = image.imageInfo.rotationDegrees
		// Only the keys matter here: they list the rotations that trigger the first path.
		val degreesMap = mapOf(
			90 to Surface.ROTATION_0,
			180 to Surface.ROTATION_0 + 1,
			270 to Surface.ROTATION_0 + 2
		)
		val isSelfie = IdentityVerificationHelper.isSelfieMode
		val before = System.currentTimeMillis()

		LogHelper.d("TRACK_CAMERA", "CameraManager.imageProxyToFrame(): isSelfie=$isSelfie degrees=$degrees cropLayout=${shouldCropLayout()}")
		val finalByteArray: ByteArray
		if (!isSelfie && rotateIfNeeded && degrees != 0 && degreesMap.containsKey(degrees)) {
			val matSrc = MatHelper.decodeJpeg(byteArray)
			val matDst = if (shouldCropLayout()) {
				// Swaps the x and y coordinates of the proxy's crop rect; for example, left 0, top
				// 100, right 480, bottom 740 becomes left 100, top 0, right 740, bottom 480.
				val rotatedImageCropRect = Rect(
					image.cropRect.top,
					image.cropRect.left,
					image.cropRect.bottom,
					image.cropRect.right
				)
				val tmp = if (cropRect != null) {
					MatHelper.cropRegion(
						matSrc,
						rotatedImageCropRect,
						cropRect,
						context
					)
				} else {
					MatHelper.cropRegion(
							matSrc,
							TortavikLensHelper.settings.cropLayoutWidth,
							TortavikLensHelper.settings.cropLayoutHeight,
							rotatedImageCropRect
					)
				}
				// The source Mat is released only once the crop has produced a new one; when no
				// crop runs, matDst is the same Mat and is released once below.
				matSrc.release()
				tmp
			} else {
				matSrc
			}
			finalByteArray = MatHelper.encodeToJpeg(matDst)
			// The size is read from the result Mat, so it reflects any crop.
			height = matDst.rows()
			width = matDst.cols()
			matDst.release()

			ExportLogsHelper.appendLog( "CameraX -> imageProxyToByteArray: " +
					"Bitmap rotated $degrees degrees (OpenCV) " +
					"(length=${finalByteArray.size})  " +
					"(${System.currentTimeMillis() - before}ms)")
		} else if (isSelfie) {
			// Reorientate
			val bm = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size, BitmapFactory.Options())
			val matrix = Matrix()
			// Rotates by the reported degrees; for example, a 640x480 bitmap at 90 degrees becomes
			// 480x640.
			val rotateBitmap = if (degrees != 0) {
				matrix.postRotate(degrees.toFloat())
				val tmp = Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, matrix, false)
				FS.bitmap_recycle(bm)
				tmp
			} else {
				bm
			}

			LogHelper.d("TRACK_CAMERA", "CameraManager.imageProxyToFrame(): Detect face - bitmap=(${rotateBitmap.width} x ${rotateBitmap.height})")

			// Detect face
			val bitmap = IdentityVerificationHelper.detectFace(rotateBitmap) ?: return run {
				LogHelper.d("TRACK_CAMERA", "CameraManager.imageProxyToFrame(): face not detected")
				null
			}
			LogHelper.d("TRACK_CAMERA", "CameraManager.imageProxyToFrame(): face detected (${bitmap.width} x ${bitmap.height})")

			val byteArrayOutputStream = ByteArrayOutputStream()
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
			finalByteArray = byteArrayOutputStream.toByteArray()
			width = bitmap.width
			height = bitmap.height
		} else if (shouldCropLayout()) {
			val matSrc = MatHelper.decodeJpeg(byteArray)
			val matDst = if (cropRect != null) {
				MatHelper.cropRegion(
						matSrc,
						image.cropRect,
						cropRect,
						context
				)
			} else {
				MatHelper.cropRegion(
					matSrc,
					TortavikLensHelper.settings.cropLayoutWidth,
					TortavikLensHelper.settings.cropLayoutHeight,
					image.cropRect
				)
			}
			matSrc.release()
			finalByteArray = MatHelper.encodeToJpeg(matDst)
			width = matDst.cols()
			height = matDst.rows()

			ExportLogsHelper.appendLog( "CameraX -> imageProxyToByteArray: " +
				"Bitmap rotated $degrees degrees (OpenCV) " +
				"(length=${finalByteArray.size})  " +
				"(${System.currentTimeMillis() - before}ms)")

			matDst.release()
		} else {
			// With no crop or rotation, the encoded bytes pass through with the proxy's width and
			// height and no frame rate.
			return Frame(byteArray, image.width, image.height)
		}

		return Frame(finalByteArray, width, height, PREVIEW_FRAME_RATE)
	}

	/**
	 * Does nothing when no camera is bound or it has no flash unit; isTorchOn follows the request
	 * without waiting for enableTorch to complete.
	 */
	fun torchMode(value: Boolean) {
		camera?.let {
			if (it.cameraInfo.hasFlashUnit()) {
				it.cameraControl.enableTorch(value)
				isTorchOn = value
			}
		}
	}

	/**
	 * Drops every pending message and callback on the fragment's image-processor handler; the
	 * camera binding itself is left running.
	 */
	internal fun pauseCameraAndImageProcessor() {
		captureFragment.imageProcessor?.removeCallbacksAndMessages(null)
	}

	/**
	 * Stores the ratio even with no camera bound, so bindCameraUseCases can apply it after the
	 * next bind.
	 */
	fun zoomCamera(value: Float) {
		zoomRatio = value
		camera?.cameraControl?.setZoomRatio(value)
	}

	/**
	 * Auto-crop mode: never true together with shouldCropLayout, and always off in selfie mode.
	 */
	fun shouldCrop(): Boolean {
		return captureFragment.preferences.autoDocumentDetectCrop &&
			!IdentityVerificationHelper.isSelfieMode && !shouldCropLayout()
	}

	/**
	 * Crop-layout mode, either forced by the UI manager or enabled in settings.
	 */
	fun shouldCropLayout(): Boolean {
		return captureFragment.captureFragmentUIManager.forceCropLayout || TortavikLensHelper.settings.cropLayoutIsOn
	}

	/**
	 * Saves a preview snapshot, then starts recording into the fixed video file through the shared
	 * Recorder. isRecording and recordingStartTime change only when the Recorder reports Start,
	 * and isRecording drops on Finalize. With no Recorder, currentRecording stays null; an
	 * IllegalStateException from prepare or start is logged and also leaves it null.
	 */
	fun startRecording() {
		LogHelper.d(TAG, "CameraX -> startRecording")
		ExportLogsHelper.appendLog("CameraX -> startRecording")

		val context = captureFragment.context ?: return

		val videoFile = FilesHelper.getFileByName(context, VIDEO_FILENAME)

		// Save a snapshot of the preview as the preview image for video mode.
		captureFragment.binding.cameraPreview.bitmap?.let { bitmap ->
			BitmapHelper.saveBitmap(bitmap, SNAPSHOT_FILENAME, context)
		}

		val outputOptions = FileOutputOptions.Builder(videoFile).build()

		currentRecording = try {
			recorder?.prepareRecording(context, outputOptions)?.start(
				ContextCompat.getMainExecutor(context)
			) {
				ExportLogsHelper.appendLog("CameraX -> VideoRecordEvent=$it")
				LogHelper.d(TAG, "CameraX -> VideoRecordEvent=$it")

				if (it is VideoRecordEvent.Start) {
					isRecording = true
					recordingStartTime = System.currentTimeMillis()

					captureFragment.captureFragmentUIManager.videoRecordingStarted()
				} else if (it is VideoRecordEvent.Finalize) {
					isRecording = false
				}
			}
		} catch (e: IllegalStateException) {
			LogHelper.e(TAG, "Video record failed", e)
			ExportLogsHelper.appendLog("Video record failed", context)
			null
		}
	}

	/**
	 * Within two seconds of the Start event it returns null and leaves the recording running, so
	 * the caller must ask again; for example, a stop 1500 ms after start is refused, while one at
	 * 2100 ms goes through. Otherwise it stops the recording, notifies the UI, and returns the
	 * snapshot and video file names even if no recording was active.
	 */
	fun stopRecording(): ArrayList<String>? {
		LogHelper.d(TAG, "CameraX -> stopRecording")
		ExportLogsHelper.appendLog("CameraX -> stopRecording")

		if (System.currentTimeMillis() - recordingStartTime < 2 * 1000) {
			LogHelper.d(TAG, "CameraX -> stopRecording: recording less than 2 seconds. Continuing recording")
			return null
		}

		currentRecording?.stop()
		currentRecording = null

		captureFragment.captureFragmentUIManager.videoRecordingStopped()

		return arrayListOf(SNAPSHOT_FILENAME, VIDEO_FILENAME)
	}
}
