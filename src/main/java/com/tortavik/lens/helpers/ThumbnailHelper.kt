package com.tortavik.lens.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/** Small JPEG copies of captured pictures, for the host's lists. */
object ThumbnailHelper {
    private const val THUMBNAIL_SIZE = 256
    private const val THUMBNAIL_QUALITY = 80

    /** The path of a thumbnail of the picture at [filePath], or "" when it cannot be read. */
    @JvmStatic
    fun createThumbnail(filePath: String?, context: Context): String {
        if (filePath.isNullOrEmpty()) return ""
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(filePath, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return ""
        var sampleSize = 1
        while (bounds.outWidth / (sampleSize * 2) >= THUMBNAIL_SIZE && bounds.outHeight / (sampleSize * 2) >= THUMBNAIL_SIZE) {
            sampleSize *= 2
        }
        val bitmap = BitmapFactory.decodeFile(filePath, BitmapFactory.Options().apply { inSampleSize = sampleSize }) ?: return ""
        val directory = File(context.cacheDir, "thumbnails").apply { mkdirs() }
        val thumbnail = File(directory, "thumb_" + File(filePath).nameWithoutExtension + ".jpg")
        FileOutputStream(thumbnail).use { bitmap.compress(Bitmap.CompressFormat.JPEG, THUMBNAIL_QUALITY, it) }
        return thumbnail.absolutePath
    }

    /** Thumbnails of the package's [files], given by name among the lens's pictures. */
    @JvmStatic
    fun createThumbnails(files: List<String>?, context: Context): List<String> =
        files.orEmpty().map { createThumbnail(FilesHelper.getFileByName(context, it).absolutePath, context) }
}
