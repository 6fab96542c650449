/*
 * Connects the image processor to CaptureFragment by handing out the fragment's context, overlay
 * and activity, and by turning results into session state. A finished capture replaces the
 * SessionHelper entry at retakePosition, or is appended, and retakePosition then goes back to -1.
 * Detection flags are saved to Preferences, and the fragment decides whether to auto-submit.
 * Timing is measured against the fragment's startTimeForProcess, which is reset on each finish or
 * error. Progress and done events go to the TortavikLens delegate, and a done event finishes the
 * host activity.
 */
package com.tortavik.lens.camera.capture

import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.tortavik.lens.TortavikLens
import com.tortavik.lens.helpers.BoxCanvasView
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.ImageProcessorListener
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensSettings
import com.tortavik.lens.helpers.format
import com.tortavik.lens.helpers.models.EventDurationTracker
import com.tortavik.lens.helpers.models.TimedEvent
import com.tortavik.lens.helpers.preferences.Preferences
import org.json.JSONObject

/**
 * [ImageProcessorListenerImpl]:
 * Implementation of the listener for the Image Processing states like onImageProcessingFinish,
 * onImageProcessingError or onRefreshBoxView
 */

class ImageProcessorListenerImpl(private val captureFragment: CaptureFragment) : ImageProcessorListener {
    /**
     * Requires holderActivity to be set; the !! throws when it is null.
     */
    override fun getContext(): Context =
        captureFragment.holderActivity!!.applicationContext

    /**
     * When the fragment is not ready, callers still get a view: a new BoxCanvasView that is not
     * attached to the fragment's layout.
     */
    override fun getBox(): BoxCanvasView =
        if (captureFragment.isFragmentReady()) {
            captureFragment.binding.hud
        } else BoxCanvasView(context)

    override fun getActivity(): FragmentActivity =
        captureFragment.requireActivity()

    override fun setImageProcessorBusy(isBusy: Boolean) {
        captureFragment.setImageProcessorBusy(isBusy)
    }

    override fun onRefreshBoxView() {
        // box resolves through getBox, so the check keeps invalidation aimed at the on-screen
        // overlay.
        if (captureFragment.isFragmentReady()) {
            box.invalidate()
        }
    }

    override fun onImageProcessingError() {
        // An error stores nothing in the session and leaves retakePosition unchanged, so the next
        // successful capture still replaces the same slot.
        logFinishTime()
        EventDurationTracker.stopTrackingDurationFor(TimedEvent.deviceProcessingTime)
        captureFragment.holderActivity?.hideProgress()
        captureFragment.cameraManager.startCamera()
        setImageProcessorBusy(false)
        LogHelper.d("TRACK_CAMERA",
            "onPhotoProcessingError CaptureFragment")
    }

    override fun onImageProcessingFinish(filePath: String, isBlurred: Pair<Boolean, Float>,
        isScreenshot: Boolean, hasGlare: Boolean, isCropped: Boolean, isDocumentDetected: Boolean,
        meta: JSONObject, isCheckSideFront: Boolean, isCheckSideBack: Boolean, hasFourCorners: Boolean,
        fieldsDetected: Map<String, Map<TortavikLensSettings.DocumentFields, Boolean>>?
    ) {
        ExportLogsHelper.appendLog("onPhotoProcessingFinish CaptureFragment", context)
        LogHelper.d("TRACK_CAMERA",
            "onPhotoProcessingFinish CaptureFragment")
        captureFragment.holderActivity?.hideProgress()

        // A non-negative retakePosition selects the slot to overwrite; fieldsDetected is keyed by
        // file path, so only this file's fields are stored.
        if (captureFragment.retakePosition >= 0) {
            SessionHelper.replace(captureFragment.retakePosition, filePath, meta, null, fieldsDetected?.get(filePath))
        } else {
            SessionHelper.addToSession(filePath, meta, null, fieldsDetected?.get(filePath))
        }

        // Reset so that the next capture appends instead of replacing again.
        captureFragment.retakePosition = -1

        // Only the first session document's type is set; nothing is set when sessionDocuments is
        // null.
        SessionHelper.sessionDocuments?.first()?.documentType = captureFragment.getDocumentType()

        // isBlurred carries the flag first and the blur score second.
        Preferences(context).blurDetected = isBlurred.first
        Preferences(context).blurScore = isBlurred.second
        Preferences(context).screenshotDetected = isScreenshot
        Preferences(context).documentDetected = isDocumentDetected
        captureFragment.checkAutoSubmitDocumentOnCapture(isBlurred, isScreenshot, hasGlare, isCropped,
            isDocumentDetected, isCheckSideFront, isCheckSideBack, hasFourCorners)
        // Here timing is logged after the auto-submit check, so the logged time includes that
        // check.
        logFinishTime()
        EventDurationTracker.stopTrackingDurationFor(TimedEvent.deviceProcessingTime)

    }

