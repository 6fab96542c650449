/*
 * Runs camera and gallery image processing on the thread of a Handler looper. handleMessage takes
 * the ImageProcessorParams from each message and dispatches by code either to a preview path,
 * which streams frames to a native detector, or to a capture path, which crops and saves a
 * picture. checkImageProcessorMode builds detectors lazily for one ImageProcessorMode and closes
 * them when the mode changes or an auto-capture completes. Detector callbacks come back here to
 * draw boxes, report progress or save results. Results, errors and busy-flag resets go to
 * imageProcessorListener, mostly posted to the main looper, while params, imageProcessorMode and
 * autoCapture carry state from one message to the next.
 */
package com.tortavik.lens.opencv

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapFactory.Options
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Point as AndroidPoint
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.SparseIntArray
import android.view.Surface
import com.tortavik.lens.camera.capture.CaptureFragment
import com.tortavik.lens.cpp.ExportLogsCpp
import com.tortavik.lens.cpp.GPUHelper
import com.tortavik.lens.cpp.MatCornersHelper
import com.tortavik.lens.cpp.__common.getBoundingBox
import com.tortavik.lens.cpp.detectors.AutoCaptureCreditCardListener
import com.tortavik.lens.cpp.detectors.AutoCaptureListener
import com.tortavik.lens.cpp.detectors.BlurDetectorContract
import com.tortavik.lens.cpp.detectors.FraudDetectorContract
import com.tortavik.lens.cpp.detectors.Listener
import com.tortavik.lens.cpp.detectors.ScreenshotDetectorContract
import com.tortavik.lens.cpp.detectors.cards.CardDetector
import com.tortavik.lens.cpp.detectors.checks.CheckDetector
import com.tortavik.lens.cpp.detectors.documents.DocumentDetector
import com.tortavik.lens.cpp.detectors.documents.DocumentFieldsDetector
import com.tortavik.lens.cpp.detectors.glare.GlareDetector
import com.tortavik.lens.cpp.detectors.models.CardDetectorSettings
import com.tortavik.lens.cpp.detectors.models.CheckDetectorSettings
import com.tortavik.lens.cpp.detectors.models.DocumentDetectorSettings
import com.tortavik.lens.cpp.detectors.models.OCRDetectorSettings
import com.tortavik.lens.cpp.detectors.models.StitchingDetectorSettings
import com.tortavik.lens.cpp.detectors.ocr.OCRDetector
import com.tortavik.lens.cpp.detectors.stitching.StitchingDetector
import com.tortavik.lens.cpp.interfaces.ExportLogs
import com.tortavik.lens.cpp.interfaces.Logger
import com.tortavik.lens.extrahelpers.CanvasHelper
import com.tortavik.lens.extrahelpers.ImageProcessorHelperListener
import com.tortavik.lens.extrahelpers.JsonParserHelper
import com.tortavik.lens.extrahelpers.MatHelper
import com.tortavik.lens.extrahelpers.SaveMatTaskHelper
import com.tortavik.lens.extrahelpers.VideoWriterHelper
import com.tortavik.lens.extrahelpers.barcode.BarcodeData
import com.tortavik.lens.extrahelpers.barcode.BarcodesDetector
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.FilesHelper
import com.tortavik.lens.helpers.Frame
import com.tortavik.lens.helpers.ImageProcessorListener
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.NotifyServerHelper
import com.tortavik.lens.helpers.SaveFrameTaskHelper
import com.tortavik.lens.helpers.SaveLogsHelper
import com.tortavik.lens.helpers.UploadDocumentListener
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.TortavikLensSettings
import com.tortavik.lens.helpers.format
import com.tortavik.lens.helpers.models.EventDurationTracker
import com.tortavik.lens.helpers.models.TimedEvent
import com.tortavik.lens.helpers.preferences.Preferences
import com.tortavik.lens.helpers.round
import java.util.Arrays
import java.util.concurrent.Executors
import kotlin.math.abs
import org.json.JSONArray
import org.json.JSONObject
import org.opencv.android.OpenCVLoader
import org.opencv.android.Utils.bitmapToMat
import org.opencv.android.Utils.matToBitmap
import org.opencv.core.Core.ROTATE_180
import org.opencv.core.Core.ROTATE_90_CLOCKWISE
import org.opencv.core.Core.ROTATE_90_COUNTERCLOCKWISE
import org.opencv.core.Core.rotate
import org.opencv.core.Mat
import org.opencv.core.Point
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc.COLOR_BGR2RGB
import org.opencv.imgproc.Imgproc.cvtColor

private const val ERROR_DURING_PROCESSING_FRAME = "Error during processFrameDocumentDetector: "
private const val ERROR_DURING_PROCESSING_AUTO_FRAME = "Error during processFrameAutoCapture: "
private const val ERROR_DURING_PROCESSING_PICTURE = "Error during processPicture: "


/**
 * Because the class extends Handler, handleMessage and everything it calls, including the detector
 * listener callbacks fired during processing, run on the thread of the given looper. Only work
 * wrapped in postToUiThread reaches the main thread.
 */
