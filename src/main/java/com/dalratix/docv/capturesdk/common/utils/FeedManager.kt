package com.dalratix.docv.capturesdk.common.utils

import android.graphics.Bitmap
import android.graphics.Rect
import com.dalratix.docv.capturesdk.device.StillCamera

/** Where a scanner's frames come from; [cropCoordinates] is the part of each frame to keep, if set. */
interface FeedManager {
    val cropCoordinates: Rect?
}

/** A frame the scanner took, with the time it was taken. */
class ExtractedImageData(val bitmap: Bitmap, val timestamp: Long)

/** The device camera (here its stand-in): one frame each [framePeriodMs]. */
class CameraManager(
    val framePeriodMs: Long,
    override val cropCoordinates: Rect? = null,
) : FeedManager {
    fun nextFrame(): Bitmap = StillCamera.frame()
}
