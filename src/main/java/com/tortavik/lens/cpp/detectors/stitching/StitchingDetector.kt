package com.tortavik.lens.cpp.detectors.stitching

import android.content.Context
import com.tortavik.lens.cpp.detectors.QuadFinder
import com.tortavik.lens.cpp.detectors.models.StitchingDetectorSettings
import com.tortavik.lens.cpp.interfaces.ExportLogs
import com.tortavik.lens.cpp.interfaces.Logger
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc

/**
 * Builds one tall picture of a long receipt from the frames of a slow pan: each frame is
 * straightened to the receipt found in it, scaled to the width of the first, and appended below
 * the pictures so far. Preview frames only report the receipt's corners.
 */
class StitchingDetector(
    private val settings: StitchingDetectorSettings,
    private val context: Context,
    private val exportLogs: ExportLogs,
    private val logger: Logger,
    private val listener: Listener,
) {
    interface Listener {
        fun onError(message: String)

        fun onCornersDetected(cornersMat: Mat, width: Int, height: Int)

        fun onUpdatePreview(stitchedPreviewMat: Mat)
    }

    private val finder = QuadFinder(minAreaRatio = 0.1)
    private val strips = ArrayList<Mat>()

    /** How many frames went into the stitched picture. */
    val stitchedFramesCount: Int
        get() = strips.size

    fun getCorners(mat: Mat) {
        val corners = finder.find(mat)
        if (corners != null) {
            val cornersMat = Mat()
            finder.toMat(corners, cornersMat)
            listener.onCornersDetected(cornersMat, mat.cols(), mat.rows())
        }
    }

    fun processMat(mat: Mat) {
        val corners = finder.find(mat) ?: return listener.onError("No receipt in frame")
        val strip = Mat()
        finder.warp(mat, corners, strip)
        strips.firstOrNull()?.let { first ->
            val height = strip.rows() * first.cols().toDouble() / strip.cols()
            Imgproc.resize(strip, strip, Size(first.cols().toDouble(), height))
        }
        strips.add(strip)
        listener.onUpdatePreview(stitchedImage())
    }

    /** The stitched picture so far (empty before the first frame). */
    fun stitchedImage(): Mat {
        val out = Mat()
        if (strips.isNotEmpty()) Core.vconcat(strips, out)
        return out
    }

    fun close() {
        strips.forEach { it.release() }
        strips.clear()
        exportLogs.appendLog("StitchingDetector closed")
    }
}
