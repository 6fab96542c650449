/*
 * Base screen for scanning modules; subclasses supply the component and the texts. onViewCreated
 * builds the view model, binds the buttons, collects detections and starts a scan. A scan job runs
 * the timeout coroutine and a frame source, and every frame is shown and checked. Capture cancels
 * the job and sends the latest frame to FinalOutputHandler, which returns the result through
 * onFinalOutput. Submit then compresses that result and passes it to the view model. The state
 * field decides which controls and messages show and whether detections are shown at all.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dalratix.docv.capturesdk.R
import com.dalratix.docv.capturesdk.common.utils.CameraManager
import com.dalratix.docv.capturesdk.common.utils.ExtractedImageData
import com.dalratix.docv.capturesdk.common.utils.ImageUtils
import com.dalratix.docv.capturesdk.core.processor.model.FinalOutputProcessData
import com.dalratix.docv.capturesdk.core.processor.model.Output
import com.dalratix.docv.capturesdk.databinding.FragmentScannerBinding
import com.dalratix.docv.capturesdk.di.scanner.ScannerComponent
import com.dalratix.docv.capturesdk.di.scanner.ScannerComponentImpl
import com.dalratix.docv.capturesdk.feature.scanner.ScanSourceFactory
import com.dalratix.docv.capturesdk.feature.scanner.data.DetectionCallback
import com.dalratix.docv.capturesdk.feature.scanner.data.ScanState
import com.dalratix.docv.capturesdk.feature.scanner.presentation.viewmodel.InitPreviousFrameLambda
import com.dalratix.docv.capturesdk.feature.scanner.presentation.viewmodel.ProcessBitmapLambda
import com.dalratix.docv.capturesdk.feature.scanner.presentation.viewmodel.ScannerViewModel
import com.dalratix.docv.capturesdk.feature.scanner.presentation.viewmodel.ScannerViewModelFactory
import com.dalratix.docv.capturesdk.models.ScannerModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The camera screen of a scanning module: the camera picture under a guiding box, what the frame
 * checks found, a capture button, then the captured picture to submit or retake. After
 * [ScannerTimeoutCoroutine]'s wait the screen asks for a manual photo.
 *
 * Each module screen gives its texts in one of two forms: the properties, or the functions of the
 * same meaning further down. The screen reads the properties; each property reads its function
 * form unless the module screen overrides it.
 */
abstract class ScannerFragment : Fragment(R.layout.fragment_scanner_dalratix) {

    /**
     * Must be a ScannerComponentImpl, because onViewCreated and startScanning cast it to that
     * type.
     */
    abstract val scannerComponent: ScannerComponent

    fun scannerComponent(): ScannerComponent = scannerComponent

    /**
     * Set only between onViewCreated and onDestroyView. Frame, detection and output callbacks that
     * arrive outside that window go through ?. or an early return and change nothing.
     */
    var binding: FragmentScannerBinding? = null
        private set

    val finishingLogMessage: String get() = "host is finishing, final output of $moduleId dropped"

    private lateinit var viewModel: ScannerViewModel
    private var scanJob: Job? = null
    /**
     * Set by onFinalOutput and cleared when a scan restarts. While it is null, submit does
     * nothing.
     */
    private var captured: Pair<Output, FinalOutputProcessData>? = null
    /**
     * Stored even when no view exists, so showDetection can drop detections outside SCANNING.
     */
    private var state = ScanState.SCANNING

