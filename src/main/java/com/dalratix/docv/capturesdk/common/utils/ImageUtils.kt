package com.dalratix.docv.capturesdk.common.utils

import android.graphics.Bitmap
import android.graphics.Matrix
import com.dalratix.docv.capturesdk.core.processor.model.FinalOutputProcessData

object ImageUtils {
    /** Maps the service's format names to compress formats, skipping the ones Android lacks. */
    fun convertStringsToCompressFormats(formats: List<String>): List<Bitmap.CompressFormat> =
        formats.mapNotNull {
            when (it.lowercase()) {
                "jpeg", "jpg" -> Bitmap.CompressFormat.JPEG
                "png" -> Bitmap.CompressFormat.PNG
                "webp" -> Bitmap.CompressFormat.WEBP
                else -> null
            }
        }

    /** The angle the final picture must be turned by, or null when it is upright. */
    fun getImageRotatableAngle(data: FinalOutputProcessData): Int? =
        (((data.rotationDegrees % 360) + 360) % 360).takeIf { it != 0 }

    fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap =
        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees) }, true)

    /**
     * Keeps the full height and a band of the width: it starts [startXPercent] in from the left
     * and is [widthPercent] narrower than the picture.
     */
    fun cropImageCenterByPercentage(bitmap: Bitmap, startXPercent: Int, widthPercent: Int): Bitmap {
        val x = bitmap.width * startXPercent / 100
        val width = (bitmap.width * (100 - widthPercent) / 100).coerceAtMost(bitmap.width - x).coerceAtLeast(1)
        return Bitmap.createBitmap(bitmap, x, 0, width, bitmap.height)
    }
}
