package com.dalratix.docv.capturesdk.common.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.fullstory.FS
import com.dalratix.docv.capturesdk.common.logger.SdkLogger

object BitmapFrameUtils {

    private const val SAMPLE_STEPS = 10

    /** Default fraction of sampled pixels whose luma must not exceed the per-sample threshold. */
    private const val MIN_DARK_FRACTION = 0.90f

    private fun luma(pixel: Int): Float {
        val r = Color.red(pixel)
        val g = Color.green(pixel)
        val b = Color.blue(pixel)
        // Rec. 601 luma weights; the result ranges from 0 to 255 and alpha is ignored.
        return 0.299f * r + 0.587f * g + 0.114f * b
    }

    /**
     * Fast rejection: requires **every** sampled pixel (10×10 grid) to have luma ≤ [maxLumaPerSample].
     */
    fun isCompletelyBlackFrame(
        bitmap: Bitmap,
        maxLumaPerSample: Float = 3f
    ): Boolean {
        // A recycled or empty bitmap counts as black, so callers drop it instead of reading its
        // pixels.
        if (bitmap.isRecycled) return true
        val w = bitmap.width
        val h = bitmap.height
        if (w < 1 || h < 1) return true
        // Keeps the divisor at least 1 if SAMPLE_STEPS is ever 1.
        val stepsX = (SAMPLE_STEPS - 1).coerceAtLeast(1)
        val stepsY = (SAMPLE_STEPS - 1).coerceAtLeast(1)
        for (yi in 0 until SAMPLE_STEPS) {
            for (xi in 0 until SAMPLE_STEPS) {
                // Spreads ten samples evenly from edge to edge, both inclusive; for w = 100, x =
                // 0, 11, 22, …, 99.
                val x = if (w == 1) 0 else (w - 1) * xi / stepsX
                val y = if (h == 1) 0 else (h - 1) * yi / stepsY
                if (luma(bitmap.getPixel(x, y)) > maxLumaPerSample) return false
            }
        }
        return true
    }

    /**
     * Treats a frame as black when at least [darkFractionRequired] of sampled pixels
     * have luma ≤ [maxLumaPerSample].
     */
    fun isLikelyBlackFrame(
        bitmap: Bitmap,
        maxLumaPerSample: Float = 12f,
        darkFractionRequired: Float = MIN_DARK_FRACTION
    ): Boolean {
        if (bitmap.isRecycled) return true
        val w = bitmap.width
        val h = bitmap.height
        if (w < 1 || h < 1) return true
        val stepsX = (SAMPLE_STEPS - 1).coerceAtLeast(1)
        val stepsY = (SAMPLE_STEPS - 1).coerceAtLeast(1)
        var dark = 0
        var total = 0
        for (yi in 0 until SAMPLE_STEPS) {
            for (xi in 0 until SAMPLE_STEPS) {
                val x = if (w == 1) 0 else (w - 1) * xi / stepsX
                val y = if (h == 1) 0 else (h - 1) * yi / stepsY
                val l = luma(bitmap.getPixel(x, y))
                total++
                if (l <= maxLumaPerSample) dark++
            }
        }
        // total is always 100, so the default 0.90 needs at least 90 dark samples.
        return (dark.toFloat() / total) >= darkFractionRequired
    }

    /**
     * If the frame is black (see [isCompletelyBlackFrame]), logs and recycles it and
     * returns null. Otherwise returns the same bitmap.
     */
    fun rejectIfBlackFrame(bitmap: Bitmap?): Bitmap? {
        // Null or already recycled input returns null without logging or recycling.
        if (bitmap == null || bitmap.isRecycled) return null
        if (isCompletelyBlackFrame(bitmap)) {
            SdkLogger.log("BFU", "rejectIfBlackFrame - bitmap recycled for variance")
            // The argument is recycled here, so callers must not use it after a null result.
            bitmap.recycle()
            return null
        }
        return bitmap
    }
}
