package com.tortavik.lens.cpp.detectors.documents

import android.content.Context
import com.tortavik.lens.cpp.detectors.AutoCaptureCounter
import com.tortavik.lens.cpp.detectors.QuadFinder
import com.tortavik.lens.cpp.detectors.models.DocumentDetectorSettings
import com.tortavik.lens.cpp.interfaces.ExportLogs
import com.tortavik.lens.cpp.interfaces.Logger
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc

/**
 * The document detector's engine, on OpenCV: the document is the largest four-sided outline
 * covering at least 15% of the frame; automatic capture completes after
 * [DocumentDetectorSettings.autoCaptureFrameConfidence] frames in a row with a document. A crop
 * straightens the document found in the picture into the first output (1 document) or reports 0
 * when there is none. No fraud model runs here: no objects and no screen probabilities are
 * reported, and no picture counts as a screenshot.
 */
class DocumentDetectorContractImpl(
    private val context: Context,
    private val exportLogs: ExportLogs,
    private val logger: Logger,
    private val settings: DocumentDetectorSettings,
) : DocumentDetectorContract {
    private val finder = QuadFinder()
    private val counter = AutoCaptureCounter(settings.autoCaptureFrameConfidence)

    override val autoCaptureProgress: Float
        get() = counter.progress

    override val detectedObjects: Array<Array<ObjectResult>> = emptyArray()

    override fun detect(byteArray: ByteArray, width: Int, height: Int): Boolean =
        counter.update(finder.findInFrame(byteArray, width, height) != null)

    override fun getRect(corners: Mat) {
        finder.toMat(finder.lastCorners, corners)
    }

    override fun cropDocument(
        inputAddress: Long,
        outAddress1: Long,
        outAddress2: Long,
        outAddress3: Long,
        outputProbabilities: FloatArray,
        outputRotationProbabilities: FloatArray,
        isDocumentDetected: Boolean,
    ): Int {
        val input = Mat(inputAddress)
        val corners = finder.find(input) ?: return 0
        finder.warp(input, corners, Mat(outAddress1))
        if (outputProbabilities.isNotEmpty()) outputProbabilities[0] = 1f
        logger.d(TAG, "document cropped")
        return 1
    }

    override fun softBinarizationItself(inputAddress: Long) {
        val image = Mat(inputAddress)
        val gray = QuadFinder.toGray(image)
        val binary = Mat()
        Imgproc.adaptiveThreshold(gray, binary, 255.0, Imgproc.ADAPTIVE_THRESH_GAUSSIAN_C, Imgproc.THRESH_BINARY, 31, 10.0)
        if (image.channels() == 1) binary.copyTo(image) else Imgproc.cvtColor(binary, image, if (image.channels() == 4) Imgproc.COLOR_GRAY2RGBA else Imgproc.COLOR_GRAY2BGR)
        binary.release()
        if (gray !== image) gray.release()
    }

    override fun getLCDProbabilities(): Pair<Array<Float>, Array<Float>> = Pair(emptyArray(), emptyArray())

    override fun isBlurred(image: Mat): Pair<Boolean, Float> = QuadFinder.blur(image)

    override fun isScreenshot(image: Mat): Boolean = false

    override fun close() {
        counter.reset()
        exportLogs.appendLog("$TAG closed")
    }

    companion object {
        private const val TAG = "DocumentDetector"
    }
}
