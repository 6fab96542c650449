/*
 * Holds one detected barcode's value and its corner points, given in pixels of the image the
 * barcode was found in. It turns them into a JSON object whose coordinates are divided by that
 * image's width and height.
 */
package com.tortavik.lens.extrahelpers.barcode

import android.graphics.Point
import com.tortavik.lens.helpers.round
import org.json.JSONArray
import org.json.JSONObject

class BarcodeData(
    val imageWidth: Int,
    val imageHeight: Int,
    val value: String?,
    val corners: Array<Point> = arrayOf()
) {

    /**
     * Serializes the barcode as its value ("data"), its corners normalized to the image size
     * as x, y pairs ("bounding_region") and a "type" that is always "None".
     */
    fun toJson(): JSONObject {
        val barcodeJson = JSONObject()
        // A null value is written as the string "None".
        barcodeJson.put("data", value ?: "None")
        val boundingRegion = JSONArray()
        for (point in normalizePoints()) {
            boundingRegion.put(point)
        }
        barcodeJson.put("bounding_region", boundingRegion)
        barcodeJson.put("type", "None")

        return barcodeJson
    }

    /**
     * Returns eight floats, an x then a y for each corner in array order, read as top-left,
     * top-right, bottom-right and bottom-left. Each x is divided by imageWidth and each y by
     * imageHeight, then passed through round(4). For example, a corner at x 320 in a 640-wide
     * image gives 0.5. Any corner count other than exactly four gives an empty list, so
     * bounding_region becomes an empty array.
     */
    private fun normalizePoints(): List<Float> {
        return if (corners.isNotEmpty() && corners.size == 4) {
            // The destructuring relies on the array holding the corners in this order; no
            // reordering is done.
            val (topLeft, topRight, bottomRight, bottomLeft) = corners

            val normalizedBarcodePointTopLeft =
                topLeft.x.toFloat().div(imageWidth).round(4) to topLeft.y.toFloat()
                    .div(imageHeight).round(4)
            val normalizedBarcodePointTopRight =
                topRight.x.toFloat().div(imageWidth).round(4) to topRight.y.toFloat()
                    .div(imageHeight).round(4)
            val normalizedBarcodePointBottomRight =
                bottomRight.x.toFloat().div(imageWidth).round(4) to bottomRight.y.toFloat()
                    .div(imageHeight).round(4)
            val normalizedBarcodePointBottomLeft =
                bottomLeft.x.toFloat().div(imageWidth).round(4) to bottomLeft.y.toFloat()
                    .div(imageHeight).round(4)

            listOf(
                normalizedBarcodePointTopLeft.first,
                normalizedBarcodePointTopLeft.second,
                normalizedBarcodePointTopRight.first,
                normalizedBarcodePointTopRight.second,
                normalizedBarcodePointBottomRight.first,
                normalizedBarcodePointBottomRight.second,
                normalizedBarcodePointBottomLeft.first,
                normalizedBarcodePointBottomLeft.second
            )
        } else {
            listOf()
        }
    }
}
