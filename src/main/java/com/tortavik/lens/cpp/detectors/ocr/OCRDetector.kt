package com.tortavik.lens.cpp.detectors.ocr

import android.content.Context
import android.graphics.Rect
import com.tortavik.lens.cpp.detectors.QuadFinder
import com.tortavik.lens.cpp.detectors.models.OCRDetectorSettings
import com.tortavik.lens.cpp.interfaces.ExportLogs
import com.tortavik.lens.cpp.interfaces.Logger
import org.json.JSONObject
import org.opencv.core.CvType
import org.opencv.core.Mat

/**
 * Reads the code in the box [detectFrameCoordinates] of each frame. No text-recognition model is
 * part of the app, so the text read on the device is always empty: frames report progress with
 * the box's sharpness as score (0 to 1) and automatic capture keeps waiting; a picture
 * ([processImage]) is cropped to the box and handed over as done, for the cloud engine to read.
 */
class OCRDetector(
    private val detectFrameCoordinates: Rect,
    private val settings: OCRDetectorSettings,
    private val context: Context,
    private val exportLogs: ExportLogs,
    private val logger: Logger,
    private val listener: Listener,
    private val autoCaptureListener: AutoCaptureListener,
) {
    interface Listener {
        fun onProgress(ocrScore: Double, ocrText: String)

        fun onDone(ocrScore: Double, ocrText: String, ocrImage: Mat)
    }

    interface AutoCaptureListener {
        fun onWaiting()

        fun onProgress(ocrScore: Double, ocrText: String)

        fun onDone(ocrScore: Double, ocrText: String, ocrImage: Mat)
    }

    fun processFrame(byteArray: ByteArray, width: Int, height: Int) {
        listener.onProgress(frameScore(byteArray, width, height), "")
    }

    fun processFrameWithAutoCapture(byteArray: ByteArray, width: Int, height: Int) {
        autoCaptureListener.onWaiting()
        autoCaptureListener.onProgress(frameScore(byteArray, width, height), "")
    }

    /** Crops [mat] to the centred [widthPercent] x [heightPercent] box and hands it over. */
    fun processImage(mat: Mat, widthPercent: Int, heightPercent: Int) {
        val w = mat.cols() * widthPercent / 100
        val h = mat.rows() * heightPercent / 100
        val x = (mat.cols() - w) / 2
        val y = (mat.rows() - h) / 2
        val crop = if (w > 0 && h > 0) mat.submat(y, y + h, x, x + w).clone() else mat.clone()
        exportLogs.appendLog("$TAG: picture cropped to ${crop.cols()}x${crop.rows()}")
        listener.onDone(0.0, "", crop)
    }

    /** The result the host receives: score, text, the type of code and, when saved, the picture. */
    fun createOCRJSON(ocrScore: Double, ocrText: String, imagePath: String? = null): JSONObject {
        val json = JSONObject()
        json.put("ocr_score", ocrScore)
        json.put("ocr_text", ocrText)
        json.put("ocr_type", settings.ocrType.toString())
        json.put("ocr_valid", settings.ocrValidator?.let { Regex(it).matches(ocrText) } ?: ocrText.isNotEmpty())
        if (imagePath != null) json.put("image_path", imagePath)
        return json
    }

    private fun frameScore(byteArray: ByteArray, width: Int, height: Int): Double {
        val box = Rect(detectFrameCoordinates)
        if (!box.intersect(0, 0, width, height) || box.isEmpty) return 0.0
        val gray = Mat(height, width, CvType.CV_8UC1)
        gray.put(0, 0, byteArray.copyOf(width * height))
        val region = gray.submat(box.top, box.bottom, box.left, box.right)
        val score = (QuadFinder.sharpness(region) / 100.0).coerceAtMost(1.0)
        gray.release()
        return score
    }

    fun close() {
        logger.d(TAG, "closed")
    }

    companion object {
        private const val TAG = "OCRDetector"
    }
}