    /**
     * Has no function form and is always "" unless overridden.
     */
    open val placeholderText: String get() = ""
    open val moduleId: String get() = moduleId()
    open val ensureFocusHint: String get() = ensureIdFocus()
    open val confirmationTitle: String get() = confirmationTitle()
    open val confirmationText: String get() = confirmationText()
    open val submitMessage: String get() = submitText()
    open val processingMessage: String get() = processingText()
    open val successMessage: String get() = successText()
    open val retakeMessage: String get() = retakeText()
    open val captureSuccess: String get() = captureSuccess()
    open val validatingImageMessage: String get() = validatingImageMessage()
    open val validatingImageStatus: String get() = validatingImageText()
    open val positioningMessage: String get() = holdPhoneOverId()
    open val toGetStartedMessage: String get() = toGetStarted()
    open val tryPhotoManuallyMessage: String get() = tryPhotoManually()
    open val pleaseWaitMessage: String get() = pleaseWait()
    open val adjustLightingMessage: String get() = adjustLighting()
    open val backToScanningMessage: String get() = backToScanning()
    open val iDLookingGoodMessage: String get() = idLookingGood()
    open val imageValidatedMessage: String get() = imageValidated()
    open val keepYourHeadStillMessage: String get() = keepSteady()
    open val multiframeModel: ScannerModel.MultiframeModel get() = multiframeModel()
    open val submitImageForValidationMessage: String get() = submitImageForValidation()
    open val primaryFormat: List<String> get() = primaryFormat()
    open val defaultIvsError: String get() = defaultIvsError()
    open val invalidImageMessage: String get() = invalidImageText()
    open val tooCloseMessage: String get() = idTooClose()
    open val noPassportDetected: String get() = cardNotFound()
    open val tooCloseHint: String get() = idTooCloseHint()
    /**
     * Reads the same function as positioningMessage, so both show the same text by default.
     */
    open val idMessage: String get() = holdPhoneOverId()
    open val darkImageError: String get() = darkImageError()
    open val helpTitle: String get() = helpTitle()
    open val helpMessageList: List<String> get() = helpSteps()
    open val helpIconResId: Int get() = helpImageResId()
    /**
     * The property is wider than the function: a subclass may override it with pairs holding null
     * parts.
     */
    open val manualPair: Pair<String?, String?>? get() = manualPair()

    open fun nativeTitle(): String = ""
    /**
     * The default ignores lowEndDevice and returns the same text either way.
     */
    open fun getFocusCameraMessage(lowEndDevice: Boolean): String = ensureIdFocus()
    /**
     * The empty default makes showDetection fall back to positioningMessage.
     */
    open fun getDetectionMessage(detection: DetectionCallback): String = detectionCallbackText(detection)
    open fun getDetectionHint(detection: DetectionCallback): String = detectionCallbackHint(detection)
    open fun movePhoneLeftMessage(): String = movePhoneLeftText()
    open fun movePhoneRightMessage(): String = movePhoneRightText()
    open fun movePhoneUpMessage(): String = movePhoneUp()
    open fun movePhoneDownMessage(): String = movePhoneDown()
    open fun movePhoneBackMessage(): String = movePhoneBack()

