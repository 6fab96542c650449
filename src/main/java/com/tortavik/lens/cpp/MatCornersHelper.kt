package com.tortavik.lens.cpp

import org.opencv.core.Point
import org.opencv.core.Mat

/** Reads the document corners a detector wrote into a Mat. */
object MatCornersHelper {
    /**
     * Fills [corners] with the points of [cornersMat]: one point a row, x and y in its first two
     * columns (or channels). An empty Mat throws IllegalArgumentException.
     */
    @JvmStatic
    fun getCornersFromMat(cornersMat: Mat, corners: ArrayList<Point>) {
        require(!cornersMat.empty()) { "cornersMat is empty" }
        corners.clear()
        for (row in 0 until cornersMat.rows()) {
            val value = cornersMat.get(row, 0)
            val x = value[0]
            val y = if (value.size > 1) value[1] else cornersMat.get(row, 1)[0]
            corners.add(Point(x, y))
        }
    }

    /**
     * Orders four corners as top-left, top-right, bottom-right, bottom-left (smallest and largest
     * x + y, smallest and largest y - x). Fewer than four points leave the missing slots null.
     */
    @JvmStatic
    fun sortPoints(points: Array<Point>): Array<Point?> {
        val sorted = arrayOfNulls<Point>(4)
        if (points.size < 4) {
            points.forEachIndexed { i, p -> sorted[i] = p }
            return sorted
        }
        sorted[0] = points.minByOrNull { it.x + it.y }
        sorted[2] = points.maxByOrNull { it.x + it.y }
        sorted[1] = points.minByOrNull { it.y - it.x }
        sorted[3] = points.maxByOrNull { it.y - it.x }
        return sorted
    }
}