class ImageProcessor(looper: Looper, private val imageProcessorListener: ImageProcessorListener) :
    Handler(looper), ImageProcessorHelperListener, UploadDocumentListener {

    /**
     * Each detector is created on demand by setImageProcessorMode and closed and set to null by
     * closeImageProcessorMode, closeAll or a capture-done callback. While a detector is null,
     * every call on it is skipped through ?. and the surrounding code falls back to its defaults.
     */
    private var documentDetector: DocumentDetector? = null
    private var cardDetector: CardDetector? = null
    private var checkDetector: CheckDetector? = null
    private var ocrDetector: OCRDetector? = null
    private var stitchingDetector: StitchingDetector? = null
    private var barcodesDetector: BarcodesDetector? = null
    /**
     * Replaced by every message in handleMessage. Callbacks that fire later, such as
     * onBarcodesDone and saveDocuments, read documentType and isAutoCropped from whichever message
     * arrived last.
     */
    private var params: ImageProcessorParams = ImageProcessorParams()
    /**
     * Mode whose detector was last built, or null when none is. The auto-capture and stitching
     * completion paths set it to null so that the next preview frame builds a fresh detector.
     */
    private var imageProcessorMode: ImageProcessorMode? = null
    /**
     * Detectors receive this value as isAutoCaptureOn when they are built, so handleMessage
     * rebuilds the current detector whenever an incoming frame carries a different flag.
     */
    private var autoCapture = TortavikLensHelper.getSettings().autoCaptureIsOn
    /**
     * When true, throwAnExceptionIfIsUnitTest throws at the start of every frame and picture
     * method, which sends each of them into its catch block and the error callback.
     */
    var isUnitTest = false
    /**
     * Maps Surface rotation constants to degrees. It is filled in init and read only by
     * getRotationCompensation.
     */
    private val orientations = SparseIntArray()
    /**
     * Makes logFrameResolution record the camera resolution only once for the lifetime of this
     * instance.
     */
    private var isFrameLogAdded = false
    /**
     * Metadata built from zero sizes and no corners. It is reused for results that have no source
     * image size, such as barcode crops, stitched images and card auto-capture.
     */
    private lateinit var emptyMeta: JSONObject
    /**
     * Adapter passed into every native detector so that its log lines are appended to
     * ExportLogsHelper.
     */
    private val exportLogs = object : ExportLogs {
        override fun appendLog(message: String) {
            ExportLogsHelper.appendLog(message)
        }
    }
    /**
     * Adapter passed into every native detector so that its debug messages go to LogHelper under
     * this class's TAG.
     */
    private val logger = object : Logger {
        override fun log(message: String) {
            LogHelper.d(TAG, message)
        }
    }

    /**
     * Only a check detector that already exists receives the new value. initCheckDetector does not
     * read this property, so the value reaches a check detector only if it is set while that
     * detector exists.
     */
    var orientation: CaptureFragment.Orientation = CaptureFragment.Orientation.PORTRAIT
        set(type) {
            checkDetector?.orientation = type.value
            field = type
        }

    /**
     * Runs once per instance. OpenCV is loaded before any Mat is created, and emptyMeta is built
     * through getJsonMeta, which needs imageProcessorListener.context.
     */
    init {
        OpenCVLoader.initDebug()
        orientations.append(Surface.ROTATION_0, 0)
        orientations.append(Surface.ROTATION_90, 90)
        orientations.append(Surface.ROTATION_180, 180)
        orientations.append(Surface.ROTATION_270, 270)

        emptyMeta = getJsonMeta(
            imageProcessorListener.context,
            Size(0.0, 0.0),
            Size(0.0, 0.0),
            ArrayList()
        )
    }

    override fun handleMessage(msg: Message) {
        try {
            // The cast throws ClassCastException if msg.obj holds anything else, and the catch
            // below then reports a processing error. Storing the value before dispatch is what
            // makes later callbacks see this message's flags.
            params = msg.obj as ImageProcessorParams
            val frame = params.frame
            if (frame != null) {
                logFrameResolution(frame)
                // A changed auto-capture flag arriving with a frame closes the current detector
                // and builds it again for the same mode, because closeImageProcessorMode leaves
                // imageProcessorMode set. For example, a frame with isAutoCapture=true in
                // DocumentDetectorMode, after frames with false, recreates documentDetector with
                // isAutoCaptureOn=true.
                if (autoCapture != params.isAutoCapture) {
                    autoCapture = params.isAutoCapture
                    closeImageProcessorMode()
                    imageProcessorMode?.let {
                        setImageProcessorMode(it, params.frame)
                    }
                }
            } else {
                // Messages without a frame, such as gallery, browse and stitch start or stop, only
                // update the flag. The next frame that arrives with the same flag therefore does
                // not trigger a rebuild.
                autoCapture = params.isAutoCapture
            }
            // Codes that need a frame or bitmaps do nothing when these are null, and an unknown
            // code falls through with no action apart from saveCppLogs.
            when (msg.what) {
                DETECT_DOCUMENT_CODE -> params.frame?.let { processPreviewFrameDocumentDetector(it) }
                CAPTURE_DOCUMENT_CODE -> params.frame?.let {
                    processPictureDocumentDetector(
                        it,
                        params.isAutoCropped
                    )
                }

                // The gallery and browser codes differ only in the isGallery argument, which
                // processPictureFromGalleryBrowse uses only in a log line.
                GALLERY_PICTURE_CODE -> params.bitmaps?.let {
                    processPictureFromGalleryBrowse(
                        it,
                        params.documentType,
                        true,
                        params.isAutoCropped
                    )
                }

                DETECT_CARD_CODE -> params.frame?.let { processPreviewFrameCardDetector(it) }
                CAPTURE_CARD_CODE -> params.frame?.let { processPictureCardDetector(it) }
                STITCH_PREVIEW_CODE -> params.frame?.let { processPreviewFrameStitching(it) }
                // STITCH_IMAGE_CODE feeds a captured frame into the running stitch, while
                // STITCH_PREVIEW_CODE only previews and detects corners.
                STITCH_IMAGE_CODE -> params.frame?.let { stitchFrame(it) }
                STITCH_START_CODE -> stitchStart()
                STITCH_STOP_CODE -> stitchStop()
                DETECT_CHECK_CODE -> params.frame?.let { processPreviewFrameCheckDetector(it) }
                CAPTURE_CHECK_CODE -> params.frame?.let {
                    processPictureCheckDetector(
                        it,
                        params.isAutoCropped
                    )
                }

                DETECT_OCR_CODE -> params.frame?.let { processPreviewFrameOCRDetector(it) }
                CAPTURE_OCR_CODE -> params.frame?.let { processPictureOCRDetector(it) }
                DETECT_W2_CODE -> params.frame?.let { processPreviewFrameW2Detector(it) }
                CAPTURE_W2_CODE -> params.frame?.let { processPictureW2Detector(it) }
                DETECT_W9_CODE -> params.frame?.let { processPreviewFrameW9Detector(it) }
                CAPTURE_W9_CODE -> params.frame?.let { processPictureW9Detector(it) }
                DETECT_BARCODES_CODE -> params.frame?.let {
                    processPreviewFrameBarcodesDetector(
                        it
                    )
                }

                CAPTURE_BARCODES_CODE -> params.frame?.let {
                    processPictureBarcodesDetector(
                        it
                    )
                }

                BROWSER_PICTURE_CODE -> params.bitmaps?.let {
                    processPictureFromGalleryBrowse(
                        it,
                        params.documentType,
                        false,
                        params.isAutoCropped
                    )
                }

                DETECT_BANK_STATEMENTS_CODE -> params.frame?.let {
                    processPreviewFrameBankStatementsDetector(
                        it
                    )
                }

                CAPTURE_BANK_STATEMENTS_CODE -> params.frame?.let {
                    processPictureBankStatementsDetector(
                        it
                    )
                }

                // Business cards share CardDetectorMode with other cards and differ only in the
                // auto-capture call used.
                DETECT_BUSINESS_CARD_CODE -> params.frame?.let {
                    processPreviewFrameBusinessCardDetector(
                        it
                    )
                }
            }
            // Flushes native log lines after every message handled without an exception. When an
            // exception occurs, the flush waits for the next successful message.
            saveCppLogs()
        } catch (e: Exception) {
            LogHelper.e(TAG, "Error during handleMessage: ${e.message}")
            // The error callback is posted to the main thread. The busy flag is not reset here, so
            // a handler failure before a branch clears it leaves the listener's own state as it
            // was.
            postToUiThread { imageProcessorListener.onImageProcessingError() }
        }
    }

    /**
     * Closes and releases every detector regardless of the current mode. imageProcessorMode is not
     * changed here.
     */
    fun closeAll() {
        documentDetector?.close()
        cardDetector?.close()
        checkDetector?.close()
        ocrDetector?.close()
        stitchingDetector?.close()
        barcodesDetector?.close()
        documentDetector = null
        cardDetector = null
        checkDetector = null
        ocrDetector = null
        stitchingDetector = null
        barcodesDetector = null
    }

    /**
     * The guard flag is set after logging, so only the first frame that reaches handleMessage is
     * logged.
     */
    private fun logFrameResolution(frame: Frame) {
        if (isFrameLogAdded) {
            return
        }
        val context = imageProcessorListener.context
        val text = "Camera frame resolution ${frame.width}x${frame.height}"
        LogHelper.d(TAG, text)
        ExportLogsHelper.appendLog(text, context)
        isFrameLogAdded = true
    }

    /**
     * Does nothing when the requested mode is already current. Otherwise the old detector is
     * closed before the new one is built, so two modes never hold their detectors through this
     * path. frame matters only to the OCR initialiser.
     */
    private fun checkImageProcessorMode(
        imageProcessorMode: ImageProcessorMode,
        frame: Frame? = null
    ) {
        if (imageProcessorMode == this.imageProcessorMode) {
            return
        }
        closeImageProcessorMode()
        setImageProcessorMode(imageProcessorMode, frame)
    }

    /**
     * Closes only the detector that belongs to the current mode. Document, W2, W9 and bank
     * statement modes all close documentDetector. imageProcessorMode itself is left for the caller
     * to replace or clear.
     */
    private fun closeImageProcessorMode() {
        when (imageProcessorMode) {
            ImageProcessorMode.DocumentDetectorMode -> {
                closeImageProcessorForDocuments()
            }

            ImageProcessorMode.CardDetectorMode -> {
                cardDetector?.close()
                cardDetector = null
            }

            ImageProcessorMode.StitchingMode -> {
                stitchingDetector?.close()
                stitchingDetector = null
            }

            ImageProcessorMode.CheckDetectorMode -> {
                checkDetector?.close()
                checkDetector = null
            }

            ImageProcessorMode.W2DetectorMode -> {
                closeImageProcessorForDocuments()
            }

            ImageProcessorMode.W9DetectorMode -> {
                closeImageProcessorForDocuments()
            }

            ImageProcessorMode.OCRDetectorMode -> {
                ocrDetector?.close()
                ocrDetector = null
            }

            ImageProcessorMode.BarcodesDetectorMode -> {
                barcodesDetector?.close()
                barcodesDetector = null
            }

            ImageProcessorMode.BankStatementsMode -> {
                closeImageProcessorForDocuments()
            }

            null -> {}
        }
    }

    private fun closeImageProcessorForDocuments() {
        documentDetector?.close()
        documentDetector = null
    }

    /**
     * Builds documentDetector from global settings and stored preferences. GPU use requires both
     * device support and the stored isGPUSupported preference. The listener objects route errors
     * to onDocumentDetectorError and corners through checkGPUBeforeDrawCorners, so the first
     * corners after a build can also run the GPU test. For auto-capture, waiting, progress and
     * completion are routed to this class's handlers.
     */
    private fun initDocumentDetector(context: Context, isFraudDetectionOn: Boolean) {
        val preferences = Preferences(context)
        val settings = TortavikLensHelper.getSettings()
        // isFraudDetectionOn is a parameter because W2, W9 and bank statement modes pass false
        // while the plain document mode passes the combined setting. isAutoCropped comes from the
        // params of the message that triggered the build.
        val documentDetectorSettings = DocumentDetectorSettings(
            cropModelKey = preferences.cropModelKey,
            isGpuOn = TortavikLensHelper.deviceSupportGPU() && Preferences(context).isGPUSupported,
            isAutoRotationOn = settings.autoRotateIsOn,
            isAutoCaptureOn = autoCapture,
            isLcdDetectionOn = isFraudDetectionOn,
            isCleanBorderOn = settings.cleanBorderIsOn,
            isAutoSkewCorrectionIsOn = settings.autoSkewCorrectionIsOn,
            isDewarpingIsOn = settings.dewarpingIsOn,
            isSoftBinarizationIsOn = settings.softBinarizationIsOn,
            autoCaptureFrameConfidence = settings.autoCaptureFrameConfidence,
            autoCaptureMarginRatio = settings.autoCaptureMarginRatio,
            captureMarginRatio = settings.captureMarginRatio,
            isAutoCropped = params.isAutoCropped,
        )
        documentDetector = DocumentDetector(
            settings = documentDetectorSettings,
            context = context,
            exportLogs = exportLogs,
            logger = logger,
            listener = object : Listener {
                override fun onError(message: String) {
                    onDocumentDetectorError(message)
                    // Check GPU support for these failure results.
                    if (message == "NormalModelFalse" || message == "FastModelFalse" || message == "OpenCVFalse") {
                        checkGPU(context)
                    }
                }

                // Drawing in preview mode goes through the GPU check, so the first detection after
                // a build may test the GPU instead of drawing a box.
                override fun onCornersDetected(cornersMat: Mat, width: Int, height: Int) {
                    checkGPUBeforeDrawCorners(cornersMat, width, height, context)
                }
            },
            autoCaptureListener = object : AutoCaptureListener {
                override fun onError(message: String) {
                    onDocumentDetectorError(message)
                    // Check GPU support for this failure result.
                    if (message == "NoModelDetected") {
                        checkGPU(context)
                    }
                }

                override fun onCornersDetected(cornersMat: Mat, width: Int, height: Int) {
                    checkGPUBeforeDrawCorners(cornersMat, width, height, context)
                }

                override fun onWaiting() {
                    onAutoCaptureWaiting()
                }

                override fun onDone() {
                    onAutoCaptureDone()
                }

                override fun onProgress(progress: Float) {
                    onAutoCaptureProgress(progress)
                }
            },
        )

        // Run a test frame through the detector if the GPU has not been tested yet.
        if (!Preferences(context).isGPUTested) {
            // isGPUTested becomes true only inside checkGPU or checkGPUBeforeDrawCorners, so this
            // test frame is pushed on every build until one of them has run. The frame's results
            // come back through the listeners above.
            val message = "Testing GPU -> start"
            ExportLogsHelper.appendLog(message)
            LogHelper.d(TAG, message)
            // The frame is sent only when the helper reports GPU support and the gpuIsOn setting
            // is enabled. Otherwise only the log lines are written.
            if (TortavikLensHelper.isGPUSupported() && TortavikLensHelper.getSettings().gpuIsOn) {
                val gpuFrame = GPUHelper.getGPUFrame(context)
                documentDetector?.processFrame(
                    gpuFrame.byteArray,
                    gpuFrame.bitmap.width,
                    gpuFrame.bitmap.height
                )
            }
        }
    }

    /**
     * Runs the GPU support test only once: it returns early when the gpuIsOn setting is off or the
     * test is already recorded, and it marks the test as done before starting it. The result
     * lambda stores support both in TortavikLensHelper and in Preferences, so later detector
     * builds read it.
     */
    private fun checkGPU(context: Context) {
        if (!TortavikLensHelper.getSettings().gpuIsOn) {
            return
        }
        if (Preferences(context).isGPUTested) {
            return
        }
        Preferences(context).isGPUTested = true
        GPUHelper.checkGPUSupport(
            context,
            Preferences(context).cropModelKey
        ) { isGpuSupported: Boolean ->
            TortavikLensHelper.setGPUSupported(isGpuSupported)
            Preferences(context).isGPUSupported = isGpuSupported
            val message = "Testing GPU -> finish isGpuSupported: $isGpuSupported"
            ExportLogsHelper.appendLog(message)
            LogHelper.d(TAG, message)
        }
    }

    /**
     * Only draws the box once the GPU test is settled or GPU use is off. Otherwise it marks the
     * test as done and tests the GPU with these corners, and the frame that runs the test draws no
     * box. If the test fails, documentDetector is closed and the mode is cleared, so the next
     * preview frame rebuilds it with isGpuOn false because isGPUSupported is now stored as false.
     */
    private fun checkGPUBeforeDrawCorners(cornersMat: Mat, width: Int, height: Int, context: Context) {
        if (!TortavikLensHelper.getSettings().gpuIsOn) {
            drawGreenBox(cornersMat, width, height)
            return
        }
        if (Preferences(context).isGPUTested) {
            drawGreenBox(cornersMat, width, height)
            return
        }
        Preferences(context).isGPUTested = true
        val isGpuSupported = GPUHelper.isGpuSupported(cornersMat, context)
        if (!isGpuSupported) {
            TortavikLensHelper.setGPUSupported(false)
            Preferences(context).isGPUSupported = false
            closeImageProcessorForDocuments()
            // Clearing the mode is what makes the next checkImageProcessorMode call rebuild a
            // detector instead of returning early with a null documentDetector.
            imageProcessorMode = null
            val message = "Testing GPU -> GPU NOT SUPPORTED"
            ExportLogsHelper.appendLog(message)
            LogHelper.d(TAG, message)
        }
        val message = "Testing GPU -> finish isGpuSupported: $isGpuSupported"
        ExportLogsHelper.appendLog(message)
        LogHelper.d(TAG, message)
    }

    /**
     * Fraud (LCD) detection requires both the global setting and the stored preference to be on.
     * If either is off, the detectors are built without LCD detection.
     */
    private fun isFraudDetectionOn(context: Context): Boolean {
        return TortavikLensHelper.getSettings().fraudDetectionIsOn && Preferences(context).isFraudDetectionOn
    }

    /**
     * Builds cardDetector for every card-like mode. The GPU flag here depends only on device
     * support, unlike the document detector, which also checks the stored preference. Auto-capture
     * completion arrives through onCreditCardDone, which carries the output Mat.
     */
    private fun initCardDetector(context: Context) {
        // first() throws NoSuchElementException when documentTypes is an empty list. A null list
        // yields null, so isIdCard is false.
        val cardType = TortavikLensHelper.getSettings().documentTypes?.first()
        // isIdCard is true only when the first configured type is CREDIT_CARD. Every other card
        // type builds the detector with false.
        val isIdCard = cardType == DocumentType.CREDIT_CARD
        val settings = TortavikLensHelper.getSettings()
        val cardDetectorSettings = CardDetectorSettings(
            cropCardModelKey = Preferences(context).cropCardModelKey,
            cropModelKey = Preferences(context).cropModelKey,
            isGpuOn = TortavikLensHelper.deviceSupportGPU(),
            isAutoRotationOn = settings.autoRotateIsOn,
            isAutoCaptureOn = autoCapture,
            isIdCard = isIdCard,
            cardMarginTop = settings.creditCardMarginTop,
            cardMarginBottom = settings.creditCardMarginBottom,
            creditCardAutoCaptureMode = settings.creditCardAutoCaptureMode.ordinal,
            isLcdDetectionOn = isFraudDetectionOn(context),
        )
        cardDetector = CardDetector(
            settings = cardDetectorSettings,
            context = context,
            exportLogs = exportLogs,
            logger = logger,
            listener = object : Listener {
                override fun onError(message: String) {
                    onDocumentDetectorError(message)
                }

                override fun onCornersDetected(cornersMat: Mat, width: Int, height: Int) {
                    drawGreenBox(cornersMat, width, height)
                }
            },
            autoCaptureListener= object : AutoCaptureCreditCardListener {
                override fun onError(message: String) {
                    onDocumentDetectorError(message)
                }

                override fun onCornersDetected(cornersMat: Mat, width: Int, height: Int) {
                    drawGreenBox(cornersMat, width, height)
                }

                override fun onCreditCardDone(out: Mat) {
                    onAutoCaptureCreditCardDone(out)
                }

                override fun onWaiting() {
                    onAutoCaptureWaiting()
                }

                override fun onDone() {
                    onAutoCaptureDone()
                }

                override fun onProgress(progress: Float) {
                    onAutoCaptureProgress(progress)
                }
            },
        )
    }

    /**
     * Builds ocrDetector with a detection region taken from settings. Manual results go to
     * onCaptureOCRProgress and onCaptureOCRDone, and auto-capture results to the auto-capture
     * variants.
     */
    private fun initOCRDetector(context: Context, frame: Frame?) {
        val cropModelKey = Preferences(context).cropModelKey
        val settings = OCRDetectorSettings(
            cropModelKey = cropModelKey,
            ocrValidator = TortavikLensHelper.getSettings().ocrRegex,
            ocrType = TortavikLensHelper.getSettings().ocrType,
            extractionEngine = TortavikLensHelper.getSettings().dataExtractionEngine,
        )
        // When the view size is not configured, the defaults 80 and 10 are passed to
        // getBoundingBox.
        val ocrWidth: Int = TortavikLensHelper.getSettings().ocrViewWidth ?: 80
        val ocrHeight: Int = TortavikLensHelper.getSettings().ocrViewHeight ?: 10
        // Swap frame width and height.
        val frameHeight = frame?.height ?: 720
        val frameWidth = frame?.width ?: 1280
        // The swap writes to the Frame object itself, so the same frame that handleMessage then
        // processes reaches the detector with the swapped sizes. For example, a 1280x720 frame
        // becomes width 720 and height 1280 before the bounding box is computed.
        frame?.width = frameHeight
        frame?.height = frameWidth
        // With OcrType.Caps and an ocrRadius set, the region is built from the radius. Otherwise
        // it is built from the width and height above.
        var boundingBox =
            if (settings.ocrType == TortavikLensSettings.OcrType.Caps && TortavikLensHelper.getSettings().ocrRadius != null) {
                getBoundingBox(
                    frame?.width,
                    frame?.height,
                    TortavikLensHelper.getSettings().ocrRadius!!
                )
            } else {
                getBoundingBox(frame?.width, frame?.height, ocrWidth, ocrHeight)
            }
        val listener = object : OCRDetector.Listener {
            override fun onProgress(ocrScore: Double, ocrText: String) {
                onCaptureOCRProgress(ocrScore, ocrText)
            }

            override fun onDone(ocrScore: Double, ocrText: String, ocrImage: Mat) {
                onCaptureOCRDone(ocrScore, ocrText, ocrImage)
            }
        }

        val autoCaptureListener = object : OCRDetector.AutoCaptureListener {
            override fun onWaiting() {
                onAutoCaptureWaiting()
            }

            override fun onProgress(ocrScore: Double, ocrText: String) {
                onAutoCaptureOCRProgress(ocrScore, ocrText)
            }

            override fun onDone(ocrScore: Double, ocrText: String, ocrImage: Mat) {
                onAutoCaptureOCRDone(ocrScore, ocrText, ocrImage)
            }
        }

        ocrDetector = OCRDetector(
            detectFrameCoordinates = boundingBox,
            settings = settings,
            context = context,
            exportLogs = exportLogs,
            logger = logger,
            listener = listener,
            autoCaptureListener = autoCaptureListener,
        )
    }

    /**
     * Builds stitchingDetector from the stitch model key. Its callbacks draw corners, push merged
     * previews through updatePreviewStitching and log errors through onStitchingError.
     */
    private fun initStitchDetector(context: Context) {
        val stitchingDetectorSettings =
            StitchingDetectorSettings(
                modelKey = Preferences(context).stitchModelKey,
                isGpuOn = TortavikLensHelper.deviceSupportGPU(),
            )
        stitchingDetector = StitchingDetector(
            settings = stitchingDetectorSettings,
            context = context,
            exportLogs = exportLogs,
            logger = logger,
            listener = object : StitchingDetector.Listener {
                override fun onError(message: String) {
                    onStitchingError(message)
                }

                override fun onCornersDetected(cornersMat: Mat, width: Int, height: Int) {
                    drawGreenBox(cornersMat, width, height)
                }

                override fun onUpdatePreview(stitchedPreviewMat: Mat) {
                    updatePreviewStitching(stitchedPreviewMat)
                }
            },
        )
    }

    /**
     * Builds checkDetector with the crop model, auto-capture thresholds and the check crop margin
     * and aspect-ratio limits from settings. Its auto-capture completion uses the same
     * onAutoCaptureCreditCardDone handler as cards.
     */
    private fun initCheckDetector(context: Context, isFraudDetectionOn: Boolean) {
        val cropModelKey = Preferences(context).cropModelKey
        val checkDetectorSettings = CheckDetectorSettings(
            cropModelKey = cropModelKey,
            isGpuOn = TortavikLensHelper.deviceSupportGPU(),
            isAutoCaptureOn = autoCapture,
            autoCaptureFrameConfidence = TortavikLensHelper.getSettings().autoCaptureFrameConfidence,
            autoCaptureMarginRatio = TortavikLensHelper.getSettings().autoCaptureMarginRatio,
            captureMarginRatio = TortavikLensHelper.getSettings().captureMarginRatio,
            isLcdDetectionOn = isFraudDetectionOn,
            checksCropMargin = TortavikLensHelper.getSettings().checksCropMargin,
            checksMinAspectRatio = TortavikLensHelper.getSettings().checksMinAspectRatio,
            checksMaxAspectRatio = TortavikLensHelper.getSettings().checksMaxAspectRatio,
        )
        checkDetector = CheckDetector(
            settings = checkDetectorSettings,
            context = context,
            exportLogs = exportLogs,
            logger = logger,
            listener = object : Listener {
                override fun onError(message: String) {
                    onDocumentDetectorError(message)
                }

                override fun onCornersDetected(cornersMat: Mat, width: Int, height: Int) {
                    drawGreenBox(cornersMat, width, height)
                }
            },
            autoCaptureListener = object : AutoCaptureCreditCardListener {
                override fun onError(message: String) {
                    onDocumentDetectorError(message)
                }

                override fun onCornersDetected(cornersMat: Mat, width: Int, height: Int) {
                    drawGreenBox(cornersMat, width, height)
                }

                override fun onCreditCardDone(out: Mat) {
                    onAutoCaptureCreditCardDone(out)
                }

                override fun onWaiting() {
                    onAutoCaptureWaiting()
                }

                override fun onDone() {
                    onAutoCaptureDone()
                }

                override fun onProgress(progress: Float) {
                    onAutoCaptureProgress(progress)
                }
            },
        )
    }

    /**
     * Builds barcodesDetector, which takes no model key, settings or context. Detected barcodes
     * are drawn as boxes, and auto-capture completion goes to onAutoCaptureDone.
     */
    private fun initBarcodesDetector() {
        val listener = object : BarcodesDetector.Listener {
            override fun onError(message: String) {
                onDocumentDetectorError(message)
            }

            override fun onBarcodesDetected(barcodes: List<BarcodeData>, width: Int, height: Int) {
                drawGreenBoxForBarcodes(barcodes, width, height)
            }
        }

        val autoCaptureListener = object : BarcodesDetector.AutoCaptureListener {
            override fun onError(message: String) {
                onDocumentDetectorError(message)
            }

            override fun onBarcodesDetected(barcodes: List<BarcodeData>, width: Int, height: Int) {
                drawGreenBoxForBarcodes(barcodes, width, height)
            }

            override fun onDone() {
                onAutoCaptureDone()
            }
        }
        barcodesDetector = BarcodesDetector(
            listener = listener,
            autoCaptureListener = autoCaptureListener,
        )
    }

    /**
     * Returns before any detector is built and before imageProcessorMode is updated when no crop
     * model key is stored. Every mode, including barcodes and stitching, depends on that key being
     * present.
     */
    private fun setImageProcessorMode(imageProcessorMode: ImageProcessorMode, frame: Frame?) {
        val context = imageProcessorListener.context
        if (Preferences(context).cropModelKey == null) {
            return
        }
        when (imageProcessorMode) {
            ImageProcessorMode.DocumentDetectorMode -> {
                initDocumentDetector(context, isFraudDetectionOn(context))
            }

            ImageProcessorMode.CardDetectorMode -> {
                initCardDetector(context)
            }

            ImageProcessorMode.StitchingMode -> {
                initStitchDetector(context)
            }

            ImageProcessorMode.CheckDetectorMode -> {
                initCheckDetector(context, isFraudDetectionOn(context))
            }

            ImageProcessorMode.W2DetectorMode -> {
                initDocumentDetector(context, false)
            }

            ImageProcessorMode.W9DetectorMode -> {
                initDocumentDetector(context, false)
            }

            ImageProcessorMode.OCRDetectorMode -> {
                initOCRDetector(context, frame)
            }

            ImageProcessorMode.BarcodesDetectorMode -> {
                initBarcodesDetector()
            }

            ImageProcessorMode.BankStatementsMode -> {
                initDocumentDetector(context, false)
            }
        }
        // The mode is recorded only after its initialiser returns. If an initialiser throws, the
        // field keeps its previous value and the exception reaches the catch in handleMessage.
        this.imageProcessorMode = imageProcessorMode
    }

    /**
     * Used only by the gallery and browse path to choose a detector from the requested document
     * type. Several types share DocumentDetectorMode or CardDetectorMode.
     */
    private fun getImageProcessorModeFromDocumentType(documentType: DocumentType): ImageProcessorMode {
        return when (documentType) {
            DocumentType.RECEIPT -> ImageProcessorMode.DocumentDetectorMode
            DocumentType.CHECK -> ImageProcessorMode.CheckDetectorMode
            DocumentType.BILL -> ImageProcessorMode.DocumentDetectorMode
            DocumentType.OTHER -> ImageProcessorMode.DocumentDetectorMode
            DocumentType.LONG_RECEIPT -> ImageProcessorMode.DocumentDetectorMode
            DocumentType.CODE -> ImageProcessorMode.OCRDetectorMode
            DocumentType.W2 -> ImageProcessorMode.W2DetectorMode
            DocumentType.W9 -> ImageProcessorMode.W9DetectorMode
            DocumentType.BARCODE -> ImageProcessorMode.BarcodesDetectorMode
            DocumentType.BANK_STATEMENT -> ImageProcessorMode.BankStatementsMode
            DocumentType.CREDIT_CARD -> ImageProcessorMode.CardDetectorMode
            DocumentType.BUSINESS_CARD -> ImageProcessorMode.CardDetectorMode
            DocumentType.INSURANCE_CARD -> ImageProcessorMode.CardDetectorMode
            DocumentType.PASSPORT -> ImageProcessorMode.CardDetectorMode
            DocumentType.DRIVER_LICENSE -> ImageProcessorMode.CardDetectorMode
            DocumentType.NUTRITION_FACT -> ImageProcessorMode.CardDetectorMode
            DocumentType.SHIPPING_LABEL -> ImageProcessorMode.CardDetectorMode
            DocumentType.PRESCRIPTION_LABEL -> ImageProcessorMode.DocumentDetectorMode
            // ANY_DOCUMENT depends on the cameraProcessingMode setting at call time: Card gives
            // card detection, and any other value gives document detection.
            DocumentType.ANY_DOCUMENT -> if (TortavikLensHelper.getSettings().cameraProcessingMode == TortavikLensSettings.CameraProcessingMode.Card) {
                ImageProcessorMode.CardDetectorMode
            } else {
                ImageProcessorMode.DocumentDetectorMode
            }
        }
    }

    /**
     * Every processPreviewFrame method follows the same pattern: it makes sure the mode's detector
     * exists, then sends the frame to the auto-capture or the plain detection call according to
     * autoCapture. Results come back through the detector listeners, not through return values.
     */
    private fun processPreviewFrameDocumentDetector(frame: Frame) {
        checkImageProcessorMode(ImageProcessorMode.DocumentDetectorMode)
        if (autoCapture) {
            processFrameAutoCapture(frame)
        } else {
            processFrameDocumentDetector(frame)
        }
    }

    private fun processPreviewFrameCheckDetector(frame: Frame) {
        checkImageProcessorMode(ImageProcessorMode.CheckDetectorMode)
        if (autoCapture) {
            processFrameAutoCaptureCheck(frame)
        } else {
            processFrameCheckDetector(frame)
        }
    }

    private fun processPreviewFrameOCRDetector(frame: Frame) {
        checkImageProcessorMode(ImageProcessorMode.OCRDetectorMode, frame)
        if (autoCapture) {
            processFrameAutoCaptureOCR(frame)
        } else {
            processFrameOCRDetector(frame)
        }
    }

    private fun processPreviewFrameW2Detector(frame: Frame) {
        checkImageProcessorMode(ImageProcessorMode.W2DetectorMode, frame)
        if (autoCapture) {
            processFrameAutoCaptureW2(frame)
        } else {
            processFrameW2Detector(frame)
        }
    }

    private fun processPreviewFrameW9Detector(frame: Frame) {
        checkImageProcessorMode(ImageProcessorMode.W9DetectorMode, frame)
        if (autoCapture) {
            processFrameAutoCaptureW9(frame)
        } else {
            processFrameW9Detector(frame)
        }
    }

    private fun processPreviewFrameBankStatementsDetector(frame: Frame) {
        checkImageProcessorMode(ImageProcessorMode.BankStatementsMode, frame)
        if (autoCapture) {
            processFrameAutoCaptureBankStatements(frame)
        } else {
            processFrameBankStatementsDetector(frame)
        }
    }

    private fun processPreviewFrameBarcodesDetector(frame: Frame) {
        checkImageProcessorMode(ImageProcessorMode.BarcodesDetectorMode, frame)
        if (autoCapture) {
            processFrameAutoCaptureBarcodes(frame)
        } else {
            processFrameBarcodesDetector(frame)
        }
    }

    private fun processPreviewFrameCardDetector(frame: Frame) {
        checkImageProcessorMode(ImageProcessorMode.CardDetectorMode)
        if (autoCapture) {
            processFrameAutoCaptureCard(frame)
        } else {
            processFrameCardDetector(frame)
        }
    }

    /**
     * Auto-capture for business cards calls processFrameWithBusinessAutoCapture on the card
     * detector. Without auto-capture, the plain card path is used.
     */
    private fun processPreviewFrameBusinessCardDetector(frame: Frame) {
        checkImageProcessorMode(ImageProcessorMode.CardDetectorMode)
        if (autoCapture) {
            processFrameAutoCaptureBusinessCard(frame)
        } else {
            processFrameCardDetector(frame)
        }
    }

    /**
     * Stitching has no auto-capture branch. Every preview frame goes to processFrameStitching.
     */
    private fun processPreviewFrameStitching(frame: Frame) {
        checkImageProcessorMode(ImageProcessorMode.StitchingMode)
        processFrameStitching(frame)
    }

    /**
     * Every processFrame method hands the raw frame bytes and size to its detector and then clears
     * the busy flag directly on this thread, not through a post. A null detector skips the call
     * but still clears the flag, and any exception is logged and reported to the main thread.
     */
    private fun processFrameDocumentDetector(frame: Frame) {
        try {
            throwAnExceptionIfIsUnitTest()
            val byteArray: ByteArray = frame.data
            // Corners or errors from this call arrive synchronously or later through the listener,
            // which ends in drawGreenBox or onDocumentDetectorError.
            documentDetector?.processFrame(byteArray, frame.width, frame.height)
            imageProcessorListener.setImageProcessorBusy(false)
        } catch (e: Exception) {
            LogHelper.e(TAG, "Error during processFrameDocumentDetector: ${e.message}")
            postToUiThread { imageProcessorListener.onImageProcessingError() }
        }
    }

    private fun processFrameCheckDetector(frame: Frame) {
        try {
            throwAnExceptionIfIsUnitTest()
            val byteArray: ByteArray = frame.data
            checkDetector?.processFrame(byteArray, frame.width, frame.height)
            imageProcessorListener.setImageProcessorBusy(false)
        } catch (e: Exception) {
            LogHelper.e(TAG, "Error during processFrameCheckDetector: ${e.message}")
            postToUiThread { imageProcessorListener.onImageProcessingError() }
        }
    }

    private fun processFrameCardDetector(frame: Frame) {
        try {
            throwAnExceptionIfIsUnitTest()
            val byteArray: ByteArray = frame.data
            cardDetector?.processFrame(byteArray, frame.width, frame.height)
            imageProcessorListener.setImageProcessorBusy(false)
        } catch (e: Exception) {
            LogHelper.e(TAG, "Error during processFrameCardDetector: ${e.message}")
            postToUiThread { imageProcessorListener.onImageProcessingError() }
        }
    }

    private fun processFrameOCRDetector(frame: Frame) {
        try {
            throwAnExceptionIfIsUnitTest()
            val byteArray: ByteArray = frame.data
            ocrDetector?.processFrame(byteArray, frame.width, frame.height)
            imageProcessorListener.setImageProcessorBusy(false)
        } catch (e: Exception) {
            LogHelper.e(TAG, "Error during processFrameOCRDetector: ${e.message}")
            postToUiThread { imageProcessorListener.onImageProcessingError() }
        }
    }

    /**
     * W2, W9 and bank statement frames all go through documentDetector, which these modes build
     * with fraud detection off.
     */
    private fun processFrameW2Detector(frame: Frame) {
        try {
            throwAnExceptionIfIsUnitTest()
            val byteArray: ByteArray = frame.data
            documentDetector?.processFrame(byteArray, frame.width, frame.height)
            imageProcessorListener.setImageProcessorBusy(false)
        } catch (e: Exception) {
            LogHelper.e(TAG, "Error during processFrameDocumentDetector: ${e.message}")
            postToUiThread {
                imageProcessorListener.onImageProcessingError()
            }
        }
    }

    private fun processFrameW9Detector(frame: Frame) {
        try {
            throwAnExceptionIfIsUnitTest()
            val byteArray: ByteArray = frame.data
            documentDetector?.processFrame(byteArray, frame.width, frame.height)
            imageProcessorListener.setImageProcessorBusy(false)
        } catch (e: Exception) {
            LogHelper.e(TAG, "Error during processFrameDocumentDetector: ${e.message}")
            postToUiThread {
                imageProcessorListener.onImageProcessingError()
            }
        }
    }

    private fun processFrameBankStatementsDetector(frame: Frame) {
        try {
            throwAnExceptionIfIsUnitTest()
            val byteArray: ByteArray = frame.data
            documentDetector?.processFrame(byteArray, frame.width, frame.height)
            imageProcessorListener.setImageProcessorBusy(false)
        } catch (e: Exception) {
            LogHelper.e(TAG, "Error during processFrameDocumentDetector: ${e.message}")
            postToUiThread { imageProcessorListener.onImageProcessingError() }
        }
    }

    /**
     * The barcode detector also receives a rotation computed for every frame by
     * getRotationCompensation, which queries the camera characteristics each time.
     */
    private fun processFrameBarcodesDetector(frame: Frame) {
        try {
            throwAnExceptionIfIsUnitTest()
            val byteArray: ByteArray = frame.data
            barcodesDetector?.processFrame(
                byteArray,
                frame.width,
                frame.height,
                getRotationCompensation()
            )
            imageProcessorListener.setImageProcessorBusy(false)
        } catch (e: Exception) {
            LogHelper.e(TAG, "Error during processFrameDocumentDetector: ${e.message}")
            postToUiThread {
                imageProcessorListener.onImageProcessingError()
            }
        }
    }

    /**
     * The auto-capture variants call processFrameWithAutoCapture. When the detector decides to
     * capture, it calls onAutoCaptureDone, onAutoCaptureCreditCardDone or onAutoCaptureOCRDone
     * instead of returning a result.
     */
    private fun processFrameAutoCapture(frame: Frame) {
        try {
            throwAnExceptionIfIsUnitTest()
            val byteArray: ByteArray = frame.data
            documentDetector?.processFrameWithAutoCapture(byteArray, frame.width, frame.height)
            imageProcessorListener.setImageProcessorBusy(false)
        } catch (e: Exception) {
            LogHelper.e(TAG, "Error during processFrameAutoCapture: ${e.message}")
            postToUiThread {
                imageProcessorListener.onImageProcessingError()
            }
        }
    }

    private fun processFrameAutoCaptureCheck(frame: Frame) {
        try {
            throwAnExceptionIfIsUnitTest()
            val byteArray: ByteArray = frame.data
            checkDetector?.processFrameWithAutoCapture(byteArray, frame.width, frame.height)
            imageProcessorListener.setImageProcessorBusy(false)
        } catch (e: Exception) {
            LogHelper.e(TAG, "Error during processFrameAutoCaptureCheck: ${e.message}")
            postToUiThread {
                imageProcessorListener.onImageProcessingError()
            }
        }
    }

    private fun processFrameAutoCaptureCard(frame: Frame) {
        try {
            throwAnExceptionIfIsUnitTest()
            val byteArray: ByteArray = frame.data
            cardDetector?.processFrameWithAutoCapture(byteArray, frame.width, frame.height)
            imageProcessorListener.setImageProcessorBusy(false)
        } catch (e: Exception) {
            LogHelper.e(TAG, "Error during processFrameAutoCaptureCard: ${e.message}")
            postToUiThread {
                imageProcessorListener.onImageProcessingError()
            }
        }
    }

    /**
     * This variant is reached only from DETECT_BUSINESS_CARD_CODE with auto-capture on.
     */
    private fun processFrameAutoCaptureBusinessCard(frame: Frame) {
        try {
            throwAnExceptionIfIsUnitTest()
            val byteArray: ByteArray = frame.data
            cardDetector?.processFrameWithBusinessAutoCapture(byteArray, frame.width, frame.height)
            imageProcessorListener.setImageProcessorBusy(false)
        } catch (e: Exception) {
            LogHelper.e(TAG, "Error during processFrameAutoCaptureBusinessCard: ${e.message}")
            postToUiThread {
                imageProcessorListener.onImageProcessingError()
            }
        }
    }

    private fun processFrameAutoCaptureOCR(frame: Frame) {
        try {
            throwAnExceptionIfIsUnitTest()
            val byteArray: ByteArray = frame.data
            ocrDetector?.processFrameWithAutoCapture(byteArray, frame.width, frame.height)
            imageProcessorListener.setImageProcessorBusy(false)
        } catch (e: Exception) {
            LogHelper.e(TAG, "Error during processFrameAutoCaptureOCR: ${e.message}")
            postToUiThread {
                imageProcessorListener.onImageProcessingError()
            }
        }
    }

    private fun processFrameAutoCaptureW2(frame: Frame) {
        try {
            throwAnExceptionIfIsUnitTest()
            val byteArray: ByteArray = frame.data
            documentDetector?.processFrameWithAutoCapture(byteArray, frame.width, frame.height)
            imageProcessorListener.setImageProcessorBusy(false)
        } catch (e: Exception) {
            LogHelper.e(TAG, "Error during processFrameAutoCapture: ${e.message}")
            postToUiThread {
                imageProcessorListener.onImageProcessingError()
            }
        }
    }

    private fun processFrameAutoCaptureW9(frame: Frame) {
        try {
            throwAnExceptionIfIsUnitTest()
            val byteArray: ByteArray = frame.data
            documentDetector?.processFrameWithAutoCapture(byteArray, frame.width, frame.height)
            imageProcessorListener.setImageProcessorBusy(false)
        } catch (e: Exception) {
            LogHelper.e(TAG, "Error during processFrameAutoCapture: ${e.message}")
            postToUiThread {
                imageProcessorListener.onImageProcessingError()
            }
        }
    }

    private fun processFrameAutoCaptureBankStatements(frame: Frame) {
        try {
            throwAnExceptionIfIsUnitTest()
            val byteArray: ByteArray = frame.data
            documentDetector?.processFrameWithAutoCapture(byteArray, frame.width, frame.height)
            imageProcessorListener.setImageProcessorBusy(false)
        } catch (e: Exception) {
            LogHelper.e(TAG, "Error during processFrameAutoCapture: ${e.message}")
            postToUiThread {
                imageProcessorListener.onImageProcessingError()
            }
        }
    }

    private fun processFrameAutoCaptureBarcodes(frame: Frame) {
        try {
            throwAnExceptionIfIsUnitTest()
            val byteArray: ByteArray = frame.data
            barcodesDetector?.processFrameWithAutoCapture(
                byteArray,
                frame.width,
                frame.height,
                getRotationCompensation()
            )
            imageProcessorListener.setImageProcessorBusy(false)
        } catch (e: Exception) {
            LogHelper.e(TAG, "Error during processFrameAutoCapture: ${e.message}")
            postToUiThread {
                imageProcessorListener.onImageProcessingError()
            }
        }
    }

    /**
     * The box list is cleared immediately on this thread, and only the view refresh is posted to
     * the main thread.
     */
    private fun clearDrawBox() {
        imageProcessorListener.box.clear()
        postToUiThread {
            imageProcessorListener.onRefreshBoxView()
        }
    }

    /**
     * Forwarded directly on the handler thread without posting, so the listener has to handle
     * being called off the main thread.
     */
    override fun onAutoCaptureProgress(autoCaptureProgress: Float) {
        imageProcessorListener.onUpdateAutoCaptureProgress(autoCaptureProgress)
    }

    /**
     * Called when document or barcode auto-capture finishes. It closes the current mode's
     * detector, then also closes documentDetector, which for document modes is already null. It
     * then clears the mode so the next preview frame builds a fresh detector. The listener is
     * called directly, not posted.
     */
    override fun onAutoCaptureDone() {
        AnalyticsHelper.log(
            AnalyticsEvent.CAMERA_AUTO_CAPTURE_END,
            imageProcessorListener.context,
            AnalyticsParams.SOURCE,
            "menu"
        )
        closeImageProcessorMode()
        documentDetector?.close()
        documentDetector = null
        imageProcessorMode = null
        imageProcessorListener.onAutoCapture()
    }

    /**
     * Finishes card-style auto-capture. Fraud scores and corners are read from cardDetector before
     * it is closed, because both read the detector's state. The output Mat is then saved and
     * checked for glare, and the result is posted as one cropped file with emptyMeta.
     */
    override fun onAutoCaptureCreditCardDone(outMat: Mat) {
        AnalyticsHelper.log(
            AnalyticsEvent.CAMERA_AUTO_CAPTURE_END,
            imageProcessorListener.context,
            AnalyticsParams.SOURCE,
            "menu"
        )
        val context = imageProcessorListener.context
        if (isFraudDetectionOn(context)) {
            saveCardFraudDetectionResults(context)
        }
        // The returned corners are not used here. The call runs for its side effect of storing
        // corners and image size in Preferences.
        updateCardCorners(context, outMat)
        val file = SaveMatTaskHelper.saveMat(context, outMat)
        val hasGlare = GlareDetector.hasGlare(outMat)
        cardDetector?.close()
        cardDetector = null
        imageProcessorMode = null
        postToUiThread {
            imageProcessorListener.onImageProcessingFinish(
                listOf(file),
                Pair(false, 0f),
                isScreenshot = false,
                hasGlare = hasGlare,
                isCrop = true,
                isDocumentDetected = true,
                jsonMeta = listOf(emptyMeta),
            )
        }
    }

    /**
     * The processPicture methods make sure the right detector exists, then run the capture
     * routine. W2, W9 and bank statement pictures are always cropped, whatever isAutoCropped says.
     */
    private fun processPictureDocumentDetector(frame: Frame, isCrop: Boolean) {
        checkImageProcessorMode(ImageProcessorMode.DocumentDetectorMode)
        processDocumentPicture(frame, isCrop)
    }

    private fun processPictureCheckDetector(frame: Frame, isCrop: Boolean) {
        checkImageProcessorMode(ImageProcessorMode.CheckDetectorMode)
        processCheckPicture(frame, isCrop)
    }

    private fun processPictureCardDetector(frame: Frame) {
        checkImageProcessorMode(ImageProcessorMode.CardDetectorMode)
        processCardPicture(frame)
    }

    private fun processPictureOCRDetector(frame: Frame) {
        checkImageProcessorMode(ImageProcessorMode.OCRDetectorMode, frame)
        processOCRPicture(frame)
    }

    private fun processPictureW2Detector(frame: Frame) {
        checkImageProcessorMode(ImageProcessorMode.W2DetectorMode)
        processDocumentPicture(frame, true)
    }

    private fun processPictureW9Detector(frame: Frame) {
        checkImageProcessorMode(ImageProcessorMode.W9DetectorMode)
        processDocumentPicture(frame, true)
    }

    private fun processPictureBankStatementsDetector(frame: Frame) {
        checkImageProcessorMode(ImageProcessorMode.BankStatementsMode)
        processDocumentPicture(frame, true)
    }

    private fun processPictureBarcodesDetector(frame: Frame) {
        checkImageProcessorMode(ImageProcessorMode.BarcodesDetectorMode)
        processBarcodesPicture(frame)
    }

    /**
     * Handles a captured document picture. Without cropping, the frame bytes are saved as they are
     * through saveDocument(frame). With cropping, the bytes are decoded, a portrait image is
     * turned to landscape, the time since the listener's last timestamp is logged and
     * cropDocuments runs. The busy flag is always reset in finally, even after an error.
     */
    private fun processDocumentPicture(frame: Frame, isCrop: Boolean) {
        try {
            throwAnExceptionIfIsUnitTest()
            val context = imageProcessorListener.context
            if (!isCrop) {
                val message = "${TAG} -> isCrop=false - saveDocument"
                ExportLogsHelper.appendLog(message, context)
                saveDocument(context, frame)
            } else {
                ExportLogsHelper.appendLog("${TAG} -> processDocumentPicture bitmapToMat", context)
                LogHelper.d(TAG, "${TAG} -> processDocumentPicture bitmapToMat")

                // BitmapFactory decodes compressed image data, so frame.data has to be an encoded
                // picture here, not raw preview bytes. A null decode result fails at this
                // assignment and ends in the catch block.
                val bitmap: Bitmap =
                    BitmapFactory.decodeByteArray(frame.data, 0, frame.data.size, Options())
                val mat = Mat()
                bitmapToMat(bitmap, mat)

                ExportLogsHelper.appendLog("${TAG} -> bitmapToMat finished", context)
                LogHelper.d(TAG, "${TAG} -> bitmapToMat finished")
                // Turns portrait images to landscape before detection. For example, 4032 rows by
                // 3024 columns become 3024 rows by 4032 columns, and an image that is already
                // landscape is left unchanged.
                if (mat.rows() > mat.cols()) {
                    ExportLogsHelper.appendLog("${TAG} -> mat.rows() > mat.cols()", context)
                    LogHelper.d(TAG, "${TAG} -> mat.rows() > mat.cols()")
                    rotate(mat, mat, ROTATE_90_COUNTERCLOCKWISE)

                    ExportLogsHelper.appendLog("${TAG} -> rotate finished", context)
                    LogHelper.d(TAG, "${TAG} -> rotate finished")
                }

                ExportLogsHelper.appendLog(
                    "Image resolution height: ${mat.rows()}  width:  ${mat.cols()}",
                    context
                )
                // Measures time since startTimeForProcess and then resets that timestamp, so each
                // logged value covers the span since the previous step that reset it. This path
                // logs milliseconds.
                val processLapsedTime =
                    System.currentTimeMillis() - imageProcessorListener.startTimeForProcess
                imageProcessorListener.startTimeForProcess = System.currentTimeMillis()
                val timeSpendOnThisFunction: Double = processLapsedTime.toDouble()
                ExportLogsHelper.appendLog(
                    "Transform photo on Tortavik Lens - Finished, time in milliseconds: "
                            + format(timeSpendOnThisFunction, 1),
                    context.applicationContext
                )
                LogHelper.d(
                    "PHOTO_PROCESS", "Transform photo on Tortavik Lens - Finished, time in milliseconds: "
                            + format(timeSpendOnThisFunction, 1)
                )
                cropDocuments(mat, isCrop)
            }
        } catch (e: Exception) {
            LogHelper.e(TAG, "Error during processPicture: ${e.message}")
            postToUiThread {
                imageProcessorListener.onImageProcessingError()
            }
        } finally {
            // Posted after any result or error post from this call, so on the main thread the busy
            // flag is cleared after those callbacks run.
            postToUiThread {
                imageProcessorListener.setImageProcessorBusy(false)
            }
        }
    }

    /**
     * Same decode and landscape rotation as the document path, then cropChecks. A check picture is
     * never saved without decoding, even when isCrop is false.
     */
    private fun processCheckPicture(frame: Frame, isCrop: Boolean) {
        try {
            throwAnExceptionIfIsUnitTest()
            val context = imageProcessorListener.context
            val bitmap: Bitmap =
                BitmapFactory.decodeByteArray(frame.data, 0, frame.data.size, Options())
            val mat = Mat()
            bitmapToMat(bitmap, mat)
            if (mat.rows() > mat.cols()) {
                rotate(mat, mat, ROTATE_90_COUNTERCLOCKWISE)
            }
            ExportLogsHelper.appendLog(
                "Image resolution height: ${mat.rows()}  width:  ${mat.cols()}",
                context
            )
            cropChecks(mat, isCrop)
        } catch (e: Exception) {
            LogHelper.e(TAG, "Error during processPicture: ${e.message}")
            postToUiThread {
                imageProcessorListener.onImageProcessingError()
            }
        } finally {
            postToUiThread {
                imageProcessorListener.setImageProcessorBusy(false)
            }
        }
    }

    /**
     * Card pictures are always sent to cropCards. This method takes no crop flag.
     */
    private fun processCardPicture(frame: Frame) {
        try {
            throwAnExceptionIfIsUnitTest()
            val context = imageProcessorListener.context
            val bitmap: Bitmap =
                BitmapFactory.decodeByteArray(frame.data, 0, frame.data.size, Options())
            val mat = Mat()
            bitmapToMat(bitmap, mat)
            if (mat.rows() > mat.cols()) {
                rotate(mat, mat, ROTATE_90_COUNTERCLOCKWISE)
            }
            ExportLogsHelper.appendLog(
                "Image resolution height: ${mat.rows()}  width:  ${mat.cols()}",
                context
            )
            cropCards(mat)
        } catch (e: Exception) {
            LogHelper.e(TAG, "Error during processPicture: ${e.message}")
            postToUiThread {
                imageProcessorListener.onImageProcessingError()
            }
        } finally {
            postToUiThread {
                imageProcessorListener.setImageProcessorBusy(false)
            }
        }
    }

    /**
     * OCR uses the opposite orientation: a landscape image is turned clockwise to portrait. The
     * result arrives through the OCR listener in onCaptureOCRDone, not from processImage.
     */
    private fun processOCRPicture(frame: Frame) {
        try {
            throwAnExceptionIfIsUnitTest()
            val context = imageProcessorListener.context
            val bitmap: Bitmap =
                BitmapFactory.decodeByteArray(frame.data, 0, frame.data.size, Options())
            val mat = Mat()
            bitmapToMat(bitmap, mat)
            if (mat.cols() > mat.rows()) {
                rotate(mat, mat, ROTATE_90_CLOCKWISE)
            }
            ExportLogsHelper.appendLog(
                "Image resolution height: ${mat.rows()}  width:  ${mat.cols()}",
                context
            )
            val ocrWidth: Int = TortavikLensHelper.getSettings().ocrViewWidth ?: 80
            val ocrHeight: Int = TortavikLensHelper.getSettings().ocrViewHeight ?: 10
            ocrDetector?.processImage(mat, ocrWidth, ocrHeight)
        } catch (e: Exception) {
            LogHelper.e(TAG, "Error during processPicture: ${e.message}")
            postToUiThread {
                imageProcessorListener.onImageProcessingError()
            }
        } finally {
            postToUiThread {
                imageProcessorListener.setImageProcessorBusy(false)
            }
        }
    }

    /**
     * Barcode pictures are not rotated. This path logs elapsed time in seconds, and the frame's
     * own width and height, not the Mat's, are passed to cropBarcodes.
     */
    private fun processBarcodesPicture(frame: Frame) {
        try {
            throwAnExceptionIfIsUnitTest()
            val context = imageProcessorListener.context
            val bitmap: Bitmap =
                BitmapFactory.decodeByteArray(frame.data, 0, frame.data.size, Options())
            val mat = Mat()
            bitmapToMat(bitmap, mat)
            ExportLogsHelper.appendLog(
                "Image resolution height: ${mat.rows()}  width:  ${mat.cols()}",
                context
            )
            val processLapsedTime =
                System.currentTimeMillis() - imageProcessorListener.startTimeForProcess
            imageProcessorListener.startTimeForProcess = System.currentTimeMillis()
            // Dividing by 1000 turns milliseconds into seconds. For example, 2350 ms is logged as
            // 2.4 with one decimal.
            val timeSpendOnThisFunction: Double = processLapsedTime.toDouble() / 1000
            ExportLogsHelper.appendLog(
                "Transform photo on Tortavik Lens - Finished, time in seconds: ${format(timeSpendOnThisFunction, 1)}",
                context.applicationContext
            )
            LogHelper.d(
                "PHOTO_PROCESS",
                "Transform photo on Tortavik Lens - Finished, time in seconds: ${format(timeSpendOnThisFunction, 1)}"
            )

            cropBarcodes(mat, bitmap, frame.width, frame.height)
        } catch (e: Exception) {
            LogHelper.e(TAG, "Error during processPicture: ${e.message}")
            postToUiThread {
                imageProcessorListener.onImageProcessingError()
            }
        } finally {
            postToUiThread {
                imageProcessorListener.setImageProcessorBusy(false)
            }
        }
    }

    /**
     * A new main-looper Handler is made on each call. Posts from this thread still run on the main
     * thread in the order they were made.
     */
    private fun postToUiThread(runnable: Runnable) {
        Handler(Looper.getMainLooper()).post(runnable)
    }

    /**
     * Processes picked or browsed bitmaps for one document type. With cropping, each bitmap goes
     * through the mode's crop routine, which posts its own result per image. Without cropping,
     * every bitmap is saved whole and one combined result is posted at the end.
     */
    private fun processPictureFromGalleryBrowse(
        bitmaps: List<Bitmap>,
        documentType: DocumentType,
        isGallery: Boolean,
        isCrop: Boolean) {
        checkImageProcessorMode(getImageProcessorModeFromDocumentType(documentType))
        imageProcessorMode?.let {
            checkImageProcessorMode(it)
        }

        // One Mat is reused for all bitmaps, and bitmapToMat overwrites it each time. Anything
        // kept from an earlier iteration therefore refers to this shared Mat.
        val mat = Mat()
        var isBlurred: Pair<Boolean, Float> = Pair(false, 0f)
        var isScreenshot = false
        var fieldsData: Map<String, Map<TortavikLensSettings.DocumentFields, Boolean>>? = null

        val filePaths = ArrayList<String>()
        val jsonMetas = ArrayList<JSONObject>()

        for (bitmap in bitmaps) {
            // Each bitmap is copied as a mutable ARGB_8888 bitmap, a format OpenCV's bitmapToMat
            // accepts, whatever the source configuration.
            val argbBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            bitmapToMat(argbBitmap, mat)
            if (isCrop) {
                ExportLogsHelper.appendLog(
                    "isGallery=$isGallery isCrop=$isCrop",
                    imageProcessorListener.context
                )
                if (mat.rows() > mat.cols()) {
                    ExportLogsHelper.appendLog(
                        "$TAG -> mat.rows() > mat.cols()",
                        imageProcessorListener.context
                    )
                    LogHelper.d(TAG, "$TAG -> mat.rows() > mat.cols()")
                    rotate(mat, mat, ROTATE_90_COUNTERCLOCKWISE)

                    ExportLogsHelper.appendLog(
                        "$TAG -> rotate finished",
                        imageProcessorListener.context
                    )
                    LogHelper.d(TAG, "$TAG -> rotate finished")
                }

                // Stitching and any mode not listed fall back to document cropping. OCR uses
                // processImage, whose result comes back through onCaptureOCRDone.
                when (imageProcessorMode) {
                    ImageProcessorMode.DocumentDetectorMode -> cropDocuments(mat, true)
                    ImageProcessorMode.CardDetectorMode -> cropCards(mat)
                    ImageProcessorMode.CheckDetectorMode -> cropChecks(mat, true)
                    ImageProcessorMode.StitchingMode -> cropDocuments(mat, true)
                    ImageProcessorMode.W2DetectorMode -> cropDocuments(mat, true)
                    ImageProcessorMode.OCRDetectorMode -> {
                        val ocrWidth: Int = TortavikLensHelper.getSettings().ocrViewWidth ?: 80
                        val ocrHeight: Int = TortavikLensHelper.getSettings().ocrViewHeight ?: 10
                        ocrDetector?.processImage(mat, ocrWidth, ocrHeight)
                    }

                    ImageProcessorMode.W9DetectorMode -> cropDocuments(mat, true)
                    ImageProcessorMode.BarcodesDetectorMode -> cropBarcodes(
                        mat,
                        argbBitmap,
                        argbBitmap.width,
                        argbBitmap.height
                    )

                    ImageProcessorMode.BankStatementsMode -> cropDocuments(mat, true)
                    else -> cropDocuments(mat, true)
                }
            } else {
                // Outside document modes documentDetector is null, so the values default to not
                // blurred and not a screenshot. Each iteration overwrites them, so the combined
                // result carries only the last bitmap's values.
                isBlurred = documentDetector?.isBlurred(mat) ?: Pair(false, 0f)
                isScreenshot = documentDetector?.isScreenshot(mat) ?: false

                val filePath =
                    SaveMatTaskHelper(imageProcessorListener.context, mat).doInBackground()
                filePaths.add(filePath)
                jsonMetas.add(emptyMeta)

                // Field detection runs again over all paths saved so far on every iteration. The
                // last run covers every file.
                if (!TortavikLensHelper.getSettings().documentFieldsToDetect.isNullOrEmpty()) {
                    fieldsData = TortavikLensHelper.getSettings().documentFieldsToDetect
                        ?.let {
                            DocumentFieldsDetector.detectFieldsInFiles(
                                fields = it,
                                files = filePaths,
                                context = imageProcessorListener.context
                            )
                        }
                }
            }
        }

        // Finish processing of images on background thread
        if (filePaths.size > 0) {
            // With cropping on, filePaths stays empty because the crop routines post their own
            // results, so this combined callback is skipped.
            postToUiThread {
                imageProcessorListener.onImageProcessingFinish(
                    filePaths,
                    isBlurred,
                    isScreenshot,
                    hasGlare = false,
                    isCrop = isCrop,
                    isDocumentDetected = false,
                    jsonMetas,
                    fieldsData = fieldsData
                )
            }
        }
        // Cleared directly on this thread, not posted, unlike the camera picture paths.
        imageProcessorListener.setImageProcessorBusy(false)
    }

    private fun widthIsGreaterThanHeight(bitmap: Bitmap): Boolean {
        return bitmap.width > bitmap.height
    }

    /**
     * Reads the corners of the last crop from documentDetector and stores them with the image size
     * in Preferences. Without a detector, nothing is stored and an empty list is returned.
     */
    private fun updateDocumentCorners(context: Context, mat: Mat): ArrayList<Point> {
        if (documentDetector == null) {
            return ArrayList()
        }
        var corners = ArrayList<Point>()
        ExportLogsHelper.appendLog("Start - updateDocumentCorners", context)
        val processLapsedTime = System.currentTimeMillis()
        val cornersMat = Mat()
        documentDetector?.getRect(cornersMat)

        corners = updateImageSizeCorners(context, mat, cornersMat)
        // Elapsed time is logged in seconds with fractions, for example 1250 ms becomes 1.25.
        val timeEllapsed = (System.currentTimeMillis() - processLapsedTime) / 1000.0
        ExportLogsHelper.appendLog("End - updateDocumentCorners - Time: $timeEllapsed", context)
        return corners
    }

    /**
     * Same as updateDocumentCorners, except that checkDetector needs the image width and height to
     * return the rectangle.
     */
    private fun updateChecksCorners(context: Context, mat: Mat): ArrayList<Point> {
        if (checkDetector == null) {
            return ArrayList()
        }
        var corners = ArrayList<Point>()
        ExportLogsHelper.appendLog("Start - updateChecksCorners", context)
        val processLapsedTime = System.currentTimeMillis()
        val cornersMat = Mat()
        val size = mat.size()
        val imageWidth: Int = size.width.toInt()
        val imageHeight: Int = size.height.toInt()
        checkDetector?.getRect(cornersMat, imageWidth, imageHeight)

        corners = updateImageSizeCorners(context, mat, cornersMat)
        val timeEllapsed = (System.currentTimeMillis() - processLapsedTime) / 1000.0
        ExportLogsHelper.appendLog("End - updateChecksCorners - Time: $timeEllapsed", context)
        return corners
    }

    /**
     * Card version without timing logs. It too stores corners and size in Preferences through
     * updateImageSizeCorners.
     */
    private fun updateCardCorners(context: Context, mat: Mat): ArrayList<Point> {
        if (cardDetector == null) {
            return ArrayList()
        }
        val cornersMat = Mat()
        cardDetector?.getRect(cornersMat)

        return updateImageSizeCorners(context, mat, cornersMat)
    }

    /**
     * Turns the corner Mat into points and writes both the points and the image size to
     * Preferences. A parse failure is only logged and leaves the list as filled so far, and the
     * Preferences values are overwritten even when the list is empty.
     */
    private fun updateImageSizeCorners(context: Context, mat: Mat, cornersMat: Mat): ArrayList<Point> {
        val corners = ArrayList<Point>()
        try {
            MatHelper.getCornersFromMat(cornersMat, corners)
        } catch (e: Exception) {
            LogHelper.d(TAG, "cornersMat is empty : ${e.message}")
        }

        val size = mat.size()
        val coordsJson: JSONArray = JsonParserHelper.parseCoords(corners)
        val sizeJson: JSONObject = JsonParserHelper.parseSize(size)
        Preferences(context).corners = coordsJson.toString()
        Preferences(context).imageSize = sizeJson.toString()
        return corners
    }

    /**
     * Stores LCD fraud results from documentDetector only when fraud detection is on.
     */
    private fun checkDocumentFraudDetection(context: Context) {
        if (isFraudDetectionOn(context)) {
            ExportLogsHelper.appendLog("$TAG -> saveFraudDetectionResults start", context)
            LogHelper.d(TAG, "$TAG -> saveFraudDetectionResults start")
            saveFraudDetectionResults(context, documentDetector)
            ExportLogsHelper.appendLog("$TAG -> saveFraudDetectionResults finished", context)
            LogHelper.d(TAG, "$TAG -> saveFraudDetectionResults finished")
        }
    }

    /**
     * Check counterpart of checkDocumentFraudDetection, reading from checkDetector.
     */
    private fun checkChecksFraudDetection(context: Context) {
        if (isFraudDetectionOn(context)) {
            ExportLogsHelper.appendLog("$TAG -> saveFraudDetectionResults start", context)
            LogHelper.d(TAG, "$TAG -> saveFraudDetectionResults start")
            saveFraudDetectionResults(context, checkDetector)
            ExportLogsHelper.appendLog("$TAG -> saveFraudDetectionResults finished", context)
            LogHelper.d(TAG, "$TAG -> saveFraudDetectionResults finished")
        }
    }

    /**
     * Crops a full document image. cropImage fills the cropped, modified and rotated Mats plus the
     * polygon and angle arrays and returns the number of documents found. Zero, or a null
     * detector, saves the whole image instead. Fraud results are stored before branching, on both
     * the crop and the no-crop path.
     */
    private fun cropDocuments(mat: Mat, isCrop: Boolean) {
        val context = imageProcessorListener.context
        ExportLogsHelper.appendLog("$TAG -> cropDocuments - isCrop: $isCrop", context.applicationContext)
        if (isCrop) {
            val croppedImage = Mat()
            val modifiedImage = Mat()
            val rotatedImage = Mat()
            val finalPolygon = FloatArray(4)
            val alignAnglesOutput = FloatArray(4)
            ExportLogsHelper.appendLog("$TAG -> documentDetector?.cropImage start", context)
            LogHelper.d(TAG, "$TAG -> documentDetector?.cropImage start")

            EventDurationTracker.startTrackingDurationFor(TimedEvent.inferenceCropTime)
            // The native call fills the three output Mats and both FloatArrays in place. The final
            // boolean argument is always true on this path.
            val documentsDetected = documentDetector?.cropImage(
                mat, croppedImage, modifiedImage, rotatedImage,
                finalPolygon, alignAnglesOutput, true
            )
                ?: 0
            EventDurationTracker.stopTrackingDurationFor(TimedEvent.inferenceCropTime)

            ExportLogsHelper.appendLog("$TAG -> documentDetector?.cropImage finished", context)
            LogHelper.d(TAG, "$TAG -> documentDetector?.cropImage finished")

            ExportLogsHelper.appendLog(
                "$TAG -> cropDocuments - documentsDetected: $documentsDetected",
                context.applicationContext
            )

            checkDocumentFraudDetection(context)

            if (documentsDetected == 0) {
                saveDocument(context, mat)
            } else {
                // Corners are read after cropImage because getRect returns the rectangle of the
                // crop just made.
                val corners = updateDocumentCorners(context, mat)
                saveDocuments(
                    mat,
                    documentsDetected,
                    listOf(croppedImage, modifiedImage, rotatedImage),
                    finalPolygon,
                    alignAnglesOutput,
                    true,
                    corners
                )
            }
        } else {
            checkDocumentFraudDetection(context)
            saveDocument(context, mat)
        }
    }

    /**
     * Reduces each probability array to its last value rounded to 2 places, for example [0.12,
     * 0.876] becomes 0.88. A null result or an empty array gives 0.0. It then stores the detected
     * objects, the document score list and the JSON built by lcdProbabilitiesToJson in
     * Preferences.
     */
    private fun saveFraudDetectionResults(context: Context, documentDetector: FraudDetectorContract?) {
        val lcdProbabilities: Pair<Array<Float>, Array<Float>>? = documentDetector?.getLCDProbabilities()
        val document = doubleArrayOf(
            if (lcdProbabilities != null && lcdProbabilities.first.isNotEmpty())
                round(lcdProbabilities.first.last(), 2) else 0.0
        )
        val lcd = doubleArrayOf(
            if (lcdProbabilities != null && lcdProbabilities.second.isNotEmpty())
                round(lcdProbabilities.second.last(), 2) else 0.0
        )
        val lcdProcessedProbabilities = Pair(document, lcd)

        // Without a detector, an empty JSON array is stored, replacing any earlier value.
        val detectedObjects = documentDetector?.detectedObjects ?: JSONArray()
        val processedLcdValues =
            if (lcdProbabilities != null) JSONArray(lcdProcessedProbabilities.first.toList()) else JSONArray()
        Preferences(context).detectedObjects = detectedObjects.toString()
        Preferences(context).lcdScores = processedLcdValues.toString()
        Preferences(context).lcdResults = lcdProbabilitiesToJson(lcdProcessedProbabilities)
    }

    /**
     * Card counterpart of saveFraudDetectionResults, reading probabilities and detected objects
     * from cardDetector.
     */
    private fun saveCardFraudDetectionResults(context: Context) {
        LogHelper.d("TRACK_CAMERA", "init saveCardFraudDetectionResults")
        val lcdProbabilities: Pair<Array<Float>, Array<Float>>? = cardDetector?.getLCDProbabilities()
        val document =
            doubleArrayOf(
                if (lcdProbabilities != null) round(
                    lcdProbabilities.first.last(),
                    2
                ) else 0.0
            )
        val lcd =
            doubleArrayOf(
                if (lcdProbabilities != null) round(
                    lcdProbabilities.second.last(),
                    2
                ) else 0.0
            )
        val lcdProcessedProbabilities = Pair(document, lcd)

        val detectedObjects = cardDetector?.detectedObjects ?: JSONArray()
        val processedLcdValues =
            if (lcdProbabilities != null) JSONArray(lcdProcessedProbabilities.first.toList()) else JSONArray()
        Preferences(context).detectedObjects = detectedObjects.toString()
        Preferences(context).lcdScores = processedLcdValues.toString()
        Preferences(context).lcdResults = lcdProbabilitiesToJson(lcdProcessedProbabilities)
        LogHelper.d("TRACK_CAMERA", "end saveCardFraudDetectionResults")
    }

    /**
     * Builds one JSON object per index, each with a score and a value. The "document" entry is
     * derived from the second array and the "lcd" entry from the first. The score is always the
     * confidence of the chosen side, max(p, 1 - p), with 0.5 as the threshold.
     */
    private fun lcdProbabilitiesToJson(probabilities: Pair<DoubleArray, DoubleArray>?): String {
        if (probabilities == null) {
            return JSONArray().toString()
        }

        val jsonArray = JSONArray()
        val documentScores = probabilities.first
        val lcdScores = probabilities.second

        // Indexes both arrays with the first array's indices, so the second array must be at least
        // as long. Both callers pass arrays of one element.
        for (i in documentScores.indices) {
            val documentScore = documentScores[i]
            val lcdScore = lcdScores[i]

            val scoreObject = JSONObject()

            val document = JSONObject().apply {
                // Example: lcdScore 0.2 gives score 0.8 and value true, and lcdScore 0.7 gives
                // score 0.7 and value false. At exactly 0.5, the score is 0.5 and the value true.
                put(SCORE, if (lcdScore > 0.5) lcdScore else 1.0 - lcdScore)
                put(VALUE, lcdScore <= 0.5)
            }
            scoreObject.put(DOCUMENT, document)

            val lcd = JSONObject().apply {
                // Example: documentScore 0.88 gives score 0.88 and value true, and documentScore
                // 0.5 gives score 0.5 and value false.
                put(SCORE, if (documentScore > 0.5) documentScore else 1.0 - documentScore)
                put(VALUE, documentScore > 0.5)
            }
            scoreObject.put(LCD, lcd)

            jsonArray.put(scoreObject)
        }

        return jsonArray.toString()
    }

    /**
     * Check version of cropDocuments. Unlike documents, fraud results are stored only when a check
     * is found or cropping is off, and the detector passed to saveDocuments is checkDetector, so
     * its blur and screenshot contracts apply.
     */
    private fun cropChecks(mat: Mat, isCrop: Boolean) {
        val context = imageProcessorListener.context
        if (isCrop) {
            val croppedImage = Mat()
            val modifiedImage = Mat()
            val rotatedImage = Mat()
            val finalPolygon = FloatArray(4)
            val alignAnglesOutput = FloatArray(4)
            EventDurationTracker.startTrackingDurationFor(TimedEvent.inferenceCropTime)
            val documentsDetected = checkDetector?.cropImage(
                mat,
                croppedImage,
                modifiedImage,
                rotatedImage,
                finalPolygon,
                alignAnglesOutput
            ) ?: 0
            EventDurationTracker.stopTrackingDurationFor(TimedEvent.inferenceCropTime)
            if (documentsDetected == 0) {
                saveDocument(context, mat)
            } else {
                checkChecksFraudDetection(context)
                val corners = updateChecksCorners(context, mat)
                saveDocuments(
                    mat,
                    documentsDetected,
                    listOf(croppedImage, modifiedImage, rotatedImage),
                    finalPolygon,
                    alignAnglesOutput,
                    true,
                    corners,
                    detector = checkDetector,
                )
            }
        } else {
            checkChecksFraudDetection(context)
            saveDocument(context, mat)
        }
    }

    /**
     * Always crops, with no crop flag. Fraud results are stored before the crop here, while
     * documents store them after cropImage. Glare is checked over all three output Mats.
     */
    private fun cropCards(mat: Mat) {
        val context = imageProcessorListener.context
        val croppedImage = Mat()
        val modifiedImage = Mat()
        val rotatedImage = Mat()
        val finalPolygon = FloatArray(4)
        val alignAnglesOutput = FloatArray(4)
        if (isFraudDetectionOn(context)) {
            saveCardFraudDetectionResults(context)
        }
        EventDurationTracker.startTrackingDurationFor(TimedEvent.inferenceCropTime)
        val documentsDetected = cardDetector
            ?.cropImage(
                mat,
                croppedImage,
                modifiedImage,
                rotatedImage,
                finalPolygon,
                alignAnglesOutput
            )
            ?: 0
        EventDurationTracker.stopTrackingDurationFor(TimedEvent.inferenceCropTime)
        if (documentsDetected == 0) {
            saveDocument(context, mat)
        } else {
            val corners = updateCardCorners(context, mat)
            val images = listOf(croppedImage, modifiedImage, rotatedImage)

            // Skips empty outputs, which cropImage can leave unfilled, and returns true as soon as
            // any filled output shows glare.
            fun hasGlare(images: List<Mat>): Boolean {
                return images.any { image ->
                    !image.size().empty() && GlareDetector.hasGlare(image)
                }
            }
            saveDocuments(
                imageMat = mat,
                documentsDetected = documentsDetected,
                documents = images,
                outputProbabilities = finalPolygon,
                outputRotationProbabilities = alignAnglesOutput,
                isDocumentDetected = true,
                corners = corners,
                hasGlare = hasGlare(images)
            )
        }
    }

    /**
     * Starts crop timing before the detector runs. Both callbacks stop it, and an empty result or
     * an error saves the whole image through saveDocument. The Mat and bitmap passed in are used
     * again inside the callbacks.
     */
    private fun cropBarcodes(mat: Mat, argbBitmap: Bitmap, width: Int, height: Int) {
        EventDurationTracker.startTrackingDurationFor(TimedEvent.inferenceCropTime)
        val context = imageProcessorListener.context
        val rotation = getRotationCompensation()
        // The field is copied into a local, so the call uses the detector that existed when
        // cropBarcodes started.
        val barcodeDetector = barcodesDetector
        barcodeDetector?.crop(
            argbBitmap,
            width,
            height,
            rotation,
            onSuccess = { barcodes, _, _ ->
                EventDurationTracker.stopTrackingDurationFor(TimedEvent.inferenceCropTime)
                if (barcodes.isEmpty()) {
                    saveDocument(context, mat)
                } else {
                    onBarcodesDone(mat, argbBitmap, barcodes)
                }
            },
            onError = {
                EventDurationTracker.stopTrackingDurationFor(TimedEvent.inferenceCropTime)
                saveDocument(context, mat)
                val message = "Error cropping barcodes"
                ExportLogsHelper.appendLog(message, imageProcessorListener.context)
            },
        )
    }

    /**
     * With auto-crop on, every barcode with exactly four corners is cut out of the bitmap, and
     * only cut barcodes with a non-null value add that value. Without auto-crop, the whole image
     * is saved once with all values joined. The pages are saved with imageMat null, so every page
     * gets emptyMeta.
     */
    private fun onBarcodesDone(mat: Mat, bitmap: Bitmap, corners: List<BarcodeData>) {
        val images = ArrayList<Mat>()
        val barcodeValues = ArrayList<String>()
        if (params.isAutoCropped) {
            for (barcodeData in corners) {
                if (barcodeData.corners.size == 0) {
                    continue
                }
                if (barcodeData.corners.size != 4) {
                    continue
                }
                val outputImage = Mat()
                val barcodeBitmap = cropBarcode(bitmap, barcodeData.corners)
                bitmapToMat(barcodeBitmap, outputImage)
                images.add(outputImage)

                barcodeData.value?.let { barcodeValues.add(it) }
            }
        } else {
            images.add(mat)
            // joinToString uses ", " and turns a null value into the text "null". For example,
            // values "A" and null give "A, null".
            barcodeValues.add(corners.joinToString { it.value.toString() })
        }

        saveDocuments(
            imageMat = null,
            documentsDetected = images.size,
            documents = images,
            outputProbabilities = floatArrayOf(),
            outputRotationProbabilities = floatArrayOf(),
            isDocumentDetected = true,
            corners = null,
            detector = documentDetector,
            barcodes = barcodeValues,
        )
    }

    /**
     * Expects exactly four corners in the order bottom-left, top-left, top-right, bottom-right.
     * onBarcodesDone ensures the count.
     */
    private fun cropBarcode(bitmap: Bitmap, corners: Array<AndroidPoint>): Bitmap {
        return cropBitmap(bitmap, corners[0], corners[1], corners[2], corners[3])
    }

    /**
     * Returns a bitmap the size of the source, transparent everywhere except inside the barcode
     * polygon. The image is masked, not trimmed to the barcode.
     */
    private fun cropBitmap(
        bitmap: Bitmap,
        bottomLeft: AndroidPoint,
        topLeft: AndroidPoint,
        topRight: AndroidPoint,
        bottomRight: AndroidPoint
    ): Bitmap {
        // Create final image bitmap & canvas
        val output = Bitmap.createBitmap(
            bitmap.width,
            bitmap.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(output)

        // Create path that will act as cropping 'mask'
        val path = Path()
        // Each detector point (x, y) is drawn at (y, height - x), which turns the detector's
        // coordinates by a quarter turn into the bitmap's. For example, with height 1000, point
        // x=100, y=300 is drawn at (300, 900).
        path.moveTo(bottomLeft.y.toFloat(), bitmap.height.toFloat() - bottomLeft.x)
        path.lineTo(topLeft.y.toFloat(), bitmap.height.toFloat() - topLeft.x)
        path.lineTo(topRight.y.toFloat(), bitmap.height.toFloat() - topRight.x)
        path.lineTo(bottomRight.y.toFloat(), bitmap.height.toFloat() - bottomRight.x)
        path.close()

        // Draw path onto canvas
        val paint = Paint()
        paint.color = Color.GREEN
        paint.style = Paint.Style.FILL
        canvas.drawPath(path, paint)

        // Create 'mask' from drawn content
        val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // SRC_IN keeps source pixels only where the destination, the filled polygon, is opaque.
        // The green fill is therefore fully replaced by the image inside the shape.
        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

        // Draw mask onto original image
        canvas.drawBitmap(bitmap, 0f, 0f, maskPaint)

        return output
    }

    /**
     * Saves cropped outputs and posts one result. With multiple pages on, the first
     * documentsDetected entries of documents are saved. Otherwise only the largest Mat is saved.
     * Blur, screenshot, check side and corner checks are run per saved image. The default for
     * detector is read from the documentDetector field at call time.
     */
    private fun saveDocuments(
        imageMat: Mat?,
        documentsDetected: Int,
        documents: List<Mat>,
        outputProbabilities: FloatArray,
        outputRotationProbabilities: FloatArray,
        isDocumentDetected: Boolean,
        corners: ArrayList<Point>?,
        hasGlare: Boolean = false,
        detector: Any? = documentDetector,
        barcodes: List<String>? = null,
    ) {
        val context = imageProcessorListener.context

        // Arrays.toString renders the float arrays as text such as "[0.1, 0.9]". The barcode path
        // passes empty arrays, which log as "[]".
        val documentProbabilities = Arrays.toString(outputProbabilities)
        ExportLogsHelper.appendLog("$TAG -> Document Probabilities: $documentProbabilities", context)
        val rotationProbabilities = Arrays.toString(outputRotationProbabilities)
        ExportLogsHelper.appendLog("$TAG -> Rotation Probabilities: $rotationProbabilities", context)

        ExportLogsHelper.appendLog("$TAG -> Start - saveDocuments functions", context)
        LogHelper.d(TAG, "$TAG -> Start - saveDocuments functions")

        var isBlurred: Pair<Boolean, Float> = Pair(false, 0f)
        var isScreenshot = false
        var isIDCardFront = false
        var isIDCardBack = false
        var isCornersNormal = true

        val filePaths = ArrayList<String>()
        val jsonMetas = ArrayList<JSONObject>()
        var fieldsData: Map<String, Map<TortavikLensSettings.DocumentFields, Boolean>>? = null

        // imageSize is null when no source image is given, as in the barcode path, and every page
        // then gets emptyMeta instead of a meta built from the sizes and corners.
        var document: Mat?
        val imageSize = imageMat?.size()
        if (TortavikLensHelper.getSettings().multiplePagesCaptureIsOn) {
            // Multiple documents capture mode.
            for (pageIndex in 0 until documentsDetected) {
                // Indexing requires documentsDetected to be no larger than documents.size. The
                // crop callers pass three outputs with the native count, and the barcode path
                // passes images.size.
                document = documents[pageIndex]
                val documentSize = document.size()

                // Blur and screenshot checks run only when detector implements the matching
                // contract. Each page overwrites the result, so only the last page's values reach
                // the listener.
                if (detector is BlurDetectorContract) {
                    val processStarMessage = "$TAG -> Start - documentDetector.isBlurred(documents[$pageIndex])"
                    ExportLogsHelper.appendLog(processStarMessage, context)
                    LogHelper.d(TAG, processStarMessage)

                    // Blocking call
                    isBlurred = detector.isBlurred(documents[pageIndex])

                    val processFinishMessage = "$TAG -> Finish - documentDetector.isBlurred(documents[$pageIndex])"
                    ExportLogsHelper.appendLog(processFinishMessage, context)
                    LogHelper.d(TAG, "$TAG -> Start - Finish - documentDetector.isBlurred(documents[$pageIndex])")
                }

                if (detector is ScreenshotDetectorContract) {
                    val processStarMessage = "$TAG -> Start - documentDetector.isScreenshot(documents[$pageIndex])"
                    ExportLogsHelper.appendLog(processStarMessage, context)
                    LogHelper.d(TAG, processStarMessage)

                    // Blocking call
                    isScreenshot = detector.isScreenshot(documents[pageIndex])

                    val processFinishMessage = "$TAG -> Finish - documentDetector.isScreenshot(documents[$pageIndex])"
                    ExportLogsHelper.appendLog(processFinishMessage, context)
                    LogHelper.d(TAG, "$TAG -> Start - Finish - documentDetector.isScreenshot(documents[$pageIndex])")
                }

                val processStartMessage = "$TAG -> Start - SaveMatTaskHelper.saveMat $pageIndex (${documentSize.width} x ${documentSize.height})"
                ExportLogsHelper.appendLog(processStartMessage, context)
                LogHelper.d(TAG, processStartMessage)
                // Check-specific work depends on the documentType from the last message. It runs
                // after documentSize is taken, so the meta records the size before the optional
                // landscape rotation.
                if (params.documentType == DocumentType.CHECK) {
                    isIDCardFront = checkDetector?.isFront(documents[pageIndex]) ?: false
                    isIDCardBack = checkDetector?.isBack(documents[pageIndex]) ?: false
                    if (corners != null) {
                        // Corners are validated against the full source image. With corners null,
                        // as in the barcode path, isCornersNormal stays true.
                        isCornersNormal = checkDetector?.validateCheckCorners(imageMat, corners) ?: true
                    }
                    // With forceLandscapeImage on, portrait check crops are turned in place before
                    // saving.
                    if (TortavikLensHelper.getSettings().forceLandscapeImage) {
                        if (documents[pageIndex].rows() > documents[pageIndex].cols()) {
                            rotate(documents[pageIndex], documents[pageIndex], ROTATE_90_COUNTERCLOCKWISE)
                        }
                    }
                }
                val filePath = SaveMatTaskHelper.saveMat(context, documents[pageIndex])
                filePaths.add(filePath)

                // Meta pairs the source image size with this page's size and the shared corners.
                if (imageSize != null) {
                    val jsonMeta = getJsonMeta(context, imageSize, documentSize, corners)
                    jsonMetas.add(jsonMeta)
                } else {
                    jsonMetas.add(emptyMeta)
                }

                val finishMessage = "$TAG -> Finished - SaveMatTaskHelper.saveMat $pageIndex"
                ExportLogsHelper.appendLog(finishMessage, context)
                LogHelper.d(TAG, finishMessage)

                // A single-thread executor per file copies the cropped image for logs in the
                // background. shutdown() lets the queued task finish while refusing new ones.
                val executor = Executors.newSingleThreadExecutor()
                executor.execute {
                    SaveLogsHelper.saveCroppedImage(context, filePath)
                }
                executor.shutdown()
            }
        } else {
            // Single document capture mode: keep the largest document.
            document = documents.maxBy { it.total() }
            // maxBy compares total() pixel counts and throws NoSuchElementException on an empty
            // list. For example, a 700x700 Mat (490000) beats an 800x600 Mat (480000).
            val documentSize = document.size()

            // In single-page mode, blur and screenshot always come from documentDetector, not from
            // the detector parameter. Outside document modes it is null and the defaults apply.
            val processStartMessage1 = "$TAG -> Start - documentDetector.isBlurred()"
            ExportLogsHelper.appendLog(processStartMessage1, context)
            LogHelper.d(TAG, "$TAG -> Start - documentDetector.isBlurred(documents()")

            // Blocking call
            isBlurred = documentDetector?.isBlurred(document) ?: Pair(false, 0f)

            val processFinishMessage1 = "$TAG -> Finish - documentDetector.isBlurred()"
            ExportLogsHelper.appendLog(processFinishMessage1, context)
            LogHelper.d(TAG, "$TAG -> Finish - documentDetector.isBlurred(documents()")

            val processStartMessage2 = "$TAG -> Start - documentDetector.isScreenshot()"
            ExportLogsHelper.appendLog(processStartMessage2, context)
            LogHelper.d(TAG, "$TAG -> Start - documentDetector.isScreenshot(documents()")

            // Blocking call
            isScreenshot = documentDetector?.isScreenshot(document) ?: false

            val processFinishMessage2 = "$TAG -> Finish - documentDetector.isScreenshot()"
            ExportLogsHelper.appendLog(processFinishMessage2, context)
            LogHelper.d(TAG, "$TAG -> Finish - documentDetector.isScreenshot(documents()")

            val processStartMessage3 =
                "$TAG -> Start - SaveMatTaskHelper.saveMat (${documentSize.width} x ${documentSize.height})"
            ExportLogsHelper.appendLog(processStartMessage3, context)
            LogHelper.d(TAG, processStartMessage3)

            // Same check handling as the multi-page loop, applied to the single chosen document.
            if (params.documentType == DocumentType.CHECK) {
                isIDCardFront = checkDetector?.isFront(document) ?: false
                isIDCardBack = checkDetector?.isBack(document) ?: false
                if (corners != null) {
                    isCornersNormal = checkDetector?.validateCheckCorners(imageMat, corners) ?: true
                }
                if (TortavikLensHelper.getSettings().forceLandscapeImage) {
                    if (document.rows() > document.cols()) {
                        rotate(document, document, ROTATE_90_COUNTERCLOCKWISE)
                    }
                }
            }

            val filePath = SaveMatTaskHelper.saveMat(context, document)
            filePaths.add(filePath)

            if (imageSize != null) {
                val jsonMeta = getJsonMeta(context, imageSize, documentSize, corners)
                jsonMetas.add(jsonMeta)
            } else {
                jsonMetas.add(emptyMeta)
            }

            val processFinishMessage3 = "$TAG -> Finish - SaveMatTaskHelper.saveMat"
            ExportLogsHelper.appendLog(processFinishMessage3, context)
            LogHelper.d(TAG, processFinishMessage3)

            val executor = Executors.newSingleThreadExecutor()
            executor.execute {
                SaveLogsHelper.saveCroppedImage(context, filePath)
            }
            executor.shutdown()
        }

        val processFinishMessage = "$TAG -> Finish - saveDocuments functions"
        ExportLogsHelper.appendLog(processFinishMessage, context)
        LogHelper.d(TAG, processFinishMessage)

        // Get field recognition results.
        if (detector is DocumentDetector) {
            // Field detection runs once over all saved files, and only when the detector is a
            // DocumentDetector.
            if (!TortavikLensHelper.getSettings().documentFieldsToDetect.isNullOrEmpty()) {
                fieldsData = TortavikLensHelper.getSettings().documentFieldsToDetect
                    ?.let {
                        DocumentFieldsDetector.detectFieldsInFiles(
                            fields = it,
                            files = filePaths,
                            context = imageProcessorListener.context
                        )
                    }
            }
        }

        // The result always reports isCrop true. Barcode values are copied into an ArrayList only
        // when present.
        postToUiThread {
            imageProcessorListener.onImageProcessingFinish(
                filePaths,
                isBlurred,
                isScreenshot,
                hasGlare = hasGlare,
                isCrop = true,
                isDocumentDetected = isDocumentDetected,
                jsonMetas,
                isIDCardFront,
                isIDCardBack,
                isCornersNormal,
                barcodesData = barcodes?.let { ArrayList(it) },
                fieldsData = fieldsData
            )
        }
    }

    /**
     * Saves the raw frame as given through SaveFrameTaskHelper without decoding, rotation or blur
     * checks. The frame size is used as both the source and the output size in the meta.
     */
    private fun saveDocument(context: Context, frame: Frame) {
        ExportLogsHelper.appendLog("Start - saveDocument", imageProcessorListener.context)
        val filePath = SaveFrameTaskHelper.saveFrame(imageProcessorListener.context, frame)
        val size = Size(frame.width.toDouble(), frame.height.toDouble())

        postToUiThread {
            imageProcessorListener.onImageProcessingFinish(
                filePath,
                Pair(false, 0f),
                isScreenshot = false,
                hasGlare = false,
                isCrop = false,
                isDocumentDetected = false,
                getJsonMeta(
                    context,
                    size,
                    size,
                    ArrayList(),
                ),
            )
        }
    }

    // Saves the whole image without cropping.
    private fun saveDocument(context: Context, mat: Mat, hasGlare: Boolean = false) {
        ExportLogsHelper.appendLog("Start - saveDocument", imageProcessorListener.context)

        val isBlurred = documentDetector?.isBlurred(mat) ?: Pair(false, 0f)
        val isScreenshot = documentDetector?.isScreenshot(mat) ?: false

        // CODE is never rotated. CHECK is turned clockwise only when forceLandscapeImage is off,
        // and every other type is always turned clockwise. For example, a 3024x4032 landscape
        // receipt is saved as 4032x3024 portrait.
        if (params.documentType == DocumentType.CHECK || params.documentType == DocumentType.CODE) {
            if (params.documentType == DocumentType.CHECK && !TortavikLensHelper.getSettings().forceLandscapeImage) {
                rotate(mat, mat, ROTATE_90_CLOCKWISE)
            }
        } else {
            rotate(mat, mat, ROTATE_90_CLOCKWISE)
        }

        // The size is read after rotation, so the meta describes the saved orientation.
        val size = mat.size()
        val filePath = SaveMatTaskHelper.saveMat(imageProcessorListener.context, mat)
        var fieldsData: Map<String, Map<TortavikLensSettings.DocumentFields, Boolean>>? = null

        if (!TortavikLensHelper.getSettings().documentFieldsToDetect.isNullOrEmpty()) {
            fieldsData = TortavikLensHelper.getSettings().documentFieldsToDetect
                ?.let {
                    DocumentFieldsDetector.detectFieldsInFiles(
                        fields = it,
                        files = listOf(filePath),
                        context = imageProcessorListener.context
                    )
                }
        }

        postToUiThread {
            imageProcessorListener.onImageProcessingFinish(
                filePath,
                isBlurred,
                isScreenshot,
                hasGlare,
                isCrop = false,
                isDocumentDetected = false,
                getJsonMeta(context, size, size, ArrayList()),
                fieldsData = fieldsData
            )
        }
    }

    /**
     * Converts both sizes to whole pixels by truncation before building the meta, for example
     * 1279.9 becomes 1279, and logs the result.
     */
    private fun getJsonMeta(context: Context, sourceSize: Size, size: Size, corners: ArrayList<Point>?): JSONObject {
        val jsonObject: JSONObject = JsonParserHelper.parseDocumentMeta(
            sourceSize.width.toInt(),
            sourceSize.height.toInt(),
            size.width.toInt(),
            size.height.toInt(),
            corners,
        )
        val message = "meta: $jsonObject"
        ExportLogsHelper.appendLog(message, imageProcessorListener.context)
        return jsonObject
    }

    /**
     * Shows a scaled preview of the frame, keeps the video writer initialised with the frame size
     * and rate, and asks the stitching detector for corners, which come back through drawGreenBox.
     * The bitmap is made before mat.release(), so the preview does not depend on the released Mat.
     */
    private fun processFrameStitching(frame: Frame) {
        try {
            val context = imageProcessorListener.context
            val mat = MatHelper.getMatFromFrame(frame)
            // The bitmap may be null, and the listener receives it as it is.
            val bitmap: Bitmap? = MatHelper.geScaledBitmapFromMat(mat, frame.stitchPreviewWidth)
            postToUiThread {
                imageProcessorListener.onPreviewStitching(bitmap)
            }
            // Called on every preview frame with the current frame size and rate.
            VideoWriterHelper.initVideoWriter(frame.width.toDouble(), frame.height.toDouble(), frame.frameRate.toDouble(), context)

            stitchingDetector?.getCorners(mat)
            mat.release()
        } catch (e: Exception) {
            LogHelper.e(TAG, "Error during stitchPreviewFrame: ${e.message}")
            postToUiThread { imageProcessorListener.onImageProcessingError() }
        } finally {
            postToUiThread { imageProcessorListener.setImageProcessorBusy(false) }
        }
    }

    /**
     * Adds one captured frame to the stitch and writes it to the video. The Mat is released after
     * the detector returns from processMat.
     */
    private fun stitchFrame(frame: Frame) {
        try {
            val mat = MatHelper.getMatFromFrame(frame)
            VideoWriterHelper.saveVideoWriter(mat)

            stitchingDetector?.processMat(mat)
            mat.release()
        } catch (e: Exception) {
            val message = "Error during stitchFrame: ${e.message}"
            LogHelper.e(TAG, message)
            ExportLogsHelper.appendLog(message, imageProcessorListener.context)
            postToUiThread { imageProcessorListener.onImageProcessingError() }
        } finally {
            postToUiThread { imageProcessorListener.setImageProcessorBusy(false) }
        }
    }

    /**
     * Ends a stitch. Without a detector or with an empty stitched image, it reports an error.
     * Otherwise it stores the stitched frame count, saves the image, posts the result and closes
     * the detector. The video writer is closed in both branches.
     */
    private fun stitchStop() {
        val context = imageProcessorListener.context
        val stitchedImage: Mat? = stitchingDetector?.stitchedImage()
        // A detector returning null takes the else branch. The let blocks below then skip saving,
        // and the busy flag is not reset there.
        if (stitchingDetector == null || (stitchedImage != null && stitchedImage.empty())) {
            val message = "stitchedImage is empty"
            ExportLogsHelper.appendLog(message, context)
            postToUiThread { imageProcessorListener.onImageProcessingError() }
            imageProcessorListener.setImageProcessorBusy(false)
        } else {
            stitchingDetector?.let {
                val numberStitchedFrames = it.stitchedFramesCount
                Preferences(context).stitchedFramesCount = numberStitchedFrames
                exportLogs.appendLog("Number stitched frames: $numberStitchedFrames")
            }
            // stitchedImage() is queried a second time here. The earlier value is used only for
            // the emptiness test.
            val stitchedImageMat = stitchingDetector?.stitchedImage()
            stitchedImageMat?.let {
                // The stitched image is saved synchronously through doInBackground on this thread.
                // Only the copy for logs runs on a separate executor.
                val file = SaveMatTaskHelper(context, it).doInBackground()
                val executor = Executors.newSingleThreadExecutor()
                executor.execute {
                    SaveLogsHelper.saveStitchedImage(context, file)
                }
                executor.shutdown()
                val message = "stitchedImage width: ${it.width()} height: ${it.height()}"
                ExportLogsHelper.appendLog(message, context)
                postToUiThread {
                    imageProcessorListener.onImageProcessingFinish(
                        file,
                        Pair(false, 0f),
                        isScreenshot = false,
                        hasGlare = false,
                        isCrop = true,
                        isDocumentDetected = true,
                        jsonMeta = emptyMeta,
                    )
                }
                imageProcessorListener.setImageProcessorBusy(false)
            }
            // Closing and clearing the mode means the next stitch preview frame builds a new
            // detector with an empty stitch.
            stitchingDetector?.close()
            stitchingDetector = null
            imageProcessorMode = null
        }
        VideoWriterHelper.closeVideWriter()
        ExportLogsHelper.appendLog("stitchStop", imageProcessorListener.context)
    }

    /**
     * Only logs the start. Stitching state lives in the detector, which processFrameStitching has
     * already built.
     */
    private fun stitchStart() {
        ExportLogsHelper.appendLog("stitchStart", imageProcessorListener.context)
    }

    /**
     * Converts the detector's preview from BGR to RGB in place before copying it into a bitmap of
     * cols by rows pixels. The detector's Mat is therefore changed by this call.
     */
    override fun updatePreviewStitching(stitchedPreviewMat: Mat) {
        cvtColor(stitchedPreviewMat, stitchedPreviewMat, COLOR_BGR2RGB)
        val bitmap: Bitmap = Bitmap.createBitmap(
            stitchedPreviewMat.cols(), stitchedPreviewMat.rows(),
            Bitmap.Config.ARGB_8888
        )
        matToBitmap(stitchedPreviewMat, bitmap)

        val message =
            "Merged frame preview resolution height: ${stitchedPreviewMat.height()} width: ${stitchedPreviewMat.width()}"
        ExportLogsHelper.appendLog(message, imageProcessorListener.context)
        postToUiThread { imageProcessorListener.onUpdatePreviewStitching(bitmap) }
        // Cleared directly while the bitmap post is still pending on the main thread.
        imageProcessorListener.setImageProcessorBusy(false)
    }

    /**
     * Stitching errors are logged only. No error callback reaches the listener, and only the busy
     * flag is reset.
     */
    override fun onStitchingError(error: String) {
        ExportLogsHelper.appendLog(error, imageProcessorListener.context)
        imageProcessorListener.setImageProcessorBusy(false)
    }

    /**
     * Lets the next frame be accepted while the stitcher waits for more input.
     */
    override fun onStitchingWait() {
        imageProcessorListener.setImageProcessorBusy(false)
    }

    /**
     * The error text is ignored. Any shown box is cleared and the busy flag reset.
     */
    override fun onDocumentDetectorError(error: String) {
        clearDrawBox()
        imageProcessorListener.setImageProcessorBusy(false)
    }

    /**
     * Redraws document boxes from the detector's corner Mat. The points are grouped four per
     * document, then every group is drawn when multiple pages are on, or only the largest one
     * otherwise.
     */
    override fun drawGreenBox(cornersMat: Mat, width: Int, height: Int) {
        clearDrawBox()

        val corners = ArrayList<org.opencv.core.Point>()
        MatHelper.getCornersFromMat(cornersMat, corners)

        // windowed(4, 4) makes non-overlapping groups of four and drops a trailing partial group.
        // For example, 9 points give 2 boxes.
        val groupedCorners: List<List<org.opencv.core.Point>> = corners.windowed(4, 4)

        if (TortavikLensHelper.getSettings().multiplePagesCaptureIsOn) {
            for (cornerGroup in groupedCorners) {
                val points = MatCornersHelper.sortPoints(cornerGroup.toTypedArray())
                CanvasHelper.drawDocumentBox(
                    points,
                    width,
                    height,
                    imageProcessorListener,
                    imageProcessorMode
                )
            }
        } else {
            /*
            * With multiple pages capture on, a box is drawn for each detected document.
            * Otherwise only the largest detected document is drawn.
            */
            val maxCornerGroup = groupedCorners
                .asSequence()
                .maxByOrNull { cornerGroup ->
                    val sortedPoints = MatCornersHelper.sortPoints(cornerGroup.toTypedArray())
                    // Uses sorted corners 0 and 2 as opposite corners. If either is null, the area
                    // counts as 0.
                    val topLeft = sortedPoints[0]
                    val bottomRight = sortedPoints[2]
                    val boxWidth = if (topLeft != null && bottomRight != null) {
                        abs(topLeft.x - bottomRight.x)
                    } else 0.0
                    val boxHeight = if (topLeft != null && bottomRight != null) {
                        abs(topLeft.y - bottomRight.y)
                    } else 0.0
                    // Example: corners (10, 20) and (110, 220) give 100 × 200 = 20000.
                    boxWidth * boxHeight  // This is used to compare the areas of the bounding boxes.
                }
            // The winning group is sorted again because maxByOrNull returns the unsorted group. No
            // group at all draws nothing.
            val sortedMaxPoints =
                maxCornerGroup?.let {
                    MatCornersHelper.sortPoints(
                        it.toTypedArray()
                    )
                }
            sortedMaxPoints?.let {
                CanvasHelper.drawDocumentBox(
                    it,
                    width,
                    height,
                    imageProcessorListener,
                    imageProcessorMode
                )
            }
        }
    }

    /**
     * Clears earlier boxes and draws one box per barcode using the corners as the detector
     * reported them.
     */
    private fun drawGreenBoxForBarcodes(barcodesCorners: List<BarcodeData>, width: Int, height: Int) {
        clearDrawBox()

        for (barcode in barcodesCorners) {
            CanvasHelper.drawBarcodeBox(barcode.corners, imageProcessorListener, width, height)
        }
    }

    /**
     * Ends OCR auto-capture. With the cloud extraction engine, the image is saved as a whole
     * document and the detector stays open. Otherwise the image is saved, a JSON with its absolute
     * path is stored as lastOCRJson, the detector and mode are cleared, the listener is called and
     * the server is notified.
     */
    override fun onAutoCaptureOCRDone(ocrScore: Double, ocrText: String, ocrImage: Mat) {
        super.onAutoCaptureOCRDone(ocrScore, ocrText, ocrImage)
        val context = imageProcessorListener.context
        var json: JSONObject
        if (TortavikLensHelper.getSettings().dataExtractionEngine == TortavikLensSettings.ExtractionEngine.TortavikCloudAPI) {
            // saveDocument does not rotate when documentType is CODE, so the OCR image is saved as
            // the detector returned it.
            saveDocument(context, ocrImage)
        } else {
            val file = SaveMatTaskHelper.saveMat(context, ocrImage)
            val executor = Executors.newSingleThreadExecutor()
            executor.execute {
                SaveLogsHelper.saveCroppedImage(context, file)
            }
            executor.shutdown()
            val absoluteImagePath = FilesHelper.getFileByName(context, file).absolutePath
            // Without a detector, the stored and delivered JSON is an empty object.
            json = ocrDetector?.createOCRJSON(ocrScore, ocrText, absoluteImagePath) ?: JSONObject()
            Preferences(context).lastOCRJson = json.toString()
            // Closed before the listener is called, so a new OCR frame triggered by the callback
            // builds a new detector.
            ocrDetector?.close()
            ocrDetector = null
            imageProcessorMode = null
            imageProcessorListener.onAutoCaptureDone(json)
            val message = "onAutoCaptureOCRDone: ${json.toString(2)}"
            ExportLogsHelper.appendLog(message, context)

            // This instance is passed as the UploadDocumentListener, so a successful notification
            // comes back in onSuccessNotifyServer.
            NotifyServerHelper.notifyServerOfOCRReady(json, this, context)
        }
    }

    /**
     * Progress JSON is built without an image path and forwarded directly on this thread.
     */
    override fun onAutoCaptureOCRProgress(ocrScore: Double, ocrText: String) {
        super.onAutoCaptureOCRProgress(ocrScore, ocrText)
        val json = ocrDetector?.createOCRJSON(ocrScore, ocrText) ?: JSONObject()
        imageProcessorListener.onAutoCaptureProgress(json)
        val context = imageProcessorListener.context
        val message = "onAutoCaptureOCRProgress: ${json.toString(2)}"
        ExportLogsHelper.appendLog(message, context)
    }

    /**
     * Same as onAutoCaptureOCRDone for a manual capture, except that the OCR detector and mode are
     * kept, so preview can continue without a rebuild.
     */
    override fun onCaptureOCRDone(ocrScore: Double, ocrText: String, ocrImage: Mat) {
        super.onCaptureOCRDone(ocrScore, ocrText, ocrImage)
        val context = imageProcessorListener.context
        var json: JSONObject
        if (TortavikLensHelper.getSettings().dataExtractionEngine == TortavikLensSettings.ExtractionEngine.TortavikCloudAPI) {
            saveDocument(context, ocrImage)
        } else {
            val file = SaveMatTaskHelper.saveMat(context, ocrImage)
            val executor = Executors.newSingleThreadExecutor()
            executor.execute {
                SaveLogsHelper.saveCroppedImage(context, file)
            }
            executor.shutdown()
            val absoluteImagePath = FilesHelper.getFileByName(context, file).absolutePath
            json = ocrDetector?.createOCRJSON(ocrScore, ocrText, absoluteImagePath) ?: JSONObject()
            Preferences(context).lastOCRJson = json.toString()
            imageProcessorListener.onCaptureDone(json)
            val message = "onCaptureOCRDone: ${json.toString(2)}"
            ExportLogsHelper.appendLog(message, context)

            NotifyServerHelper.notifyServerOfOCRReady(json, this, context)
        }
    }

    /**
     * Manual counterpart of onAutoCaptureOCRProgress, forwarded through onCaptureProgress.
     */
    override fun onCaptureOCRProgress(ocrScore: Double, ocrText: String) {
        super.onCaptureOCRProgress(ocrScore, ocrText)
        val json = ocrDetector?.createOCRJSON(ocrScore, ocrText) ?: JSONObject()
        imageProcessorListener.onCaptureProgress(json)
        val context = imageProcessorListener.context
        val message = "onCaptureOCRProgress: ${json.toString(2)}"
        ExportLogsHelper.appendLog(message, context)
    }

    /**
     * getString throws JSONException when the response has no "ocr_uuid". Logs are uploaded under
     * that id with the CODE document type.
     */
    override fun onSuccessNotifyServer(response: JSONObject) {
        LogHelper.d(TAG, "onSuccessNotifyServer ${response.toString(2)}")
        val context = imageProcessorListener.context
        ExportLogsHelper.uploadLogs(context, response.getString("ocr_uuid"), DocumentType.CODE.value) { success: Boolean ->
            LogHelper.d(TAG, "ExportLogsHelper.uploadLogs $success")
        }
    }

    /**
     * Copies native log lines into the export log and then clears them, so each line is appended
     * once.
     */
    private fun saveCppLogs() {
        if (ExportLogsCpp.logsCpp.isNotEmpty()) {
            ExportLogsHelper.appendLog(ExportLogsCpp.logsCpp)
            ExportLogsCpp.cleanLogs()
        }
    }

    /**
     * Calls each listener callback directly on the calling thread with fixed values, including an
     * empty path, zero sizes and an empty list.
     */
    fun testListener() {
        imageProcessorListener.onAutoCapture()
        imageProcessorListener.onRefreshBoxView()
        imageProcessorListener.onImageProcessingFinish(
            "",
            Pair(true, 1f),
            isScreenshot = false,
            hasGlare = false,
            isCrop = true,
            isDocumentDetected = true,
            getJsonMeta(imageProcessorListener.context, Size(0.0, 0.0), Size(0.0, 0.0), ArrayList())
        )
        imageProcessorListener.onImageProcessingError()
        imageProcessorListener.onImageProcessingFinish(
            emptyList<String>(),
            Pair(true, 1f),
            isScreenshot = false,
            hasGlare = false,
            isCrop = true,
            isDocumentDetected = true,
            emptyList<JSONObject>()
        )
    }

    /**
     * Lets tests drive the catch blocks of the frame and picture methods.
     */
    private fun throwAnExceptionIfIsUnitTest() {
        if (isUnitTest) {
            throw Exception()
        }
    }

    /**
     * Returns the rotation in degrees for frames from the first back-facing camera, computed as
     * (sensor - device + 360) % 360. For example, sensor 90 with device ROTATION_0 gives 90, and
     * with ROTATION_270 gives 180. Without a back camera it returns 0.
     */
    private fun getRotationCompensation(): Int {
        // Map the device's current rotation to degrees.
        val deviceRotation =
            imageProcessorListener.activity.windowManager.defaultDisplay.rotation
        // The lookup yields 0 for a rotation constant not added in init.
        var rotationCompensation = orientations[deviceRotation]
        // getting an array of cameras (front and rear)
        val manager = imageProcessorListener.activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val cameras = manager.cameraIdList

        var rearCameraId: String? = null

        // finding a rear camera
        for (camera in cameras) {
            val cameraCharacteristics = manager.getCameraCharacteristics(camera)
            // The first back-facing camera in the list is taken. Other back cameras are not
            // considered.
            if (cameraCharacteristics[CameraCharacteristics.LENS_FACING] == CameraCharacteristics.LENS_FACING_BACK) {
                rearCameraId = camera
                break
            }
        }
        if (rearCameraId == null) {
            return 0
        }

        // Compensate for the rear camera's sensor orientation.
        val map = manager
            .getCameraCharacteristics(rearCameraId)[CameraCharacteristics.SENSOR_ORIENTATION]
        if (map != null) {
            // Adding 360 keeps the value non-negative before the modulo. A missing sensor
            // orientation leaves the device degrees unchanged.
            rotationCompensation = (map - rotationCompensation + 360) % 360
        }

        return rotationCompensation
    }

    // Map a rotation in degrees to an OpenCV rotate code.
    private fun adjustRotationAngle(rotationCompensation: Int): Int {
        // 0 and any value other than 90, 180 or 270 give -1, which is not an OpenCV rotate code,
        // so -1 means no rotation applies.
        return when (rotationCompensation) {
            90 -> ROTATE_90_CLOCKWISE
            180 -> ROTATE_180
            270 -> ROTATE_90_COUNTERCLOCKWISE
            else -> -1
        }
    }

    /**
     * Message codes that handleMessage matches against msg.what, plus the JSON keys used by
     * lcdProbabilitiesToJson.
     */
    companion object {
        const val TAG = "ImageProcessor"
        const val DETECT_DOCUMENT_CODE = 1
        const val CAPTURE_DOCUMENT_CODE = 2
        const val GALLERY_PICTURE_CODE = 3
        const val DETECT_CARD_CODE = 4
        const val CAPTURE_CARD_CODE = 5
        const val STITCH_PREVIEW_CODE = 7
        const val STITCH_IMAGE_CODE = 8
        const val STITCH_START_CODE = 9
        const val STITCH_STOP_CODE = 10
        const val DETECT_CHECK_CODE = 11
        const val CAPTURE_CHECK_CODE = 12
        const val DETECT_OCR_CODE = 13
        const val CAPTURE_OCR_CODE = 14
        const val DETECT_W2_CODE = 15
        const val CAPTURE_W2_CODE = 16
        const val DETECT_W9_CODE = 17
        const val CAPTURE_W9_CODE = 18
        const val DETECT_BUSINESS_CARD_CODE = 19
        const val DETECT_BARCODES_CODE = 20
        const val CAPTURE_BARCODES_CODE = 21
        const val BROWSER_PICTURE_CODE = 22
        const val DETECT_BANK_STATEMENTS_CODE = 23
        const val CAPTURE_BANK_STATEMENTS_CODE = 24

        const val SCORE = "score"
        const val VALUE = "value"
        const val DOCUMENT = "document"
        const val LCD = "lcd"
    }
}
