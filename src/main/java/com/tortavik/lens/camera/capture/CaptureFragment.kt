/*
 * Runs the document capture screen: it connects the camera, a background image-processing thread,
 * the accelerometer and the gallery, browser and PDF pickers. Camera shots, picked images and
 * browsed files all reach the image processor through sendImageProcessorMessage. Results come back
 * through checkAutoSubmitDocumentOnCapture, which counts processed images against totalImages and
 * then saves at once, plays a batch thumbnail animation, or opens the submit screen. The lateinit
 * cameraManager, binding and preferences are set in onCreateView, so members that use them must
 * not run before it. The processor thread started there is stopped in onDestroy, and session
 * documents and shared settings are read and changed through SessionHelper and
 * TortavikLensHelper.settings.
 */
package com.tortavik.lens.camera.capture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.os.HandlerThread
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.tortavik.lens.R
import com.tortavik.lens.camera.extensions.createTempFile
import com.tortavik.lens.camera.extensions.isImage
import com.tortavik.lens.camera.listener.DocumentProcessingListener
import com.tortavik.lens.camera.views.CaptureActivity
import com.tortavik.lens.camera.views.SubmitActivity
import com.tortavik.lens.databinding.FragmentCaptureLensBinding
import com.tortavik.lens.databinding.ViewStitchingLensBinding
import com.tortavik.lens.extrahelpers.BatchUploadCaptureAnimationHelper
import com.tortavik.lens.extrahelpers.GalleryHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.DocumentHelper
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.Frame
import com.tortavik.lens.helpers.HeaderHelper
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.PDFHelper
import com.tortavik.lens.helpers.PartnerHelper
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.events.LensWombatErrorEvent
import com.tortavik.lens.helpers.preferences.Preferences
import com.tortavik.lens.opencv.ImageProcessor
import com.tortavik.lens.opencv.ImageProcessorParams
import com.tortavik.lens.settings.settings.SettingsContract
import java.io.FileDescriptor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import com.tortavik.lens.helpers.FontHelper

/**
 * Implements SettingsContract for the menu options and SensorEventListener to follow device tilt.
 * It must be attached to an activity when created, and that activity is cast to
 * DocumentProcessingListener whenever a document is saved.
 */
class CaptureFragment : Fragment(), SettingsContract, SensorEventListener {

    internal lateinit var lyStitchingBinding: ViewStitchingLensBinding
    internal lateinit var lytLinearGreenBox: LinearLayout
    /**
     * Nullable: checkStitching toggles only when this is non-null. It starts at false, so the
     * first toggle starts stitching.
     */
    internal var isStitching: Boolean? = false
    /**
     * Results counted so far: each call to checkAutoSubmitDocumentOnCapture adds its imagesCount
     * here, and the count is reset to 0 together with totalImages once the submit screen is
     * launched.
     */
    private var imagesProcessed = 0
    /**
     * Images expected from the processor. Camera shots and a stitch stop add one each, while
     * gallery and browser imports set it to the import size. For example, 3 imported images with
     * results reporting 1, 1 and 1 reach 3 only on the third result, and only that result opens
     * the submit screen.
     */
    private var totalImages = 0
    internal lateinit var cameraExecutor: ExecutorService
    /**
     * Type labels offered in the picker. Check-specific UI depends on the first entry being the
     * check label, and rotation tracking needs exactly one entry.
     */
    internal val documentTypesList = arrayListOf<String>()
    internal var documentTypeSelectedString: String? = null
    /**
     * Its enum name is passed to DocumentType.valueOf as the default type of every processor
     * message. Every DocumentTypeUI name must therefore also exist in DocumentType, or that call
     * throws IllegalArgumentException.
     */
    internal var documentTypeSelected: DocumentTypeUI = DocumentTypeUI.RECEIPT
    /**
     * Handed to ImageProcessor on creation, so processor results come back to this fragment
     * through it.
     */
    internal val imageProcessorListener = ImageProcessorListenerImpl(this)

    /**
     * Page to retake, or -1 for none. It is set from the submit screen's RESULT_RETAKE result.
     */
    var retakePosition: Int = -1


    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null
    /**
     * Null until the first accelerometer reading. A null value is treated like portrait in
     * showAnimation and in updateOrientation.
     */
    private var orientation: Orientation? = null

    internal lateinit var captureFragmentUIManager: CaptureFragmentUIManager

    /**
     * True while the current images came from the gallery or the browser. While it is set,
     * checkAutoSubmitDocumentOnCapture does not add the camera source tag, and onViewCreated
     * clears it.
     */
    private var fromGalleryOrBrowse: Boolean = false
    /**
     * Set when a picker is cancelled or an encrypted PDF is rejected. The next onResume then
     * leaves takingPhoto and the UI manager's resume step alone, and clears the flag.
     */
    private var cancelFromGalleryOrBrowse: Boolean = false

    /**
     * Snapshot of the detected document outline, kept only in batch-upload mode. The capture
     * animation uses it once, after which it is cleared.
     */
    private var greenBoxCorners: Array<PointF>? = null
    internal var pickMediaResultLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null
    internal var submitActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    internal var browseResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Stays null when the host is not a CaptureActivity, and every progress show or hide call
     * through it is then skipped.
     */
    internal var holderActivity: CaptureActivity? = null

    /**
     * Forwarded unchanged to SubmitActivity as the start_overall_time and start_process_time
     * extras.
     */
    var startTimeForOverallProcess = 0L
    var startTimeForProcess = 0L
    internal var imageProcessor: ImageProcessor? = null
    /**
     * Set to true before each capture or import. In this file it is set back to false only when an
     * encrypted PDF is rejected.
     */
    internal var imageProcessorBusy = false

    /**
     * Worker thread whose looper runs imageProcessor. It is null when no processor thread is
     * running.
     */
    private var imageThread: HandlerThread? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LogHelper.d(TAG_CAMERA, "CaptureFragment onCreate()")
        ExportLogsHelper.appendLog("CaptureFragment onCreate()")

        cameraExecutor = Executors.newSingleThreadExecutor()
        // Removes source tags left from an earlier scan, so this scan's tags show only the sources
        // it actually uses.
        cleanPreviousAutoTags()
        checkPartner()

