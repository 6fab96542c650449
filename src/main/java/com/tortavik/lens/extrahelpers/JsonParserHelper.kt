/*
 * Serializes OpenCV geometry into org.json structures: corner lists into nested arrays of x/y
 * objects, a Size into a width/height object, and a scan result into one metadata object. That
 * object holds the source and output dimensions, a cropped flag and the corners. Each function
 * stands alone and builds new JSON on every call.
 */
package com.tortavik.lens.extrahelpers

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.opencv.core.Point
import org.opencv.core.Size

internal object JsonParserHelper {

    private const val X_COORDINATE = "x"
    private const val Y_COORDINATE = "y"
    private const val SOURCE_WIDTH = "source_width"
    private const val SOURCE_HEIGHT = "source_height"
    private const val WIDTH = "width"
    private const val HEIGHT = "height"
    private const val DOCUMENT_CORNERS = "document_corners"
    private const val IS_CROPPED = "is_cropped"

    /**
     * Splits the points into consecutive groups of four, one inner array per group, with
     * coordinates truncated to Int. A group is written only when the running count reaches a
     * multiple of four, so 10 points give two groups and the last two points are left out.
     */
    @Throws(JSONException::class)
    fun parseCoords(corners: ArrayList<Point>): JSONArray {
        val jsonArray = JSONArray()
        val partialCorners: ArrayList<Point> = ArrayList()
        var i = 0
        for (point in corners) {
            i += 1
            partialCorners.add(point)
            if (i % 4 == 0) {
                val subArray = JSONArray()
                for (item in partialCorners) {
                    val cornerObj = JSONObject()
                    cornerObj.put(X_COORDINATE, item.x.toInt())
                    cornerObj.put(Y_COORDINATE, item.y.toInt())
                    subArray.put(cornerObj)
                }
                jsonArray.put(subArray)
                partialCorners.clear()
            }
        }
        return jsonArray
    }

    @Throws(JSONException::class)
    fun parseSize(size: Size): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put(WIDTH, size.width.toInt())
        jsonObject.put(HEIGHT, size.height.toInt())
        return jsonObject
    }

    /**
     * Unlike parseCoords, coordinates stay as Double [x, y] arrays rather than x/y objects. Null
     * or empty corners give is_cropped false and an empty document_corners array.
     */
    fun parseDocumentMeta(
        sourceWidth: Int, sourceHeight: Int, width: Int, height: Int, corners: ArrayList<Point>?
    ): JSONObject {
        val obj = JSONObject()
        obj.put(SOURCE_HEIGHT, sourceHeight)
        obj.put(SOURCE_WIDTH, sourceWidth)
        obj.put(HEIGHT, height)
        obj.put(WIDTH, width)
        obj.put(IS_CROPPED, !corners.isNullOrEmpty())
        val cornersArray = JSONArray()
        if (!corners.isNullOrEmpty()) {
            // All corners go into a single group of [x, y] pairs
            val portion = JSONArray()
            for (point in corners) {
                portion.put(JSONArray(listOf(point.x, point.y)))
            }
            cornersArray.put(portion)
        }
        obj.put(DOCUMENT_CORNERS, cornersArray)
        return obj
    }
}
