/*
 * Turns a Mat into a saved JPEG. It picks a random file name, allocates an ARGB bitmap (shrinking
 * the Mat whenever allocation runs out of memory), copies the pixels in, releases the Mat, and
 * hands the bitmap to the shared compression helper. saveMat runs the whole sequence on the
 * calling thread and returns the file name.
 */
package com.tortavik.lens.extrahelpers

import android.content.Context
import android.graphics.Bitmap
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.SaveMatTaskCommonCodeHelper
import java.util.UUID
import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc

internal class SaveMatTaskHelper(
    private val context: Context,
    private var mat: Mat
) {

    private var mBitmap: Bitmap? = null
    var fileName: String? = null

    companion object {
        fun saveMat(context: Context, mat: Mat): String {
            val saveMatTaskHelper = SaveMatTaskHelper(context, mat)
            return saveMatTaskHelper.doInBackground()
        }
    }

    /**
     * Should run only once per instance, because the Mat is released after conversion.
     */
    fun doInBackground(): String {
        // Generate file name
        fileName ?: run {
            // A name is generated only when none was set, from the first 16 characters of a random
            // UUID string.
            fileName = UUID.randomUUID().toString().substring(0, 16) + ".jpeg"
        }
        // Allocate bitmap, downscaling on Out of Memory Error
        val startTime = System.currentTimeMillis()
        avoidOOM()
        ExportLogsHelper.appendLog("SaveMatTaskHelper.avoidOOM(): ${System.currentTimeMillis() - startTime}ms", context)
        // Convert to bitmap
        val startTime2 = System.currentTimeMillis()
        Utils.matToBitmap(mat, mBitmap)
        mat.release()
        // Compress image
        SaveMatTaskCommonCodeHelper.compressBitmapToSize(context, mBitmap, fileName)
        val totalTime = (System.currentTimeMillis() - startTime2) / 1000.0

        ExportLogsHelper.appendLog("SaveMatTaskHelper.doInBackground(): $fileName - Time: ${totalTime}", context)
        return fileName as String
    }

    /**
     * Each OutOfMemoryError shrinks both sides to 75%, about 56% of the pixels, and retries; a
     * 4000×3000 Mat becomes 3000×2250. On return mBitmap is set and matches the current Mat's
     * size, which doInBackground relies on when copying pixels.
     */
    private fun avoidOOM() {
        AnalyticsHelper.log(
            AnalyticsEvent.IMG_METADATA,
            context,
            AnalyticsParams.VALUE,
            "Size: cols ${mat.cols()}, rows ${mat.rows()}"
        )
        try {
            mBitmap = Bitmap.createBitmap(mat.cols(), mat.rows(), Bitmap.Config.ARGB_8888)
        } catch (e: OutOfMemoryError) {
            // Downscale resolution and try again
            mat = Mat().also {
                Imgproc.resize(mat, it, Size(), 0.75, 0.75)
                mat.release()
            }
            avoidOOM() // recursive
        }
    }
}
