/*
 * Writes a bitmap to a named file as JPEG and keeps re-encoding it until the file is under a size
 * limit. Each pass lowers quality by 10, and after the lowest quality the image is scaled to 75%.
 * Nothing is written when compression is turned off on Wi-Fi, or when bitmap or fileName is null.
 * When the noCompress setting is on, the loop stops after one write at quality 100.
 */
package com.tortavik.lens.helpers

import android.content.Context
import android.graphics.Bitmap
import com.fullstory.FS
import java.io.FileOutputStream

object SaveMatTaskCommonCodeHelper {

    const val TAG = "SaveMatTask"

    private const val MAX_SIZE_MB = 2.5f
    private const val MIN_SIZE_MB = 0.2f
    /**
     * 2.5 MB in bytes: 1024 × 1024 × 2.5 = 2621440.
     */
    private const val MAX_FILE_SIZE = (1024 * 1024 * MAX_SIZE_MB).toLong()

    @Throws(Exception::class)
    fun compressBitmapToSize(context: Context, bitmap: Bitmap?, fileName: String?) {
        if (NetworkStatus.isWifi(context) && TortavikLensHelper.getSettings().noCompressOnWifi) {
            // Compression is disabled on Wi-Fi by settings
            return
        }

        if (bitmap == null || fileName == null) {
            return
        }

        // The !! throws NullPointerException if the setting is null, which surfaces through the
        // @Throws declaration.
        val originalImageMaxSizeInMB = TortavikLensHelper.getSettings().originalImageMaxSizeInMB!!
        // The setting is used only when it lies strictly between 0.2 and 2.5 MB. For example, 1.0
        // gives 1048576 bytes, while 0.2 or 3.0 fall back to 2621440.
        val maxFileSize = if (originalImageMaxSizeInMB < MAX_SIZE_MB
                && originalImageMaxSizeInMB > MIN_SIZE_MB) {
            (1024 * 1024 * TortavikLensHelper.getSettings().originalImageMaxSizeInMB!!).toLong()
        } else {
            MAX_FILE_SIZE
        }

        val start = System.currentTimeMillis()
        val file = FilesHelper.getFileByName(context, fileName)
        var size: Long
        var quality = 100
        var mutableBitmap: Bitmap = bitmap

        do {
            val config = mutableBitmap.config
            // Each pass encodes a fresh mutable copy, so the bitmap being scaled is not itself
            // compressed. A null config leaves buffer null, and nothing is written for that pass.
            val buffer = if (config != null) {
                mutableBitmap.copy(config, true)
            } else {
                null
            }

            // The old output is deleted before every pass, so the length read below reflects only
            // the latest encode.
            file.delete()

            FileOutputStream(FilesHelper.getFileByName(context, fileName)).use { stream ->
                buffer?.compress(Bitmap.CompressFormat.JPEG, quality, stream)
                buffer?.let { FS.bitmap_recycle(it) }
            }

            size = file.length()
            quality -= 10

            // Qualities 100 down to 10 are tried. After the write at 10, quality drops to 0, and
            // if the file is still too large the bitmap shrinks to 75% and quality resets to 100.
            if (size >= maxFileSize && quality < 10) {
                val width = mutableBitmap.width * 0.75
                val height = mutableBitmap.height * 0.75
                mutableBitmap = Bitmap.createScaledBitmap(mutableBitmap, width.toInt(), height.toInt(), false)
                quality = 100
            }

        } while (size >= maxFileSize && !TortavikLensHelper.getSettings().noCompress)

        // When no rescale happened, this is the bitmap the caller passed in.
        FS.bitmap_recycle(mutableBitmap)

        val elapsedSeconds = (System.currentTimeMillis() - start) / 1000.0
        ExportLogsHelper.appendLog("Compression finished for file: $fileName, final size: $size bytes - Time: $elapsedSeconds", context)
    }
}
