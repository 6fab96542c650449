/*
 * Prepares a scan's final output and passes it to the scanner fragment. processFinalOutput returns
 * early if the hosting activity is gone or finishing. Otherwise it derives an analytics event from
 * the scan type and processor data, and rotates the output bitmap when an angle is reported. For
 * selfie scan types it then crops the bitmap. The shared Output object is changed in place before
 * the fragment receives it.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui

import com.fullstory.FS
import com.dalratix.docv.capturesdk.common.logger.LogLevel
import com.dalratix.docv.capturesdk.common.logger.SdkLogger
import com.dalratix.docv.capturesdk.common.utils.ImageUtils
import com.dalratix.docv.capturesdk.common.utils.getEventDataFromExtractedData
import com.dalratix.docv.capturesdk.core.pipeline.model.ScanType
import com.dalratix.docv.capturesdk.core.processor.model.FinalOutputProcessData
import com.dalratix.docv.capturesdk.core.processor.model.Output
import com.dalratix.docv.capturesdk.di.scanner.ScannerComponentImpl

private const val TAG = "SDLT_SF"

/*
* This class handles the final output received from the processor
* and passes it on to the scanner fragment
* */
internal class FinalOutputHandler(
    private val fragment: ScannerFragment,
    private val output: Output
) {

    fun processFinalOutput(finalOutputProcessData: FinalOutputProcessData) {
        // A null activity counts as finishing, so a detached fragment gets no output.
        if (fragment.activity?.isFinishing ?: true) {
            SdkLogger.log(TAG, fragment.finishingLogMessage, LogLevel.E, null)
            return
        }
        // The event is built from the processor data only, so the bitmap edits below do not affect
        // it.
        val eventData = getEventDataFromExtractedData(
            (fragment.scannerComponent() as ScannerComponentImpl).scanType, finalOutputProcessData
        )

        // No rotation is applied when no angle is returned.
        ImageUtils.getImageRotatableAngle(finalOutputProcessData)?.toFloat()?.let {
            val rotatedBitmap = ImageUtils.rotateBitmap(output.finalBitmap, it)
            FS.bitmap_recycle(output.finalBitmap) // free the old bitmap's memory
            output.finalBitmap = rotatedBitmap
        }
        eventData?.let { (eventName, keyValPairs) ->
            fragment.trackEvent(eventName, *keyValPairs.toTypedArray())
        }
        // The crop runs after any rotation, so it works on the already-rotated bitmap.
        if ((fragment.scannerComponent() as ScannerComponentImpl).scanType == ScanType.SELFIE_AUTO_CAPTURE
            || (fragment.scannerComponent() as ScannerComponentImpl).scanType == ScanType.SELFIE
        ) {
            SdkLogger.log(TAG, "calling finalImageProcessor width = ${output.finalBitmap.width} and height = ${output.finalBitmap.height}", LogLevel.D, null)
            // SELFIE_AUTO_CAPTURE passes 10 and 16 as startXPercent and widthPercent. SELFIE
            // passes 6 and 14.
            val startXpercent = if ((fragment.scannerComponent() as ScannerComponentImpl).scanType == ScanType.SELFIE_AUTO_CAPTURE) 10 else 6
            val widthPercent = if ((fragment.scannerComponent() as ScannerComponentImpl).scanType == ScanType.SELFIE_AUTO_CAPTURE) 16 else 14
            val previewBitmap = ImageUtils.cropImageCenterByPercentage(
                output.finalBitmap, startXPercent = startXpercent, widthPercent = widthPercent
            )
            FS.bitmap_recycle(output.finalBitmap) // free the old bitmap's memory
            output.finalBitmap = previewBitmap
        }
        // The fragment gets the same Output instance, which now holds the replaced bitmap.
        fragment.onFinalOutput(output, finalOutputProcessData)
    }
}
