package com.dalratix.docv.capturesdk.feature.scanner.presentation.viewmodel

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

/** Runs the view model's bitmap processing for the given frame. */
class ProcessBitmapLambda(
    private val viewModel: ScannerViewModel,
    private val bitmap: Bitmap,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The bitmap is fixed at construction, so each frame needs its own instance.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.processBitmap(bitmap)
    }
}
