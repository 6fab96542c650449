/*
 * Lets the image processor report to its screen, on top of the context, activity and drawing view
 * that ImageProcessorHost gives. Every member has an empty default body, so a host overrides only
 * the events it cares about. Unless overridden, startTimeForProcess keeps no state: it always
 * reads 0 and drops writes.
 */
package com.tortavik.lens.helpers

import android.graphics.Bitmap
import org.json.JSONObject

/**
 * Hears the ImageProcessor: the screen it draws detections on, and the outcome of processing a
 * frame or a picture.
 */
interface ImageProcessorListener : ImageProcessorHost {

    /** When the current processing started, in milliseconds. */
    var startTimeForProcess: Long
        get() = 0L
        set(value) {}

    fun setImageProcessorBusy(isBusy: Boolean) {}

    fun onRefreshBoxView() {}

    fun onImageProcessingError() {}

    /**
     * There are two overloads: this one for a single picture with one metadata object, and the
     * next for several pictures with one JSON object each, plus barcodes. Defaults let callers
     * leave out the check-side, corner and field arguments.
     */
    fun onImageProcessingFinish(
        filePath: String, isBlurred: Pair<Boolean, Float>, isScreenshot: Boolean, hasGlare: Boolean,
        isCrop: Boolean, isDocumentDetected: Boolean, jsonMeta: JSONObject, isCheckSideFront: Boolean = false,
        isCheckSideBack: Boolean = false, hasFourCorners: Boolean = true,
        fieldsData: Map<String, Map<TortavikLensSettings.DocumentFields, Boolean>>? = null
    ) {}

    fun onImageProcessingFinish(
        filePaths: List<String>, isBlurred: Pair<Boolean, Float>, isScreenshot: Boolean, hasGlare: Boolean,
        isCrop: Boolean, isDocumentDetected: Boolean, jsonMeta: List<JSONObject>, isCheckSideFront: Boolean = false,
        isCheckSideBack: Boolean = false, hasFourCorners: Boolean = true, barcodesData: ArrayList<String>? = null,
        fieldsData: Map<String, Map<TortavikLensSettings.DocumentFields, Boolean>>? = null
    ) {}

    fun onAutoCapture() {}

    fun onUpdateAutoCaptureProgress(progress: Float) {}

    fun onPreviewStitching(image: Bitmap?) {}

    fun onUpdatePreviewStitching(image: Bitmap) {}

    fun onAutoCaptureProgress(jsonObject: JSONObject) {}

    fun onAutoCaptureDone(jsonObject: JSONObject) {}

    fun onCaptureProgress(jsonObject: JSONObject) {}

    fun onCaptureDone(jsonObject: JSONObject) {}
}
