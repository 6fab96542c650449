package com.dalratix.docv.capturesdk.feature.scanner.presentation.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import com.dalratix.docv.capturesdk.common.utils.BitmapFrameUtils
import com.dalratix.docv.capturesdk.common.utils.DataExtractionUtils
import com.dalratix.docv.capturesdk.core.pipeline.model.ScanType
import com.dalratix.docv.capturesdk.di.scanner.ScannerComponent
import com.dalratix.docv.capturesdk.feature.scanner.data.DetectionCallback
import com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.ScannerShim
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * Checks each camera frame: too dark, moving against the previous frame, or nothing found. No
 * card or face detector is part of this build, so a still, lit frame reports "not found" and the
 * picture is taken with the capture button.
 */
class ScannerViewModel(
    private val component: ScannerComponent,
    val scanType: ScanType,
    private val scannerShim: ScannerShim,
) : ViewModel() {

    /** Downscaled copy of the last frame checked. */
    var previousFrame: Bitmap? = null

    /** The last frame the camera delivered, full size. */
    var latestFrame: Bitmap? = null
        private set

    private val _detection = MutableStateFlow<DetectionCallback?>(null)
    val detection: StateFlow<DetectionCallback?> = _detection.asStateFlow()

    suspend fun processBitmap(bitmap: Bitmap) {
        latestFrame = bitmap
        _detection.value = withContext(component.getCoroutineDispatcher()) {
            val small = DataExtractionUtils.downscaleImage(bitmap, DOWNSCALE)
            val previous = previousFrame
            previousFrame = small
            when {
                BitmapFrameUtils.isLikelyBlackFrame(bitmap) -> DetectionCallback.DARK_IMAGE
                previous != null && DataExtractionUtils.meanDifference(previous, small) > MOVEMENT_THRESHOLD -> DetectionCallback.IMAGE_MOVING
                scanType == ScanType.SELFIE || scanType == ScanType.SELFIE_AUTO_CAPTURE -> DetectionCallback.FACE_NOT_FOUND
                else -> DetectionCallback.CARD_NOT_FOUND
            }
        }
    }

    fun submit(picture: Bitmap, format: Bitmap.CompressFormat, quality: Int, manualCapture: Boolean) =
        scannerShim.onCaptureConfirmed(picture, format, quality, manualCapture)

    private companion object {
        const val DOWNSCALE = 10
        const val MOVEMENT_THRESHOLD = 12f
    }
}
