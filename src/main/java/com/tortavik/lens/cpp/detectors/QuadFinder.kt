package com.tortavik.lens.cpp.detectors

import com.tortavik.lens.cpp.MatCornersHelper
import kotlin.math.hypot
import kotlin.math.max
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Point
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc

/**
 * The picture work the detectors share: finding the largest four-sided outline in a frame or a
 * picture (edges, contours, polygon approximation), straightening it, and measuring sharpness.
 * A quadrilateral counts when it covers at least [minAreaRatio] of the picture and, when
 * [aspectRange] is given, its long side over its short side falls inside that range.
 */
internal class QuadFinder(
    private val minAreaRatio: Double = 0.15,
    private val aspectRange: ClosedFloatingPointRange<Double>? = null,
) {
    /** The corners found last (top-left, top-right, bottom-right, bottom-left), or null. */
    var lastCorners: Array<Point>? = null
        private set

    /** The grey plane of an NV21 frame of [width] x [height] is its first width * height bytes. */
    fun findInFrame(data: ByteArray, width: Int, height: Int): Array<Point>? {
        val gray = Mat(height, width, CvType.CV_8UC1)
        gray.put(0, 0, data.copyOf(width * height))
        val corners = findInGray(gray)
        gray.release()
        return corners
    }

    fun find(image: Mat): Array<Point>? {
        val gray = toGray(image)
        val corners = findInGray(gray)
        if (gray !== image) gray.release()
        return corners
    }

    private fun findInGray(gray: Mat): Array<Point>? {
        val edges = Mat()
        Imgproc.GaussianBlur(gray, edges, Size(5.0, 5.0), 0.0)
        Imgproc.Canny(edges, edges, 50.0, 150.0)
        Imgproc.dilate(edges, edges, Mat())
        val contours = ArrayList<MatOfPoint>()
        val hierarchy = Mat()
        Imgproc.findContours(edges, contours, hierarchy, Imgproc.RETR_LIST, Imgproc.CHAIN_APPROX_SIMPLE)
        val minArea = minAreaRatio * gray.rows() * gray.cols()
        var best: Array<Point>? = null
        var bestArea = minArea
        for (contour in contours) {
            val curve = MatOfPoint2f(*contour.toArray())
            val approx = MatOfPoint2f()
            Imgproc.approxPolyDP(curve, approx, 0.02 * Imgproc.arcLength(curve, true), true)
            val points = approx.toArray()
            if (points.size == 4 && MatOfPoint(*points).let { m -> Imgproc.isContourConvex(m).also { m.release() } }) {
                val area = Imgproc.contourArea(approx)
                val sorted = MatCornersHelper.sortPoints(points).requireNoNulls()
                if (area >= bestArea && aspectMatches(sorted)) {
                    best = sorted
                    bestArea = area
                }
            }
            curve.release()
            approx.release()
            contour.release()
        }
        edges.release()
        hierarchy.release()
        lastCorners = best
        return best
    }

    private fun aspectMatches(corners: Array<Point>): Boolean {
        val range = aspectRange ?: return true
        val (w, h) = sides(corners)
        if (w <= 0.0 || h <= 0.0) return false
        return max(w, h) / minOf(w, h) in range
    }

    /** Writes [corners] into [out] as four rows of (x, y). */
    fun toMat(corners: Array<Point>?, out: Mat) {
        if (corners == null) return
        out.create(corners.size, 1, CvType.CV_32FC2)
        corners.forEachIndexed { i, p -> out.put(i, 0, p.x, p.y) }
    }

    /** Straightens the quadrilateral [corners] of [image] into [out]. */
    fun warp(image: Mat, corners: Array<Point>, out: Mat) {
        val (w, h) = sides(corners)
        val source = MatOfPoint2f(*corners)
        val target = MatOfPoint2f(Point(0.0, 0.0), Point(w - 1, 0.0), Point(w - 1, h - 1), Point(0.0, h - 1))
        val transform = Imgproc.getPerspectiveTransform(source, target)
        Imgproc.warpPerspective(image, out, transform, Size(w, h))
        transform.release()
    }

    companion object {
        /** The width and height of the straightened quadrilateral: its longer opposite sides. */
        fun sides(c: Array<Point>): Pair<Double, Double> {
            val w = max(hypot(c[1].x - c[0].x, c[1].y - c[0].y), hypot(c[2].x - c[3].x, c[2].y - c[3].y))
            val h = max(hypot(c[3].x - c[0].x, c[3].y - c[0].y), hypot(c[2].x - c[1].x, c[2].y - c[1].y))
            return Pair(w, h)
        }

        fun toGray(image: Mat): Mat {
            if (image.channels() == 1) return image
            val gray = Mat()
            Imgproc.cvtColor(image, gray, if (image.channels() == 4) Imgproc.COLOR_RGBA2GRAY else Imgproc.COLOR_BGR2GRAY)
            return gray
        }

        /** The variance of the brightness Laplacian: low for a blurred picture. */
        fun sharpness(image: Mat): Double {
            val gray = toGray(image)
            val laplacian = Mat()
            Imgproc.Laplacian(gray, laplacian, CvType.CV_64F)
            val mean = org.opencv.core.MatOfDouble()
            val deviation = org.opencv.core.MatOfDouble()
            Core.meanStdDev(laplacian, mean, deviation)
            val sigma = deviation.toArray().firstOrNull() ?: 0.0
            laplacian.release()
            if (gray !== image) gray.release()
            return sigma * sigma
        }

        /** Blurred below a Laplacian variance of [MIN_SHARPNESS]; the level is 0 (sharp) to 1. */
        fun blur(image: Mat): Pair<Boolean, Float> {
            val value = sharpness(image)
            val level = (1.0 - (value / MIN_SHARPNESS).coerceAtMost(1.0)).toFloat()
            return Pair(value < MIN_SHARPNESS, level)
        }

        private const val MIN_SHARPNESS = 100.0
    }
}
