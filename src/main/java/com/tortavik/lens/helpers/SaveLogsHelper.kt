package com.tortavik.lens.helpers

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/**
 * Keeps copies of the pictures of a session beside its log, while the saveLogsIsOn setting is on,
 * so that they can be sent with the logs.
 */
object SaveLogsHelper {
    private const val ORIGINAL = "original_"
    private const val CROPPED = "cropped_"
    private const val STITCHED = "stitched_"

    @JvmStatic
    fun saveOriginalImage(context: Context, bitmap: Bitmap) {
        if (!TortavikLensHelper.settings.saveLogsIsOn) return
        FileOutputStream(newFile(context, ORIGINAL, "jpg")).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** Saves a preview frame's raw bytes. */
    @JvmStatic
    fun saveOriginalImage(context: Context, data: ByteArray) {
        if (!TortavikLensHelper.settings.saveLogsIsOn) return
        newFile(context, ORIGINAL, "nv21").writeBytes(data)
    }

    /** Copies the picture [file], given by path or by name among the lens's pictures. */
    @JvmStatic
    fun saveCroppedImage(context: Context, file: String) = copy(context, file, CROPPED)

    @JvmStatic
    fun saveStitchedImage(context: Context, file: String) = copy(context, file, STITCHED)

    /** The saved copies of cropped pictures, oldest first. */
    @JvmStatic
    fun croppedImages(context: Context): List<File> =
        ExportLogsHelper.logsDirectory(context).listFiles { f -> f.name.startsWith(CROPPED) }.orEmpty().sortedBy { it.name }

    private fun copy(context: Context, file: String, prefix: String) {
        if (!TortavikLensHelper.settings.saveLogsIsOn) return
        val source = File(file).takeIf { it.isAbsolute } ?: FilesHelper.getFileByName(context, file)
        if (source.exists()) source.copyTo(newFile(context, prefix, source.extension.ifEmpty { "jpg" }), overwrite = true)
    }

    private fun newFile(context: Context, prefix: String, extension: String) =
        File(ExportLogsHelper.logsDirectory(context), "$prefix${System.currentTimeMillis()}_${System.nanoTime() % 1000}.$extension")
}
