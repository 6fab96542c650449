package com.dalratix.docv.capturesdk.common.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.dalratix.docv.capturesdk.core.pipeline.model.ScanType
import com.dalratix.docv.capturesdk.core.processor.model.FinalOutputProcessData
import kotlin.math.abs

object DataExtractionUtils {
    /** A copy [factor] times smaller on each side (at least 1×1), for cheap frame comparisons. */
    fun downscaleImage(bitmap: Bitmap, factor: Int): Bitmap =
        Bitmap.createScaledBitmap(bitmap, (bitmap.width / factor).coerceAtLeast(1), (bitmap.height / factor).coerceAtLeast(1), true)

    /** Mean luma difference (0..255) between two frames of the same size; other sizes count as all moved. */
    fun meanDifference(a: Bitmap, b: Bitmap): Float {
        if (a.width != b.width || a.height != b.height) return 255f
        var sum = 0f
        for (y in 0 until a.height) for (x in 0 until a.width) sum += abs(luma(a.getPixel(x, y)) - luma(b.getPixel(x, y)))
        return sum / (a.width * a.height)
    }

    private fun luma(pixel: Int) = 0.299f * Color.red(pixel) + 0.587f * Color.green(pixel) + 0.114f * Color.blue(pixel)
}

/** The analytics event a final capture reports: its name and properties. */
fun getEventDataFromExtractedData(scanType: ScanType, data: FinalOutputProcessData): Pair<String, List<Pair<String, Any?>>>? =
    "capture_${scanType.name.lowercase()}" to listOf(
        "captureMode" to if (data.manualCapture) "manual" else "auto",
        "rotation" to data.rotationDegrees,
    )
