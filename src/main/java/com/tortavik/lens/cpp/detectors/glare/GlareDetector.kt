/*
 * Converts the picture to gray through QuadFinder, marks each pixel above the threshold with a
 * binary threshold, and divides their count by the picture's pixel total.
 */
package com.tortavik.lens.cpp.detectors.glare

import com.tortavik.lens.cpp.detectors.QuadFinder
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc

/** Tells whether a picture has glare: more than 2% of its pixels are near white (above 245). */
object GlareDetector {
    private const val BRIGHT = 245.0
    private const val MAX_BRIGHT_SHARE = 0.02

    @JvmStatic
    fun hasGlare(image: Mat): Boolean {
        if (image.empty()) return false
        val gray = QuadFinder.toGray(image)
        val bright = Mat()
        Imgproc.threshold(gray, bright, BRIGHT, 255.0, Imgproc.THRESH_BINARY)
        // For 640x480 (307200 pixels), 6144 bright pixels give exactly 0.02, which is false; 6145
        // give true.
        val share = Core.countNonZero(bright).toDouble() / (gray.rows() * gray.cols())
        bright.release()
        if (gray !== image) gray.release()
        return share > MAX_BRIGHT_SHARE
    }
}
