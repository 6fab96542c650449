/*
 * Wraps a frame save as a suspend block: the captured bitmap and timestamp go to frame storage
 * only if the multiframe model is enabled, and otherwise nothing happens.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.viewmodel

import android.graphics.Bitmap
import com.dalratix.docv.capturesdk.common.utils.FrameStorageManager
import com.dalratix.docv.capturesdk.models.ScannerModel
import kotlinx.coroutines.CoroutineScope

/** Saves the frame with its timestamp when multiframe capture is enabled. */
class SaveFrameLambda(
    private val multiframeModel: ScannerModel.MultiframeModel,
    private val frameStorage: FrameStorageManager,
    private val bitmap: Bitmap,
    private val timestamp: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Checked when the block runs, not at construction; when disabled, the frame is dropped
        // with no error.
        if (this.multiframeModel.enabled) {
            this.frameStorage.saveFrame(this.bitmap, this.timestamp)
        }
    }
}
