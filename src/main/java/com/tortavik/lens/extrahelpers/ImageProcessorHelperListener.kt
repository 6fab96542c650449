package com.tortavik.lens.extrahelpers

import java.io.IOException
import org.json.JSONException
import org.opencv.core.Mat

/**
 * Every callback has an empty default body, so an implementer overrides only the events it
 * handles.
 */
interface ImageProcessorHelperListener {
    fun updatePreviewStitching(stitchedPreviewMat: Mat) {}
    fun onStitchingError(message: String) {}
    fun onStitchingWait() {}

    @Throws(JSONException::class)
    fun onAutoCaptureOCRDone(ocrScore: Double, ocrText: String, ocrImage: Mat) {}

    /**
     * @param ocrScore OCR correctness score
     * @param ocrText Text obtained by the OCR process
     */
    @Throws(JSONException::class)
    fun onCaptureOCRDone(ocrScore: Double, ocrText: String, ocrImage: Mat) {}

    /**
     * @param ocrScore OCR correctness score
     * @param ocrText Text obtained by the OCR process
     */
    @Throws(JSONException::class)
    fun onCaptureOCRProgress(ocrScore: Double, ocrText: String) {}

    /**
     * @param ocrScore OCR correctness score
     * @param ocrText Text obtained by the OCR process
     */
    @Throws(JSONException::class)
    fun onAutoCaptureOCRProgress(ocrScore: Double, ocrText: String) {}

    fun onAutoCaptureWaiting() {}
    fun onAutoCaptureProgress(progress: Float) {}

    @Throws(IOException::class, JSONException::class)
    fun onAutoCaptureCreditCardDone(outMat: Mat) {}
    fun onAutoCaptureDone() {}
    fun drawGreenBox(cornersMat: Mat, width: Int, height: Int) {}
    fun onDocumentDetectorError(message: String) {}
}
