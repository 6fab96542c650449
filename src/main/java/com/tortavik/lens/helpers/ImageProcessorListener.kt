package com.tortavik.lens.helpers

import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import org.json.JSONObject

/**
 * Hears the ImageProcessor: the screen it draws detections on, and the outcome of processing a
 * frame or a picture.
 */
interface ImageProcessorListener {
    val context: Context
    val activity: FragmentActivity
    val box: BoxCanvasView

    /** When the current processing started, in milliseconds. */
    var startTimeForProcess: Long
        get() = 0L
        set(value) {}

    fun setImageProcessorBusy(isBusy: Boolean) {}

    fun onRefreshBoxView() {}

    fun onImageProcessingError() {}

    fun onImageProcessingFinish(
        filePath: String, isBlurred: Pair<Boolean, Float>, isScreenshot: Boolean, hasGlare: Boolean,
        isCropped: Boolean, isDocumentDetected: Boolean, meta: JSONObject, isCheckSideFront: Boolean,
        isCheckSideBack: Boolean, hasFourCorners: Boolean,
        fieldsDetected: Map<String, Map<TortavikLensSettings.DocumentFields, Boolean>>?
    ) {}

    fun onImageProcessingFinish(
        filePaths: List<String>, isBlurred: Pair<Boolean, Float>, isScreenshot: Boolean, hasGlare: Boolean,
        isCropped: Boolean, isDocumentDetected: Boolean, listMeta: List<JSONObject>, isCheckSideFront: Boolean,
        isCheckSideBack: Boolean, hasFourCorners: Boolean, barcodes: ArrayList<String>? = null,
        fieldsDetected: Map<String, Map<TortavikLensSettings.DocumentFields, Boolean>>? = null
    ) {}

    fun onAutoCapture() {}

    fun onUpdateAutoCaptureProgress(progress: Float) {}

    fun onPreviewStitching(image: Bitmap) {}

    fun onUpdatePreviewStitching(image: Bitmap) {}

    fun onAutoCaptureProgress(jsonObject: JSONObject) {}

    fun onAutoCaptureDone(jsonObject: JSONObject) {}

    fun onCaptureProgress(jsonObject: JSONObject) {}

    fun onCaptureDone(jsonObject: JSONObject) {}
}
