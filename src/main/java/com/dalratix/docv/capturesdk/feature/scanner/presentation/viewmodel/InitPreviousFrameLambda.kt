/*
 * Inside a coroutine, takes a frame from the provider and stores the result of
 * downscaleImage(frame, 10) as the view model's previousFrame.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.viewmodel

import android.graphics.Bitmap
import com.dalratix.docv.capturesdk.common.logger.SdkLogger
import com.dalratix.docv.capturesdk.common.utils.DataExtractionUtils
import kotlinx.coroutines.CoroutineScope

/** Stores a downscaled copy of the provided frame as the view model's previous frame. */
class InitPreviousFrameLambda(
    private val bitmapProvider: () -> Bitmap?,
    private val viewModel: ScannerViewModel,
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // When the provider has no frame, returns null and leaves previousFrame untouched;
        // returning Unit signals that it was set.
        val frame: Bitmap = bitmapProvider() ?: return null
        viewModel.run {
            SdkLogger.log("SDLT_SVM", "init previous")
            previousFrame = DataExtractionUtils.downscaleImage(frame, 10)
        }
        return Unit
    }
}
