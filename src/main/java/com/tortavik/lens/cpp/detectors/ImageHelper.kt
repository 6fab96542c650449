/*
 * Judges from a picture file alone whether text in it will likely read: a header-only decode
 * rejects pictures under MIN_SIDE on their shorter side, then a downsampled decode is turned into
 * grey levels whose Laplacian variance must reach MIN_SHARPNESS.
 */
package com.tortavik.lens.cpp.detectors

import android.graphics.BitmapFactory
import android.graphics.Color
import java.io.File
import kotlin.math.min

/** Checks on captured pictures. */
object ImageHelper {
    private const val SAMPLE_SIZE = 512
    private const val MIN_SIDE = 300
    private const val MIN_SHARPNESS = 40.0

    /**
     * Whether the picture is likely to read well: large enough, and sharp enough, measured as the
     * variance of its brightness Laplacian on a copy about [SAMPLE_SIZE] pixels wide.
     */
    @JvmStatic
    fun estimateOcrOkFromFile(file: File): Boolean {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        if (min(bounds.outWidth, bounds.outHeight) < MIN_SIDE) return false
        var sample = 1
        // Doubles a power-of-two sample while the halved width stays at least SAMPLE_SIZE; a
        // 3000-pixel-wide picture gives 2, then 4 (750 wide), and stops before 8 (375).
        while (bounds.outWidth / (sample * 2) >= SAMPLE_SIZE) sample *= 2
        val bitmap = BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return false
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val gray = DoubleArray(pixels.size) {
            0.299 * Color.red(pixels[it]) + 0.587 * Color.green(pixels[it]) + 0.114 * Color.blue(pixels[it])
        }
        var sum = 0.0
        var sumSquares = 0.0
        var count = 0
        // Border pixels are skipped because each Laplacian uses all four neighbours.
        for (y in 1 until h - 1) {
            for (x in 1 until w - 1) {
                val i = y * w + x
                val laplacian = gray[i - 1] + gray[i + 1] + gray[i - w] + gray[i + w] - 4 * gray[i]
                sum += laplacian
                sumSquares += laplacian * laplacian
                count++
            }
        }
        if (count == 0) return false
        val mean = sum / count
        // Variance as mean of squares minus squared mean, in one pass.
        return sumSquares / count - mean * mean >= MIN_SHARPNESS
    }
}
