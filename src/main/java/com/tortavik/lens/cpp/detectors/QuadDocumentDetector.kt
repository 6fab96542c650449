package com.tortavik.lens.cpp.detectors

import com.tortavik.lens.cpp.interfaces.ExportLogs
import com.tortavik.lens.cpp.interfaces.Logger
import org.json.JSONArray
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc

/**
 * What the card and check detectors share, on OpenCV: the document is the largest four-sided
 * outline of the expected shape ([finder]); frames go through a [FrameProcessingDelegate];
 * automatic capture completes after [framesNeeded] frames in a row with the document; a crop
 * straightens it into the first output. No fraud model runs here: no objects and no screen
 * probabilities are reported, and no picture counts as a screenshot.
 */
abstract class QuadDocumentDetector internal constructor(
    internal val finder: QuadFinder,
    framesNeeded: Int,
    protected val exportLogs: ExportLogs,
    protected val logger: Logger,
    listener: Listener,
    protected val autoCaptureListener: AutoCaptureListener,
) : FrameProcessingDelegate.FrameDetector, FrameProcessingDelegate.AutoCaptureStrategy,
    FraudDetectorContract, BlurDetectorContract, ScreenshotDetectorContract {
    private val counter = AutoCaptureCounter(framesNeeded)
    private var lastFrame: Triple<ByteArray, Int, Int>? = null
    private val delegate = FrameProcessingDelegate(this, logger, exportLogs, this, listener, autoCaptureListener)

    override val autoCaptureProgress: Float
        get() = counter.progress

    override fun detect(byteArray: ByteArray, width: Int, height: Int): Boolean {
        lastFrame = Triple(byteArray, width, height)
        return counter.update(finder.findInFrame(byteArray, width, height) != null)
    }

    override fun getRect(corners: Mat) {
        finder.toMat(finder.lastCorners, corners)
    }

    fun processFrame(byteArray: ByteArray, width: Int, height: Int) {
        delegate.processFrame(byteArray, width, height)
    }

    fun processFrameWithAutoCapture(byteArray: ByteArray, width: Int, height: Int) {
        delegate.processFrameWithAutoCapture(byteArray, width, height)
    }

    override fun autoCaptureWaiting(width: Int, height: Int) {
        val rect = Mat()
        getRect(rect)
        autoCaptureListener.onProgress(counter.progress)
        autoCaptureListener.onCornersDetected(rect, width, height)
    }

    override fun autoCaptureDone() {
        counter.reset()
        autoCaptureListener.onDone()
    }

    /** The last frame, as a colour picture, straightened to the document found in it (or null). */
    protected fun croppedLastFrame(): Mat? {
        val (data, width, height) = lastFrame ?: return null
        val corners = finder.lastCorners ?: return null
        val yuv = Mat(height + height / 2, width, CvType.CV_8UC1)
        yuv.put(0, 0, data)
        val bgr = Mat()
        Imgproc.cvtColor(yuv, bgr, Imgproc.COLOR_YUV2BGR_NV21)
        val out = Mat()
        finder.warp(bgr, corners, out)
        yuv.release()
        bgr.release()
        return out
    }

    /** Straightens the document of [inputMat] into [outMat1]: 1 document, or 0 when none is found. */
    open fun cropImage(
        inputMat: Mat,
        outMat1: Mat,
        outMat2: Mat,
        outMat3: Mat,
        outputProbabilities: FloatArray,
        outputRotationProbabilities: FloatArray,
    ): Int {
        val corners = finder.find(inputMat) ?: return 0
        finder.warp(inputMat, corners, outMat1)
        if (outputProbabilities.isNotEmpty()) outputProbabilities[0] = 1f
        return 1
    }

    override fun getDetectedObjects(): JSONArray = JSONArray()

    override fun getLCDProbabilities(): Pair<Array<Float>, Array<Float>> = Pair(arrayOf(0f), arrayOf(0f))

    override fun isBlurred(image: Mat): Pair<Boolean, Float> = QuadFinder.blur(image)

    override fun isScreenshot(inputImage: Mat): Boolean = false

    open fun close() {
        counter.reset()
        lastFrame = null
    }
}
