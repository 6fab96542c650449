package com.salesforce.android.smi.ui.internal.common.domain.extensions

import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import com.salesforce.android.smi.ui.internal.common.SMIFileProvider
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private val logger = Logger.getLogger("FileExt")

/**
 * Writes [input] to [fileName] in the chat's file folder, replacing an older file of that name,
 * and closes it; null when it cannot be written.
 */
suspend fun writeToFile(context: Context, input: InputStream, fileName: String): File? = withContext(Dispatchers.IO) {
    val file = File(SMIFileProvider.directory(context), fileName)
    try {
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        file
    } catch (e: IOException) {
        logger.log(Level.WARNING, "Cannot write $fileName", e)
        file.delete()
        null
    }
}

/** The MIME type of a file by its extension; a generic binary type when it has none known. */
val File.mimeType: String
    get() = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase()) ?: "application/octet-stream"

/**
 * Opens the system share sheet for [file]. A file outside the chat's folder is copied into it
 * first, as only that folder is shared with other apps.
 */
fun Context.shareFile(file: File) {
    val folder = SMIFileProvider.directory(this)
    val shared = if (file.canonicalFile.parentFile == folder.canonicalFile) file else file.copyTo(File(folder, file.name), overwrite = true)
    val send = Intent(Intent.ACTION_SEND)
        .setType(file.mimeType)
        .putExtra(Intent.EXTRA_STREAM, SMIFileProvider.uriFor(this, shared))
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
