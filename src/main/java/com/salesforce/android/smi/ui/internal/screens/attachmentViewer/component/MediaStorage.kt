/*
 * Copies a file into the device's public Downloads on an IO thread. From Android 10 it writes
 * through a MediaStore Downloads entry; below that it copies straight into the Downloads folder
 * under a free name. Any exception turns into false, and only true shows the message.
 */
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.salesforce.android.smi.ui.internal.common.domain.extensions.mimeType
import java.io.File
import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private val logger = Logger.getLogger("MediaStorage")

/**
 * With "report.pdf" present it tries "report (1).pdf", then "report (2).pdf"; a name without
 * extension gets no suffix, as "notes (1)".
 */
private fun uniqueFile(dir: File, name: String): File {
    val first = File(dir, name)
    val suffix = if (first.extension.isEmpty()) "" else ".${first.extension}"
    var target = first
    var n = 1
    while (target.exists()) {
        target = File(dir, "${first.nameWithoutExtension} (${n++})$suffix")
    }
    return target
}

/**
 * Copies [file] into the device's Downloads and shows [savedMessage] once it is there; a failed
 * copy is logged and shows nothing.
 */
internal suspend fun saveFileToMediaStorage(
    context: Context,
    file: File,
    showSnackBar: (String) -> Unit,
    savedMessage: String,
) {
    val saved = withContext(Dispatchers.IO) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Downloads.DISPLAY_NAME, file.name)
                    put(MediaStore.Downloads.MIME_TYPE, file.mimeType)
                    put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                }
                val resolver = context.contentResolver
                // A null insert result becomes an exception so it reaches the catch and the save
                // counts as failed.
                val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: throw IOException("No media store entry")
                // openOutputStream may return null, which use passes through, hence the check.
                resolver.openOutputStream(uri).use { output ->
                    if (output == null) throw IOException("Cannot open $uri")
                    file.inputStream().use { it.copyTo(output) }
                }
            } else {
                @Suppress("DEPRECATION")
                val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                // The folder is created if missing; overwrite is false, as uniqueFile already
                // chose an unused name.
                file.copyTo(uniqueFile(downloads.apply { mkdirs() }, file.name), overwrite = false)
            }
            true
        } catch (e: Exception) {
            logger.log(Level.WARNING, "Cannot save ${file.name}", e)
            false
        }
    }
    if (saved) showSnackBar(savedMessage)
}