    open fun moduleId(): String = ""
    /**
     * With no override, submit takes its quality from NO_MULTIFRAME's imageQuality.
     */
    open fun multiframeModel(): ScannerModel.MultiframeModel = NO_MULTIFRAME
    /**
     * When no format converts, submit uses JPEG.
     */
    open fun primaryFormat(): List<String> = emptyList()
    open fun manualPair(): Pair<String, String>? = null
    open fun confirmationTitle(): String = ""
    open fun confirmationText(): String = ""
    open fun submitText(): String = ""
    open fun processingText(): String = ""
    open fun successText(): String = ""
    open fun retakeText(): String = ""
    open fun captureSuccess(): String = ""
    open fun validatingImageMessage(): String = ""
    open fun validatingImageText(): String = ""
    open fun holdPhoneOverId(): String = ""
    open fun toGetStarted(): String = ""
    open fun tryPhotoManually(): String = ""
    open fun pleaseWait(): String = ""
    open fun adjustLighting(): String = ""
    open fun backToScanning(): String = ""
    open fun idLookingGood(): String = ""
    open fun imageValidated(): String = ""
    open fun keepSteady(): String = ""
    open fun submitImageForValidation(): String = ""
    open fun defaultIvsError(): String = ""
    open fun invalidImageText(): String = ""
    open fun idTooClose(): String = ""
    open fun idTooCloseHint(): String = ""
    open fun cardNotFound(): String = ""
    open fun darkImageError(): String = ""
    open fun helpTitle(): String = ""
    open fun helpSteps(): List<String> = emptyList()
    /**
     * 0 means no icon: showHelp leaves the help image as it already is.
     */
    open fun helpImageResId(): Int = 0
    open fun ensureIdFocus(): String = ""
    open fun flipIdBarcode(): String = ""
    open fun flipIdBarcodeText(visible: Boolean): String = ""
    open fun makeSureBarcode(): String = ""
    open fun detectionCallbackText(detectionCallback: DetectionCallback): String = ""
    open fun detectionCallbackHint(detectionCallback: DetectionCallback): String = ""
    open fun movePhoneLeftText(): String = ""
    open fun movePhoneRightText(): String = ""
    open fun movePhoneUp(): String = ""
    open fun movePhoneDown(): String = ""
    open fun movePhoneBack(): String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val component = scannerComponent as ScannerComponentImpl
        // Scoped to this fragment, so the view model outlives a recreated view; the factory runs
        // only when no instance exists yet.
        viewModel = ViewModelProvider(this, ScannerViewModelFactory(component, component.scanType, component.scannerShim))[ScannerViewModel::class.java]
        binding = FragmentScannerBinding.bind(view).apply {
            titleTextView.text = nativeTitle()
            tvConfirmationTitle.text = confirmationTitle
            tvConfirmationMsg.text = confirmationText
            btnRetake.text = retakeMessage
            btnClose.setOnClickListener { scannerComponent.scannerShim.onScanClosed() }
            btnManual.setOnClickListener { capture(manualCapture = true) }
            // Retake runs startScanning again, which also starts a fresh timeout.
            btnRetake.setOnClickListener { startScanning() }
            btnProgress.setOnClickListener { submit() }
            btnHelp.setOnClickListener { showHelp() }
            // A tap anywhere on the help overlay hides it.
            helpView.setOnClickListener { helpView.isVisible = false }
        }
        // Collection ends with the view's lifecycle; null detections are skipped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.detection.collect { detection -> detection?.let(::showDetection) }
        }
        startScanning()
    }

    override fun onDestroyView() {
        // Cleared before super so that nothing keeps the destroyed views.
        binding = null
        super.onDestroyView()
    }

    fun timeoutState(): ScanState = ScanState.TIMED_OUT

    /** Shows the controls and message of [state]; [timedOut] reports that scanning ran out of time. */
    fun updateCaptureUi(state: ScanState, timedOut: Boolean) {
        // Stored before the binding check, so the state follows even without a view.
        this.state = state
        val b = binding ?: return
        // The manual button shows while scanning or timed out; the confirmation panel shows while
        // captured or submitting.
        b.btnManual.isVisible = state == ScanState.SCANNING || state == ScanState.TIMED_OUT
        b.clConfirmation.isVisible = state == ScanState.CAPTURED || state == ScanState.SUBMITTING
        b.tvInstruction.text = when (state) {
            ScanState.SCANNING -> positioningMessage
            ScanState.TIMED_OUT -> tryPhotoManuallyMessage
            ScanState.CAPTURED -> captureSuccess
            ScanState.SUBMITTING -> pleaseWaitMessage
        }
        // Clears the positioning hint outside SCANNING; while scanning, showDetection fills it.
        if (state != ScanState.SCANNING) b.tvPointer.text = ""
        b.btnProgress.text = if (state == ScanState.SUBMITTING) processingMessage else submitMessage
        // Enabled only in CAPTURED, so a second tap cannot start another submit while SUBMITTING.
        b.btnProgress.isEnabled = state == ScanState.CAPTURED
        b.btnRetake.isEnabled = state == ScanState.CAPTURED
        // The timeout event depends only on timedOut, not on the state passed in.
        if (timedOut) trackEvent(TIMEOUT_EVENT, "moduleId" to moduleId)
    }

    /**
     * The pairs become a map for the shim; with a repeated key, the last pair wins.
     */
    fun trackEvent(name: String, vararg properties: Pair<String, Any?>) =
        scannerComponent.scannerShim.trackEvent(name, properties.toMap())

    /** The picture to confirm, after [FinalOutputHandler] turned and cropped it. */
    fun onFinalOutput(output: Output, data: FinalOutputProcessData) {
        captured = output to data
        binding?.preview?.setImageBitmap(output.finalBitmap)
        // The guide turns the captured colour at the same moment as the confirmation panel
        // appears.
        binding?.overlay?.guide?.update(ScanState.CAPTURED)
        updateCaptureUi(ScanState.CAPTURED, false)
    }

    private fun startScanning() {
        // Drops the old capture so that it can no longer be submitted.
        captured = null
        updateCaptureUi(ScanState.SCANNING, false)
        binding?.overlay?.guide?.update(ScanState.SCANNING)
        val component = scannerComponent as ScannerComponentImpl
        // A new CameraManager for each scan, using the configured frame period.
        val camera = CameraManager(component.scannerShim.scanConfig.framePeriodMs)
        // Cancelling the old job also cancels its children: the timeout, the frame loop and any
        // pending frame checks, since all run in its scope.
        scanJob?.cancel()
        scanJob = viewLifecycleOwner.lifecycleScope.launch {
            // Kept so that the timeout, the source and each frame check are launched as children
            // of this scan job.
            val scanScope = this
            launch { ScannerTimeoutCoroutine(this@ScannerFragment).run(scanScope) }
            ScanSourceFactory(
                isVideo = false,
                feedManager = camera,
                scanType = component.scanType,
                viewDimensions = component.viewDimensions,
                frameCallBack = { previous, current -> onFrame(scanScope, previous, current) },
                videoPreviewCallback = { binding?.preview?.setImageBitmap(it) },
            ).source.start(scanScope)
        }
    }

    /** Shows the frame and checks it; the first frame of a scan also becomes the previous frame. */
    private fun onFrame(scope: CoroutineScope, previous: ExtractedImageData?, current: ExtractedImageData) {
        // The frame is shown before its check finishes.
        binding?.preview?.setImageBitmap(current.bitmap)
        // launch returns at once, so the source's loop does not wait for the check, and checks of
        // consecutive frames may run at the same time.
        scope.launch {
            // Only the first frame of a scan, whose previous is null, seeds the view model's
            // previous frame.
            if (previous == null) InitPreviousFrameLambda({ current.bitmap }, viewModel)(this)
            ProcessBitmapLambda(viewModel, current.bitmap)(this)
        }
    }

    private fun showDetection(detection: DetectionCallback) {
        // Outside SCANNING, detections would overwrite the capture and submit texts, so they are
        // ignored.
        if (state != ScanState.SCANNING) return
        val b = binding ?: return
        b.tvInstruction.text = when (detection) {
            DetectionCallback.DARK_IMAGE -> darkImageError
            DetectionCallback.IMAGE_MOVING -> keepYourHeadStillMessage
            // An empty text from cardNotFound falls back to positioningMessage.
            DetectionCallback.CARD_NOT_FOUND -> noPassportDetected.ifEmpty { positioningMessage }
            else -> getDetectionMessage(detection).ifEmpty { positioningMessage }
        }
        b.tvPointer.text = getDetectionHint(detection)
    }

    private fun capture(manualCapture: Boolean) {
        // Does nothing if the view model has no frame yet.
        val frame = viewModel.latestFrame ?: return
        // Stops the scan so that no later frame replaces the preview of the captured picture.
        scanJob?.cancel()
        // Bitmap.copy makes a new ARGB_8888 immutable bitmap, separate from the latest frame.
        FinalOutputHandler(this, Output(frame.copy(Bitmap.Config.ARGB_8888, false)))
            // The camera stand-in delivers upright frames, so nothing is turned.
            .processFinalOutput(FinalOutputProcessData(manualCapture, rotationDegrees = 0))
    }

    private fun submit() {
        val (output, data) = captured ?: return
        updateCaptureUi(ScanState.SUBMITTING, false)
        // The first format that converts is used; otherwise JPEG.
        val format = ImageUtils.convertStringsToCompressFormats(primaryFormat).firstOrNull() ?: Bitmap.CompressFormat.JPEG
        // Example: imageQuality 0.857 gives 85; 0 gives 1 after clamping; 1.2 gives 100.
        val quality = (multiframeModel.imageQuality * 100).toInt().coerceIn(1, 100)
        viewModel.submit(output.finalBitmap, format, quality, data.manualCapture)
    }

    private fun showHelp() {
        val b = binding ?: return
        b.tvScanHelpTitle.text = helpTitle
        // Empty steps are dropped and the rest shown one per line: ["A", "", "B"] becomes "A\nB".
        b.tvScanHelpMsg.text = helpMessageList.filter { it.isNotEmpty() }.joinToString("\n")
        if (helpIconResId != 0) b.helpImageView.setImageResource(helpIconResId)
        b.helpView.isVisible = true
        // Tells the shim which module's help was opened.
        scannerComponent.scannerShim.onHelpShown(moduleId)
    }

    private companion object {
        const val TIMEOUT_EVENT = "scanner_timeout"
        /**
         * What multiframeModel() returns when a module screen gives none.
         */
        val NO_MULTIFRAME = ScannerModel.MultiframeModel(false, 0, 0, 0, emptyList(), 0, emptyList(), 1f)
    }
}
