/*
 * Keeps a rolling set of downscaled camera frames as image files in a cache subfolder, capped at
 * the model's numFrames. Call prepareFolder first so the folder exists and the in-memory list
 * starts empty. saveFrame scales each bitmap, evicts the oldest file once the cap is reached, and
 * writes the new frame under its UTC timestamp. frameFiles holds the saved files oldest first, and
 * the getters return new lists rather than the live one.
 */
package com.dalratix.docv.capturesdk.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import com.dalratix.docv.capturesdk.common.logger.SdkLogger
import com.dalratix.docv.capturesdk.models.ScannerModel
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.LinkedList
import java.util.Locale
import java.util.TimeZone
import kotlin.math.max

class FrameStorageManager(private val context: Context, private val multiframeModel: ScannerModel.MultiframeModel) {
    private val frameFolder: File = File(context.cacheDir, "multi_frames")
    private val frameFiles = LinkedList<File>()
    private val maxFrames = multiframeModel.numFrames
    private var selectedFormat : Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG

    fun getSelectedFormat(): Bitmap.CompressFormat = selectedFormat

    private fun getTimestamp(time : Long): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        return formatter.format(time)
    }


    /**
     * Deletes the files on disk but does not clear frameFiles, unlike prepareFolder.
     */
    fun clean() {
        if (frameFolder.exists()) {
            frameFolder.listFiles()?.forEach { it.delete() }
        }
    }

    fun getCapturedFiles(): List<File> {
        return frameFiles.toList()
    }


    /**
     * Walks from newest to oldest and stops at the first file that pushes the total past the
     * limit. With a 5000000 limit and files of 2 MB each, the two newest are kept, since a third
     * would reach 6 MB; older files are skipped even if small.
     */
    fun getRecentFilesWithinSizeLimit(limitBytes: Int = 5000000): List<File> {
        val selectedFiles = mutableListOf<File>()
        var totalSize = 0L

        for (file in frameFiles.reversed()) {
            totalSize += file.length()
            if (totalSize > limitBytes) break
            selectedFiles.add(file)
        }

        return selectedFiles.reversed() // Preserve original order
    }

    fun prepareFolder() {
        if (frameFolder.exists()) {
            frameFolder.listFiles()?.forEach { it.delete() }
        } else {
            frameFolder.mkdirs()
        }
        frameFiles.clear()
    }

    fun saveFrame(bitmap: Bitmap, time : Long): File? {
        val maxSize = multiframeModel.maxDimension
        // Recomputed on every call, so getSelectedFormat reflects the latest save.
        selectedFormat = ImageUtils.convertStringsToCompressFormats(multiframeModel.allowedFormats)[0]

        // The longer side becomes maxDimension. For example, 1280 / 2560 gives 0.5, so a 2560x1440
        // frame becomes 1280x720; smaller frames are scaled up.
        val scale = maxSize.toFloat() / max(bitmap.width, bitmap.height)
        val matrix = Matrix().apply { postScale(scale, scale) }
        val compressedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

        // Eviction happens before the write, so a failed write still drops the oldest frame.
        if (frameFiles.size >= maxFrames) {
            val oldest = frameFiles.removeFirst()
            if (oldest.exists()) oldest.delete()
        }

        val timestamp = getTimestamp(time)
        val file = File(frameFolder, "$timestamp.${selectedFormat.toString().lowercase()}")

        // Only writing the file is guarded; the scaled copy is released on every path
        return try {
            // Only JPEG with a quality strictly between 0 and 1 uses it as a percentage, so 0.85
            // becomes 85; anything else is 100.
            val quality = if (selectedFormat == Bitmap.CompressFormat.JPEG && multiframeModel.imageQuality > 0 && multiframeModel.imageQuality < 1) {
                val quality  = (multiframeModel.imageQuality*100).toInt()
                SdkLogger.debug("SDLT_FSM", "saveFrame: quality: $quality")
                quality
            }
            else {
                100
            }
            FileOutputStream(file).use { out ->
                compressedBitmap.compress(selectedFormat, quality, out)
            }

            // Recorded only after a successful write; on an exception the list is unchanged and
            // null is returned.
            frameFiles.add(file)

            file
        } catch (e: Exception) {
            null
        } finally {
            // createBitmap can return the source itself, which belongs to the caller and must not
            // be recycled here.
            if (compressedBitmap != bitmap) {
                compressedBitmap.recycle()
            }
        }
    }
}