    /**
     * Called when a set of images that forms a document is processed successfully
     *
     * @param filePaths         The list of paths for image
     * @param isBlurred         if image it's blurred
     * @param isScreenshot      if image it's a screenshot
     * @param hasGlare          if image it's has glare
     * @param isCropped         if image were cropped
     * @param isDocumentDetected if a document was detected in the image
     * @param listMeta          The list of metadata for image
     */
    override fun onImageProcessingFinish(filePaths: List<String>, isBlurred: Pair<Boolean, Float>,
        isScreenshot: Boolean, hasGlare: Boolean, isCropped: Boolean, isDocumentDetected: Boolean,
        listMeta: List<JSONObject>, isCheckSideFront: Boolean, isCheckSideBack: Boolean,
        hasFourCorners: Boolean, barcodes: ArrayList<String>?, fieldsDetected: Map<String,
            Map<TortavikLensSettings.DocumentFields, Boolean>>?
    ) {
        ExportLogsHelper.appendLog("onImageProcessingFinish - listPaths: ${filePaths.size}", context.applicationContext)
        // listMeta, and barcodes when given, must line up index by index with filePaths.
        filePaths.indices.forEach { i ->
            try {
                if (captureFragment.retakePosition >= 0) {
                    SessionHelper.replace(captureFragment.retakePosition, filePaths[i], listMeta[i],
                        barcodes?.get(i), fieldsDetected?.get(filePaths[i]))
                } else {
                    SessionHelper.addToSession(filePaths[i], listMeta[i], barcodes?.get(i),
                        fieldsDetected?.get(filePaths[i]))
                }
                // Cleared after the first successful entry, so only the first path replaces. For
                // example, with retakePosition 2 and three paths, path 0 replaces slot 2 and paths
                // 1 and 2 are appended.
                captureFragment.retakePosition = -1
            } catch (e: Exception) {
                // Any failure, such as a missing meta or barcode at this index, appends the path
                // with empty metadata and no barcode, even during a retake.
                SessionHelper.addToSession(filePaths[i], JSONObject(), null, fieldsDetected?.get(filePaths[i]))
            }
        }
        ExportLogsHelper.appendLog("onImageProcessingFinish - SessionHelper: ${SessionHelper.sessionDocuments?.size?:0}", context.applicationContext)
        SessionHelper.sessionDocuments?.first()?.documentType = captureFragment.getDocumentType()
        Preferences(context).blurDetected = isBlurred.first
        Preferences(context).blurScore = isBlurred.second
        Preferences(context).screenshotDetected = isScreenshot
        Preferences(context).documentDetected = isDocumentDetected
        // Unlike the single-file version, timing is logged before the auto-submit check.
        logFinishTime()
        EventDurationTracker.stopTrackingDurationFor(TimedEvent.deviceProcessingTime)
        // This variant also passes false and the number of paths to the auto-submit check.
        captureFragment.checkAutoSubmitDocumentOnCapture(isBlurred, isScreenshot, hasGlare, isCropped,
            isDocumentDetected, isCheckSideFront, isCheckSideBack, hasFourCorners, false, filePaths.size)
    }

    /**
     * Backed by the fragment's field, so the processor and the fragment share one start time.
     */
    override var startTimeForProcess: Long
        get() = captureFragment.startTimeForProcess
        set(time) {
            captureFragment.startTimeForProcess = time
        }

    private fun logFinishTime() {
        // Elapsed milliseconds since the last start or finish; e.g. a start at 1000 and a finish
        // at 1350 gives 350.
        val time = (System.currentTimeMillis() - captureFragment.startTimeForProcess).toDouble()
        // Restarting the clock here makes the next measurement begin at this finish.
        captureFragment.startTimeForProcess = System.currentTimeMillis()
        ExportLogsHelper.appendLog("Processing photo on Tortavik Lens - Finished, time in milliseconds: ${format(time, 1)}",
            captureFragment.holderActivity?.application)
        LogHelper.d("PHOTO_PROCESS",
            "Processing photo on Tortavik Lens - Finished, time in milliseconds: ${format(time, 1)}")
    }

    override fun onAutoCapture() {
        if (captureFragment.preferences.handsFreeDocumentCapture) {
            captureFragment.activity?.runOnUiThread {
                // Readiness is checked again on the UI thread, because the fragment may change
                // state before the posted block runs. If the activity is null, nothing is posted.
                if (captureFragment.isFragmentReady()) {
                    captureFragment.captureDocument()
                }
            }
        }
    }

    override fun onUpdateAutoCaptureProgress(progress: Float) {
        if (captureFragment.preferences.handsFreeDocumentCapture) {
            captureFragment.captureFragmentUIManager.updateAutoCaptureProgress(progress)
        }
    }

    override fun onPreviewStitching(image: Bitmap?) {
        // A null bitmap clears the stitching preview.
        captureFragment.lyStitchingBinding.ivPreviewStitching.setImageBitmap(image)
    }

    override fun onUpdatePreviewStitching(image: Bitmap) {
        captureFragment.captureFragmentUIManager.heightAnimation(image)
    }

    override fun onAutoCaptureProgress(jsonObject: JSONObject) {
        // Runs the interface's own handling before forwarding the update to the delegate.
        super.onAutoCaptureProgress(jsonObject)
        TortavikLens.delegateLensUpdate(jsonObject)
    }

    override fun onAutoCaptureDone(jsonObject: JSONObject) {
        super.onAutoCaptureDone(jsonObject)
        LogHelper.d("TRACK_CAMERA",
            "ImageProcessorListenerImpl onAutoCaptureDone()")
        // The delegate receives the success before the host activity is finished; onCaptureDone
        // follows the same order.
        TortavikLens.delegateLensSuccess(jsonObject)
        captureFragment.activity?.finish()
    }

    override fun onCaptureProgress(jsonObject: JSONObject) {
        super.onCaptureProgress(jsonObject)
        TortavikLens.delegateLensUpdate(jsonObject)
    }

    override fun onCaptureDone(jsonObject: JSONObject) {
        super.onCaptureDone(jsonObject)
        TortavikLens.delegateLensSuccess(jsonObject)
        captureFragment.activity?.finish()
    }
}