        // Throws when there is no activity. Any host activity is accepted, but only a
        // CaptureActivity is kept as holderActivity.
        val currentActivity = activity ?: throw RuntimeException("Can be used only by CaptureActivity")
        if (currentActivity is CaptureActivity) {
            holderActivity = currentActivity
        }

        // Activity result launchers must be registered before the fragment is started, which is
        // why all three are created here and not when they are used.
        pickMediaResultLauncher = GalleryHelper.createImagePickerLauncher(this) {
            imagePickerResults(it)
        }

        submitActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                ExportLogsHelper.appendLog("CaptureFragment->onActivityResult(): resultCode=${it.resultCode}")
                LogHelper.d(TAG_CAMERA, "CaptureFragment->onActivityResult(): resultCode=${it.resultCode}")

                // An accepted submission finishes the host activity and ends the capture flow.
                if (it.resultCode == Activity.RESULT_OK) {
                    activity?.finish()
                }

                // If the retake extra is missing, the value falls back to -1, meaning no retake.
                if (it.resultCode == RESULT_RETAKE) {
                    retakePosition = it.data?.getIntExtra(RETAKE_POSITION, -1) ?: -1
                }
            }

        browseResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only RESULT_OK is forwarded, reusing the legacy onActivityResult path under the
                // BROWSER request code.
                if (it.resultCode == Activity.RESULT_OK) {
                    onActivityResult(BROWSER, Activity.RESULT_OK, it.data)
                }
            }
    }

    /**
     * Runs only when source auto-tagging is on. For example, tags ["camera", "work", "gallery"]
     * become a new list ["work"].
     */
    private fun cleanPreviousAutoTags() {
        if (TortavikLensHelper.settings.autoTagSource && TortavikLensHelper.settings.tags != null) {
            val tags = setOf("camera", "gallery", "browser")
            TortavikLensHelper.settings.tags?.let { currentTags ->
                TortavikLensHelper.settings.tags = currentTags.filterTo(arrayListOf()) { !tags.contains(it) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        LogHelper.d(TAG_CAMERA, "CaptureFragment onCreateView()")
        ExportLogsHelper.appendLog("CaptureFragment onCreateView()")

        // Preferences is assigned only when a context exists. Without it, the next use of the
        // lateinit field throws UninitializedPropertyAccessException.
        context?.let { preferences = Preferences(it) }
        // Fills the preference cache on a one-off thread. Calling shutdown right after queuing
        // still lets the queued task run, and the thread ends once it finishes.
        Executors.newSingleThreadExecutor().also { executor ->
            executor.execute {
                preferences.fillPreferencesCache()
            }
            executor.shutdown()
        }
        binding = FragmentCaptureLensBinding.inflate(inflater, container, false)

        lyStitchingBinding = binding.lyStitching
        lytLinearGreenBox = binding.lytLinearGreenBox

        // Created only after binding and preferences are assigned, because the UI manager is given
        // preferences and both managers are given this fragment.
        cameraManager = CameraManager(this)
        captureFragmentUIManager = CaptureFragmentUIManager(this, preferences)
        cameraManager.handleCameraStreamStates()

        // Either value may be null on devices without the service or without an accelerometer.
        sensorManager = context?.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

        // Any processor thread from an earlier view is stopped first. The one started here is
        // stopped in onDestroy.
        stopImageProcessor()
        // Creates a new worker thread and processor on each view creation.
        startImageProcessor()

        ExportLogsHelper.appendLog("CaptureFragment onCreateView() finished")
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LogHelper.d(TAG_CAMERA, "CaptureFragment onViewCreated()")
        ExportLogsHelper.appendLog("CaptureFragment onViewCreated()")

        // Reuses an existing session, so pages captured earlier in it are kept.
        createSessionIfNotCreated()

        captureFragmentUIManager.onViewCreated()

        setUpAnalytics()
        // Scrolls the type picker to the stored selection. A selection that is not in the list
        // gives index -1 and no scroll.
        setUpDefaultDocumentTypeValues()

        binding.rotateCardView.visibility = View.GONE
        // A new view always starts in camera mode.
        fromGalleryOrBrowse = false

        binding.checkSideLabel.typeface = FontHelper.getTitleTypeface()
        binding.checkBottomLabel.typeface = FontHelper.getTitleTypeface()

        ExportLogsHelper.appendLog("CaptureFragment onViewCreated() finished")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Back presses close the capture screen through the UI manager. The callback is registered
        // with this fragment as lifecycle owner, so it stops with the fragment. The UI manager is
        // read only when back is pressed, after onCreateView has set it.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                captureFragmentUIManager.closeCaptureFragment()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun setUpAnalytics() {
        AnalyticsHelper.log(AnalyticsEvent.SCREEN_SHOW, context, AnalyticsParams.TYPE, "camera")
        AnalyticsHelper.log(AnalyticsEvent.CAMERA_SHOW, context)
    }

    fun setUpInsets() {
        // Only a CaptureActivity provides systemBarsInsets. Any other host gets zero top padding.
        val activity = if (activity is CaptureActivity) activity as CaptureActivity else null
        val insets = activity?.systemBarsInsets

        binding.top.setPadding(0, insets?.top ?: 0, 0, 0)
        binding.layoutRightIcons.setPadding(0, insets?.top ?: 0, 0, 0)

    }

    /**
     * Priority is raised before start. The thread's looper is read only after start, and
     * ImageProcessor then handles all its messages on this thread.
     */
    fun startImageProcessor() {
        imageThread = HandlerThread("Worker Thread").apply {
            priority = Thread.MAX_PRIORITY
        }
        imageThread?.let { imageThread ->
            imageThread.start()
            imageProcessor = ImageProcessor(imageThread.looper, imageProcessorListener)
        }
    }

    /**
     * quitSafely lets messages that are already due finish before the looper stops. join blocks
     * the caller until the thread exits, and only then are the processor's resources closed. The
     * processor object itself is kept, which is why sendImageProcessorMessage checks that the
     * thread is alive.
     */
    fun stopImageProcessor() {
        imageThread?.quitSafely()
        imageThread?.join()
        imageThread = null
        imageProcessor?.closeAll()
    }

    fun captureDocument() {
        // Further taps are ignored while a photo is in progress.
        if (cameraManager.takingPhoto) return

        captureFragmentUIManager.checkSelectedDocumentType()
        preferences.isPDFBrowse = false
        // A camera shot resets the import count and marks the scan source as camera before the
        // photo is taken.
        preferences.imagesCount = 0
        preferences.scanInternalSource = CAMERA_SOURCE
        setImageProcessorBusy(true)
        cameraManager.takePhoto()
        // Each shot expects one more processor result before the submit screen may open.
        totalImages++
        LogHelper.d(TAG_CAMERA, "CameraX -> Picture taken")
    }

    override fun onResume() {
        super.onResume()
        LogHelper.d(TAG_CAMERA, "CaptureFragment -> onResume()")
        ExportLogsHelper.appendLog("CaptureFragment -> onResume()")

        // The camera is started on every resume, including a return from a cancelled picker.
        cameraManager.startCamera()

        if (!cancelFromGalleryOrBrowse) {
            cameraManager.takingPhoto = false
            captureFragmentUIManager.onResume()
        } else {
            cancelFromGalleryOrBrowse = false
        }

        // Tilt tracking and the rotate hint animation run only when the single document type is
        // check or credit card. SENSOR_DELAY_GAME gives frequent readings.
        if (rotationEnabled()) {
            showAnimation()
            sensorManager?.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME)
        }

        // Applied even without the sensor, so the layout matches the last known or default
        // orientation.
        updateOrientation()

        ExportLogsHelper.appendLog("CaptureFragment -> onResume() finished")
    }

    private fun showAnimation() {
        // The hint plays only in portrait, upside-down portrait or unknown orientation, and only
        // when the first type is check.
        if (orientation == null || orientation == Orientation.PORTRAIT || orientation == Orientation.PORTRAIT_UPSIDE_DOWN) {
            if (documentTypesList.isNotEmpty() && documentTypesList[0] == getString(R.string.tortavik_lens_check_label)) {
                val rotateAnimation =
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.tortavik_lens_rotate_and_reverse
                    )
                binding.rotateIcon.startAnimation(rotateAnimation)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        LogHelper.d(TAG_CAMERA, "CaptureFragment -> onPause()")
        ExportLogsHelper.appendLog("CaptureFragment -> onPause()")

        // Unregisters under the same condition that onResume used to register.
        if (rotationEnabled()) {
            sensorManager?.unregisterListener(this)
        }

        // Stops the camera stream and image processing while the screen is hidden.
        cameraManager.pauseCameraAndImageProcessor()
        captureFragmentUIManager.onPause()
        LogHelper.d(TAG_CAMERA, "cameraManager.pauseImageProcessor()")
    }

    private fun rotationEnabled(): Boolean {
        // True only when there is exactly one type and it is the check or the credit card label.
        return documentTypesList.size == 1 && (documentTypesList[0] == getString(R.string.tortavik_lens_check_label) || documentTypesList[0] == getString(
            R.string.tortavik_lens_credit_card_label
        ))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the worker thread started in onCreateView. This call blocks until the thread
        // exits.
        stopImageProcessor()
        LogHelper.d(TAG_CAMERA, "CaptureFragment->onDestroy()")
        LogHelper.d(TAG_CAMERA, "Camera shutdown")
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event?.let {
            if (it.sensor == accelerometer) {
                // values[0] and values[1] are gravity along the screen's x and y axes in m/s², and
                // the larger one decides between portrait and landscape. For x=0.3 and y=9.6 the
                // result is PORTRAIT. For x=-9.5 and y=0.8 it is LANDSCAPE_LEFT. For a flat device
                // with x=0.2 and y=0.5, y wins but is not above 1, which gives
                // PORTRAIT_UPSIDE_DOWN.
                val x = it.values[0]
                val y = it.values[1]
                val newOrientation = if (abs(y) > abs(x)) {
                    if (y > 1) {
                        Orientation.PORTRAIT
                    } else {
                        Orientation.PORTRAIT_UPSIDE_DOWN
                    }
                } else {
                    if (x > 1) {
                        Orientation.LANDSCAPE_RIGHT
                    } else {
                        Orientation.LANDSCAPE_LEFT
                    }
                }
                // The UI is updated only when the orientation changes, and the update is posted to
                // the UI thread because it touches views.
                if (orientation == null || newOrientation != orientation) {
                    orientation = newOrientation
                    activity?.runOnUiThread {
                        updateOrientation()
                    }
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    private fun shouldShowRotateGuide(): Boolean {
        // The rotate guide is shown for checks only, and never when the forced crop layout is
        // active.
        return documentTypesList.isNotEmpty() &&
                documentTypesList[0] == getString(R.string.tortavik_lens_check_label) &&
                !captureFragmentUIManager.forceCropLayout
    }

    fun isCheckSequenceMode(): Boolean {
        // Check sequence mode needs both check as the first type and the checkSequenceMode
        // setting.
        return documentTypesList.isNotEmpty() &&
                documentTypesList[0] == getString(R.string.tortavik_lens_check_label) &&
                TortavikLensHelper.settings.checkSequenceMode
    }

    private fun updateOrientation() {
        // The processor receives the orientation only once it is known.
        orientation?.let { imageProcessor?.orientation = it }

        when (orientation) {
            Orientation.LANDSCAPE_LEFT -> {
                // Icons are turned against the device tilt so they stay upright: 90 for left, -90
                // for right and 180 upside down. Landscape always hides the rotate guide.
                rotateIcons(90f)
                binding.rotateCardView.visibility = View.GONE
                preferences.orientation = "landscape"
            }

            Orientation.LANDSCAPE_RIGHT -> {
                rotateIcons(-90f)
                binding.rotateCardView.visibility = View.GONE
                preferences.orientation = "landscape"
            }

            Orientation.PORTRAIT_UPSIDE_DOWN -> {
                binding.rotateCardView.visibility = if (shouldShowRotateGuide()) View.VISIBLE else View.GONE

                rotateIcons(180f)
                preferences.orientation = "portrait"
            }
            // Set the card visibility and icons rotation where for the check side label visibility
            // is pending and handled in the condition below
            else -> {
                if (documentTypesList.isNotEmpty() && documentTypesList[0] == getString(R.string.tortavik_lens_check_label)) {
                    binding.rotateCardView.visibility = if (shouldShowRotateGuide()) View.VISIBLE else View.GONE
                    binding.checkSideLabel.visibility = View.VISIBLE
                } else {
                    binding.rotateCardView.visibility = View.GONE
                    binding.checkSideLabel.visibility = View.GONE
                }

                rotateIcons(0f)
                preferences.orientation = "portrait"
            }
        }

        // Set the check side label visibility and text in the condition below
        binding.checkSideLabel.visibility = if (isCheckSequenceMode()) View.VISIBLE else View.GONE

        // The front-side text is shown when the first session document has no pages or already
        // holds a back side. Otherwise the back side is requested. With no session list, both
        // tests are false and the back-side text is used.
        if (SessionHelper.sessionDocuments?.first()?.sessionSize == 0 ||
            SessionHelper.sessionDocuments?.first()?.hasCheckBackSide == true) {
            binding.checkSideLabel.text = getString(R.string.tortavik_lens_check_front_side)
        } else {
            binding.checkSideLabel.text = getString(R.string.tortavik_lens_check_back_side)
        }

    }

    private fun rotateIcons(rotation: Float) {
        // Sets an absolute angle, so repeated calls with the same value do not rotate further.
        binding.options.animate().rotation(rotation).start()
        binding.cancel.animate().rotation(rotation).start()
        binding.chkFlashlight.animate().rotation(rotation).start()
        binding.imageCircleGallery.animate().rotation(rotation).start()
    }

    fun setImageProcessorBusy(value: Boolean) {
        imageProcessorBusy = value
    }

    /**
     * The order has no meaning in this file. getDocumentType maps each constant to an API string,
     * and sendImageProcessorMessage needs a DocumentType of the same name.
     */
    enum class DocumentTypeUI {
        LONG_RECEIPT,
        RECEIPT,
        BILL,
        OTHER,
        ANY_DOCUMENT,
        CREDIT_CARD,
        BUSINESS_CARD,
        CHECK,
        CODE,
        W2,
        W9,
        BARCODE,
        BANK_STATEMENT,
        INSURANCE_CARD,
        PASSPORT,
        DRIVER_LICENSE,
        NUTRITION_FACT,
        SHIPPING_LABEL,
        PRESCRIPTION_LABEL
    }

    @JvmOverloads
    fun sendImageProcessorMessage(
        what: Int,
        frame: Frame? = null,
        bitmap: Bitmap? = null,
        bitmaps: List<Bitmap>? = null,
        documentType: DocumentType = DocumentType.valueOf(documentTypeSelected.name),
        shouldCrop: Boolean = false,
        autoCapture: Boolean = TortavikLensHelper.settings.autoCaptureIsOn,
    ) {
        // Removing pending messages with the same code first leaves at most one queued request per
        // code, so a newer request replaces an older one that has not yet been handled. The
        // default documentType is evaluated at each call from the current selection.
        imageProcessor?.removeMessages(what)
        val message = imageProcessor?.obtainMessage()
        message?.let {
            message.what = what
            message.obj = ImageProcessorParams(frame, bitmap, bitmaps, documentType, shouldCrop, autoCapture)

            // If the worker thread has stopped or was never started, the message is dropped
            // without notice.
            if (imageThread?.isAlive == true) {
                imageProcessor?.sendMessage(message)
            }
        }
    }

    /**
     * Skips the network check when the client is already marked valid. The validation response is
     * only written to the log here.
     */
    private fun checkPartner() {
        ExportLogsHelper.appendLog("checkPartner -> calling API partner/validate-client/")

        activity?.let { currentActivity ->
            currentActivity.application?.applicationContext?.let { applicationContext ->
                TortavikLensHelper.runIfPreferencesAreInitialized { preferences ->
                    if (preferences.isValidClient) {
                        ExportLogsHelper.appendLog("checkPartner -> isValidClient=${preferences.isValidClient}")
                        return@runIfPreferencesAreInitialized
                    }

                    PartnerHelper.validateClientId(
                        currentActivity,
                        applicationContext,
                        HeaderHelper.isPartner()
                    ) { isValidClient ->
                        ExportLogsHelper.appendLog("checkPartner -> response $isValidClient")
                    }
                }
            }
        }
    }

    private fun setUpDefaultDocumentTypeValues() {
        // A NullPointerException while scrolling the picker is logged and otherwise ignored.
        if (isAdded) {
            try {
                val index = documentTypesList.indexOf(documentTypeSelectedString)
                if (index != -1) {
                    binding.recycleViewDocumentTypePicker.smoothScrollToPosition(index)
                }
            } catch (e: NullPointerException) {
                LogHelper.e(TAG_CAMERA, "setUpDefaultValues ${e.message}", e)
            }
        }
    }

    internal fun checkStitching() {
        isStitching?.let {
            // Stopping stitching restores the type picker, sends the stop message, shows progress
            // and expects one more result for the stitched image. Starting hides the picker and
            // the green box and sends the start message.
            if (it) {
                captureFragmentUIManager.hideStitchButton()
                captureFragmentUIManager.showDocumentTypesLayout()
                stopStitching()
                holderActivity?.showProgress()
                totalImages++
                isStitching = false
            } else {
                captureFragmentUIManager.showStitchButton()
                captureFragmentUIManager.hideDocumentTypesLayout()
                captureFragmentUIManager.clearGreenBox()
                startStitching()
                isStitching = true
            }
        }
    }

    internal fun checkVideoRecording() {
        // The first call starts recording and the second stops it. If stopRecording returns null,
        // nothing else happens.
        if (cameraManager.isRecording) {
            cameraManager.stopRecording()?.let { videoPaths ->
                captureFragmentUIManager.hideStitchButton()
                captureFragmentUIManager.setUpDocumentTypes()
                // Each recorded path is added to the session with empty metadata. The first
                // session document's type is then set, and the auto-submit check receives no blur
                // and one count per video.
                videoPaths.forEach { videoPath -> SessionHelper.addToSession(videoPath, DocumentHelper.getEmptyMeta()) }
                holderActivity?.showProgress()
                SessionHelper.sessionDocuments?.first()?.documentType = getDocumentType()
                checkAutoSubmitDocumentOnCapture(
                    Pair(false, 0.0f),
                    isScreenshot = false,
                    isGlareDetected = false,
                    isCropped = false,
                    isDocumentDetected = false,
                    imagesCount = videoPaths.size
                )
            }
        } else {
            cameraManager.startRecording()
        }
    }

    private fun startStitching() {
        AnalyticsHelper.log(AnalyticsEvent.LONG_RECEIPT_START, context)
        // Message code 9 starts stitching. stopStitching sends code 10 to end it.
        sendImageProcessorMessage(9)
    }

    private fun stopStitching() {
        AnalyticsHelper.log(AnalyticsEvent.LONG_RECEIPT_END, context)
        sendImageProcessorMessage(10)
    }

    internal fun storeGreenBoxCorners() {
        // Corners are kept only in batch-upload mode and while the fragment is attached.
        if (!TortavikLensHelper.settings.batchUploadOnCamera) return
        if (!isAdded) return
        greenBoxCorners = binding.hud.lastShapeCornersInViewSpace
    }

    /**
     * The when is exhaustive, so adding a DocumentTypeUI constant requires a branch here. BILL is
     * the only constant whose string differs from its name, mapping to "invoice".
     */
    fun getDocumentType(): String = when (documentTypeSelected) {
        DocumentTypeUI.LONG_RECEIPT -> "long_receipt"
        DocumentTypeUI.RECEIPT -> "receipt"
        DocumentTypeUI.BILL -> "invoice"
        DocumentTypeUI.OTHER -> "other"
        DocumentTypeUI.ANY_DOCUMENT -> "any_document"
        DocumentTypeUI.CREDIT_CARD -> "credit_card"
        DocumentTypeUI.BUSINESS_CARD -> "business_card"
        DocumentTypeUI.CHECK -> "check"
        DocumentTypeUI.CODE -> "code"
        DocumentTypeUI.W2 -> "w2"
        DocumentTypeUI.W9 -> "w9"
        DocumentTypeUI.BARCODE -> "barcode"
        DocumentTypeUI.BANK_STATEMENT -> "bank_statement"
        DocumentTypeUI.INSURANCE_CARD -> "insurance_card"
        DocumentTypeUI.PASSPORT -> "passport"
        DocumentTypeUI.DRIVER_LICENSE -> "driver_license"
        DocumentTypeUI.NUTRITION_FACT -> "nutrition_fact"
        DocumentTypeUI.SHIPPING_LABEL -> "shipping_label"
        DocumentTypeUI.PRESCRIPTION_LABEL -> "prescription_label"
    }

    fun checkAutoSubmitDocumentOnCapture(
        isBlurred: Pair<Boolean, Float>,
        isScreenshot: Boolean,
        isGlareDetected: Boolean,
        isCropped: Boolean,
        isDocumentDetected: Boolean,
        isCheckFrontSide: Boolean = false,
        isCheckBackSide: Boolean = false,
        hasFourCorners: Boolean = true,
        backPreview: Boolean = false,
        imagesCount: Int = 1,
    ) {
        // Results are counted before any branch, so the bypass branch below also adds to the
        // count.
        imagesProcessed += imagesCount

        if (!fromGalleryOrBrowse) {
            validateIfAutoTagIsEnableAndAddSource(CAMERA_SOURCE)
        }

        // Credit cards, codes, or the auto-submit setting skip both the counting and the preview
        // and save at once. The host activity must implement DocumentProcessingListener, or the
        // cast throws ClassCastException.
        if (documentTypeSelected == DocumentTypeUI.CREDIT_CARD ||
            documentTypeSelected == DocumentTypeUI.CODE ||
            TortavikLensHelper.settings.autoSubmitDocumentOnCapture
        ) {
            holderActivity?.hideProgress()
            if (activity != null) {
                LogHelper.d(TAG_CAMERA, "(activity as DocumentProcessingListener).onSaveDocument()")
                (activity as DocumentProcessingListener).onSaveDocument()
            }
            return
        }

        // A maxScans of 0 or null means no limit. The scan count comes from the first session
        // document.
        val maxScans = TortavikLensHelper.settings.packageMaxScans ?: 0
        val scanCount = SessionHelper.sessionDocuments?.first()?.sessionSize ?: 0

        // Batch mode keeps the camera open while under the limit and not on a back-side preview.
        // With a limit of 5, a count of 4 stays in batch mode, while a count of 5 falls through to
        // the submit branch.
        if (TortavikLensHelper.settings.batchUploadOnCamera && (maxScans == 0 || scanCount < maxScans) && !backPreview) {
            holderActivity?.hideProgress()
            captureFragmentUIManager.setupGalleryCounter()

            // Without a stored outline, the animation starts from the full preview rectangle, with
            // corners listed clockwise from top-left.
            if (greenBoxCorners == null) {
                val width = binding.cameraPreviewBitmap.width.toFloat()
                val height = binding.cameraPreviewBitmap.height.toFloat()
                greenBoxCorners = arrayOf(PointF(0f, 0f), PointF(width, 0f), PointF(width, height), PointF(0f, height))
            }

            // Copies the points and then clears the field, so the next capture needs a new outline
            // and the animation works on its own copy.
            val copy = greenBoxCorners?.map { oldPoint -> PointF(oldPoint.x, oldPoint.y) }?.toTypedArray()
            greenBoxCorners = null
            val bitmap = (binding.cameraPreviewBitmap.drawable as? BitmapDrawable)?.bitmap
            // The animation runs only when a preview bitmap exists, is not recycled and the
            // fragment is attached. When the animation ends, the camera is started again.
            if (copy != null && bitmap != null && !bitmap.isRecycled && isAdded) {
                BatchUploadCaptureAnimationHelper.run(binding, copy, bitmap) {
                    cameraManager.startCamera()
                }
            }

        } else if (totalImages <= imagesProcessed) {
            holderActivity?.hideProgress()

            context?.let {
                // Quality and detection results from processing are passed as extras for the
                // submit screen to show.
                val intent = Intent(it, SubmitActivity::class.java).apply {
                    putExtra("blur_detected", isBlurred.first)
                    putExtra("blur_score", isBlurred.second)
                    putExtra("screenshot_detected", isScreenshot)
                    putExtra("check_front_side_detected", isCheckFrontSide)
                    putExtra("check_back_side_detected", isCheckBackSide)
                    putExtra("has_four_corners", hasFourCorners)
                    putExtra("glare_detected", isGlareDetected)
                    putExtra("is_cropped", isCropped)
                    putExtra("is_forced_crop", captureFragmentUIManager.forceCropLayout)
                    putExtra("document_detected", isDocumentDetected)
                    putExtra("start_overall_time", startTimeForOverallProcess)
                    putExtra("start_process_time", startTimeForProcess)
                    putExtra("back_preview", backPreview)
                }

                submitActivityResultLauncher?.launch(intent)
            }

            // Both counters are reset after this branch, even when there is no context and nothing
            // is launched.
            totalImages = 0
            imagesProcessed = 0
        }
    }

    override fun openGallery() {
        AnalyticsHelper.log(AnalyticsEvent.MENU_OPTIONS_SELECTED, context, AnalyticsParams.TYPE, "gallery")
        GalleryHelper.requestGallery(
            this,
            pickMediaResultLauncher
        )
    }

    /**
     * Only records the menu choice.
     */
    override fun openShieldOn() {
        AnalyticsHelper.log(AnalyticsEvent.MENU_OPTIONS_SELECTED, context, AnalyticsParams.TYPE, "shield")

    }

    /**
     * Only records the menu choice.
     */
    override fun openSettings() {
        AnalyticsHelper.log(AnalyticsEvent.MENU_OPTIONS_SELECTED, context, AnalyticsParams.TYPE, "settings")
    }

    private fun imagePickerResults(uris: List<Uri>?) {
        // Skipped when detached. Otherwise the gallery buttons are enabled again before the result
        // is checked.
        if (!isAdded || context == null) return
        binding.btnGallery.isEnabled = true
        binding.btnCircleGallery.isEnabled = true
        preferences.imagesCount = 0

        AnalyticsHelper.log(AnalyticsEvent.GALLERY_CLOSE, context)

        if (uris.isNullOrEmpty()) {
            galleryError("No image data found")
            return
        }

        // A packageMaxScans of 0 or null means no limit.
        if ((TortavikLensHelper.settings.packageMaxScans ?: 0).let { it > 0 && uris.size > it }) {
            // With a limit of 5 and 7 images picked, the alert is shown and nothing is imported.
            // Closing the alert hides progress.
            DialogsHelper.showAlert(
                requireContext(),
                getString(R.string.tortavik_lens_package_max_title),
                getString(R.string.tortavik_lens_package_max_message, TortavikLensHelper.settings.packageMaxScans.toString())
            ) {
                holderActivity?.hideProgress()
            }
            return
        }

        AnalyticsHelper.log(AnalyticsEvent.GALLERY_IMPORT_IMAGE, context)
        holderActivity?.showProgress()

        preferences.isPDFBrowse = false
        fromGalleryOrBrowse = true
        captureFragmentUIManager.checkSelectedDocumentType()
        setImageProcessorBusy(true)
        validateIfAutoTagIsEnableAndAddSource(GALLERY_SOURCE)
        preferences.scanInternalSource = GALLERY_SOURCE

        val images = mutableListOf<Bitmap>()
        // An image that fails to decode shows an error, and the loop moves on to the next one. Of
        // 3 images with one failure, the other 2 are still imported.
        uris.forEach { selectedImageUri ->
            val bitmap = getBitmapFromUri(requireContext(), selectedImageUri)

            if (bitmap == null) {
                galleryError("Failed to load image")
                return@forEach
            }

            images.add(bitmap)
        }

        preferences.imagesCount = images.size

        // Auto-crop needs both the user preference and the gallery auto-crop setting.
        val autoCropGallery = preferences.autoDocumentDetectCrop &&
                TortavikLensHelper.settings.autoCropGalleryIsOn

        // Assigned rather than added, so the import replaces any count left from earlier captures.
        totalImages = images.size
        // All decoded images go to the processor in one message with code 3.
        sendImageProcessorMessage(
            3,
            bitmaps = images,
            shouldCrop = autoCropGallery
        )
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Skipped when detached. The gallery buttons are enabled again for any result.
        if (!isAdded || context == null) return

        binding.btnGallery.isEnabled = true
        binding.btnCircleGallery.isEnabled = true
        // Without data, only a cancel of request code 2 or BROWSER is remembered, so the next
        // onResume can skip its reset.
        if (data == null) {
            if (listOf(2, BROWSER).contains(requestCode)
                && resultCode == Activity.RESULT_CANCELED
            ) {
                cancelFromGalleryOrBrowse = true
            }
            return
        }

        preferences.imagesCount = 0

        if (requestCode == BROWSER) {
            if (resultCode == Activity.RESULT_OK) {
                // With PDF preview off, the single chosen file goes to processFileSelected. That
                // method routes images and PDFs separately.
                if (!TortavikLensHelper.settings.pdfPreviewIsOn) {
                    data.data?.let { selectedFileUri -> processFileSelected(selectedFileUri) }
                } else {
                    val selectedDocumentUris = arrayListOf<Uri>()

                    data.data?.let {
                        val fileInfo = getFileInfo(it)

                        // The limit is given in megabytes and compared in bytes. With a limit of
                        // 10, the cap is 10,485,760 bytes, so a 12,000,000 byte file gets the
                        // alert and is not imported.
                        if (fileInfo.size > TortavikLensHelper.settings.pdfMaxSizeInMB * 1024 * 1024) {
                            DialogsHelper.showAlert(
                                requireContext(),
                                getString(R.string.tortavik_lens_file_max_size_title),
                                getString(
                                    R.string.tortavik_lens_file_max_size_message,
                                    fileInfo.name,
                                    TortavikLensHelper.settings.pdfMaxSizeInMB.toString()
                                )
                            )
                        } else {
                            selectedDocumentUris.add(it)
                        }
                    }

                    if (selectedDocumentUris.isNotEmpty()) {
                        AnalyticsHelper.log(AnalyticsEvent.GALLERY_IMPORT_IMAGE, context)
                        holderActivity?.showProgress()
                        captureFragmentUIManager.checkSelectedDocumentType()
                        fromGalleryOrBrowse = true
                        setImageProcessorBusy(true)
                        validateIfAutoTagIsEnableAndAddSource(BROWSER_SOURCE)
                        preferences.scanInternalSource = BROWSER_SOURCE

                        val images = mutableListOf<Bitmap>()
                        // Each file is first decoded as an image. If that fails, it is treated as
                        // a PDF, and isPDFBrowse ends up reflecting the last file handled.
                        selectedDocumentUris.forEach { selectedDocumentUri ->
                            val bitmap = getBitmapFromUri(requireContext(), selectedDocumentUri)
                            if (bitmap != null) {
                                preferences.isPDFBrowse = false
                                images.add(bitmap)
                            } else {
                                preferences.isPDFBrowse = true
                                // An encrypted PDF stops the whole import. The alert is shown, the
                                // next resume is marked as a cancel, and busy and progress are
                                // cleared. This return also skips the BROWSER_CLOSE event below.
                                if (checkPdfIsEncrypted(selectedDocumentUri)) {
                                    DialogsHelper.showAlert(
                                        requireContext(),
                                        getString(R.string.tortavik_lens_pdf_encrypted_title),
                                        getString(R.string.tortavik_lens_pdf_encrypted_message)
                                    )
                                    cancelFromGalleryOrBrowse = true
                                    setImageProcessorBusy(false)
                                    holderActivity?.hideProgress()
                                    return
                                }

                                // Each PDF page becomes one bitmap. A null result shows an error,
                                // but the loop continues.
                                val bitmaps: List<Bitmap>? = PDFHelper.getBitmapsFromPdf(
                                    requireContext(),
                                    selectedDocumentUri
                                )

                                if (bitmaps != null) {
                                    images.addAll(bitmaps)
                                } else {
                                    galleryError("Failed to load image or PDF")
                                }
                            }
                        }

                        when {
                            (TortavikLensHelper.settings.packageMaxScans ?: 0).let { it > 0 && images.size > it } -> {
                                // The limit counts pages and images, not files. With a limit of 5,
                                // an 8-page PDF gets the alert and is not imported.
                                DialogsHelper.showAlert(
                                    requireContext(),
                                    getString(R.string.tortavik_lens_package_max_title),
                                    getString(
                                        R.string.tortavik_lens_package_max_message,
                                        TortavikLensHelper.settings.packageMaxScans.toString()
                                    )
                                ) {
                                    holderActivity?.hideProgress()
                                }
                            }
                            // All pages go to the processor in one message with code 3. Cropping
                            // uses the gallery auto-crop setting.
                            images.isNotEmpty() -> {
                                preferences.imagesCount = images.size
                                totalImages = images.size
                                sendImageProcessorMessage(
                                    3,
                                    bitmaps = images,
                                    shouldCrop = preferences.autoDocumentDetectCrop &&
                                            TortavikLensHelper.settings.autoCropGalleryIsOn
                                )
                            }
                            else -> {
                                galleryError("No valid image or PDF data found")
                            }
                        }

                    } else {
                        galleryError("No image data found")
                    }
                }
            }
            // Logged for every browser result that has data, whatever the result code.
            AnalyticsHelper.log(AnalyticsEvent.BROWSER_CLOSE, context)
        }
    }

    private data class FileInfo(val size: Long, val name: String)

    private fun getFileInfo(uri: Uri): FileInfo {
        /**
         * Size and display name come from the first row of the provider query. With no cursor, the
         * size is 0 and the name is "Unknown".
         */
        val cursor: Cursor? = context?.contentResolver?.query(uri, null, null, null, null)
        val sizeIndex = cursor?.getColumnIndex(OpenableColumns.SIZE)
        val displayNameIndex = cursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME)

        cursor?.moveToFirst()

        val size = if (sizeIndex != null) cursor!!.getLong(sizeIndex) else 0L
        val displayName = displayNameIndex?.let { cursor!!.getString(it) } ?: "Unknown"

        cursor?.close()

        return FileInfo(size, displayName)
    }

    /**
     * Returns null when the file cannot be opened or is not a decodable image. The import code
     * uses that null to fall back to PDF handling.
     */
    private fun getBitmapFromUri(context: Context, uri: Uri): Bitmap? {
        var bitmap: Bitmap? = null

        try {
            val parcelFileDescriptor: ParcelFileDescriptor? = context.contentResolver.openFileDescriptor(uri, "r")
            val fileDescriptor: FileDescriptor? = parcelFileDescriptor?.fileDescriptor

            bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor)
            parcelFileDescriptor?.close()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * Hides progress, shows the message for a long toast and records it as an internal error
     * event.
     */
    private fun galleryError(error: String) {
        holderActivity?.hideProgress()
        Toast.makeText(context, error, Toast.LENGTH_LONG).show()
        AnalyticsHelper.log(AnalyticsEvent.NOTIFICATION_INTERNAL_ERROR, context, AnalyticsParams.VALUE, error)
    }

    @Suppress("SameParameterValue")
    private fun getPathFromURI(context: Context, contentUri: Uri): String {
        var result = ""
        contentUri.path?.let {
            var contentUri = contentUri
            var selection: String? = null
            var selectionArgs: Array<String>? = null
            // Check if the URI is a document URI
            if (it.contains("/document/image:")) {
                // Obtain the document ID
                val documentId = DocumentsContract.getDocumentId(contentUri)
                // Get the ID after the colon
                val id = documentId.split(":").toTypedArray()[1]
                // Set the content URI to the media URI
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                // Define the selection and selection arguments
                selection = "_id=?"
                selectionArgs = arrayOf(id)
            }
            try {
                val projection = arrayOf(MediaStore.Images.Media.DATA)
                val cursor =
                    context.contentResolver.query(contentUri, projection, selection, selectionArgs, null)
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                        result = cursor.getString(columnIndex)
                    }
                    cursor.close()
                }
            } catch (e: Exception) {
                println(e)
            }
        }
        return result
    }

    /**
     * True only while the fragment is in the RESUMED state.
     */
    fun isFragmentReady(): Boolean =
        lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    fun processFileSelected(uri: Uri) {
        AnalyticsHelper.log(AnalyticsEvent.BROWSE_IMPORT_DOCUMENT, context)
        // The import flag and the browser tag are set before the context check, so both hold even
        // if the method then returns without a context.
        fromGalleryOrBrowse = true
        validateIfAutoTagIsEnableAndAddSource(BROWSER_SOURCE)

        val context: Context = context ?: return

        if (uri.isImage(context)) {
            processImage(uri)
            return
        }

        processPDF(uri)
    }

    /**
     * The picker is limited to openable PDF files and shown through a chooser. Its result comes
     * back through browseResultLauncher.
     */
    fun openBrowserOption() {
        AnalyticsHelper.log(AnalyticsEvent.BROWSER_OPEN, context)
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.type = PDF_TYPE
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        browseResultLauncher?.launch(
            Intent.createChooser(
                intent,
                context?.getString(R.string.tortavik_lens_gallery_helper_title)
            )
        )
    }

    private fun processImage(uri: Uri) {
        context?.let { applicationContext ->
            BitmapFactory.Options().apply { inPreferredConfig = Bitmap.Config.ARGB_8888 }
            // If the image cannot be decoded, nothing happens and progress is not shown.
            uri.toBitmap(applicationContext)?.let { bitmap ->
                setImageProcessorBusy(true)
                holderActivity?.showProgress()

                // Marks the scan as a browse result even for an image. It writes through a
                // Preferences built on this context, not through the fragment's preferences field.
                Preferences(applicationContext).isPDFBrowse = true

                // A single browsed image is sent with message code 22. Cropping follows the
                // browser auto-crop setting.
                sendImageProcessorMessage(
                    22,
                    null,
                    null,
                    listOf(bitmap),
                    shouldCrop = preferences.autoDocumentDetectCrop &&
                            TortavikLensHelper.settings.autoCropBrowserIsOn
                )
            }
        }
    }

    /** Decodes the contents behind this `content://` style [Uri] into a [Bitmap], using the
     * [android.content.ContentResolver] of the given [context] to open the stream. */
    private fun Uri.toBitmap(context: Context): Bitmap? =
        context.contentResolver
            .openInputStream(this)
            ?.use(BitmapFactory::decodeStream)

    private fun processPDF(uri: Uri) {
        // An encrypted PDF finishes the host activity. The error event has already been posted by
        // checkPdfIsEncrypted.
        if (checkPdfIsEncrypted(uri)) activity?.finish()
        else {
            // Otherwise the PDF is copied to a temporary file. A blank path is ignored, and a
            // valid one is added to the session before the host is told to save it.
            context
                ?.let { safeContext -> uri.createTempFile(safeContext) }
                ?.let { tempPath ->
                    if (tempPath.isNotBlank()) {
                        preferences.isPDFBrowse = true
                        SessionHelper.addToSession(tempPath, DocumentHelper.getEmptyMeta())
                        (activity as DocumentProcessingListener).onSavePDFDocument()
                    }
                }
        }
    }

    private fun validateIfAutoTagIsEnableAndAddSource(source: String) {
        // Adds the source tag at most once: calling with "camera" twice on empty tags leaves
        // ["camera"]. The scan source is set on every path.
        if (TortavikLensHelper.settings.autoTagSource) {
            if (TortavikLensHelper.settings.tags == null) {
                TortavikLensHelper.settings.tags = arrayListOf()
            }
            if (TortavikLensHelper.settings.tags?.contains(source) == true) {
                preferences.scanInternalSource = source
                return
            }
            TortavikLensHelper.settings.tags?.add(source)
        }
        preferences.scanInternalSource = source
    }

    fun checkPdfIsEncrypted(uri: Uri): Boolean {
        // Returns false when detached. If the PDF is encrypted, it posts a failed invalid_pdf_file
        // error event with an empty package_id and returns the check result unchanged.
        val context = context ?: return false
        return PDFHelper.isPdfEncrypted(uri, context).apply {
            if (this) {
                val lensError = JSONObject().apply {
                    put("package_id", "")
                    put("status", "failed")
                    put("error", "invalid_pdf_file")
                }
                EventBus.getDefault().post(LensWombatErrorEvent(lensError))
            }
        }
    }

    companion object {
        const val TAG_CAMERA = "TRACK_CAMERA"

        private const val CAMERA_SOURCE = "camera"

        private const val GALLERY_SOURCE = "gallery"

        private const val BROWSER_SOURCE = "browser"

        private const val PDF_TYPE = "application/pdf"

        /**
         * Result code the submit screen uses to ask for a retake, read together with the
         * RETAKE_POSITION extra.
         */
        const val RESULT_RETAKE = 100

        const val RETAKE_POSITION = "retake_position"

        /**
         * Request code used when forwarding browser results into onActivityResult.
         */
        private const val BROWSER = 3

        /**
         * Drops any existing session before creating the fragment, so it starts with no pages.
         */
        fun startNewSession(): CaptureFragment {
            SessionHelper.dropSession()
            return CaptureFragment()
        }

        /**
         * Called from onViewCreated. It starts a session only if none exists.
         */
        private fun createSessionIfNotCreated() {
            if (!SessionHelper.hasSession()) {
                SessionHelper.startNewSession()
            }
        }
    }

    enum class Orientation(val value: Int) {
        PORTRAIT(0),
        PORTRAIT_UPSIDE_DOWN(1),
        LANDSCAPE_RIGHT(2),
        LANDSCAPE_LEFT(3)
    }

    /**
     * These three are assigned in onCreateView. Reading them before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var cameraManager: CameraManager
    internal lateinit var binding: FragmentCaptureLensBinding
    internal lateinit var preferences: Preferences
}
