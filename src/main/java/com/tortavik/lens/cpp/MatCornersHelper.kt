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
}
