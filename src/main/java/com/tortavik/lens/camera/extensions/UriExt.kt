/*
 * Helpers for content URIs that check for an image MIME type, read the display name, and copy the
 * content into the pictures directory through a temporary file.
 */
package com.tortavik.lens.camera.extensions

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.tortavik.lens.helpers.FilesHelper
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

fun Uri.isImage(context: Context): Boolean {
    val contentResolver = context.contentResolver
    val mimeType = contentResolver.getType(this)
    return mimeType != null && mimeType.startsWith("image/")
}

fun Uri.createTempFile(context: Context): String {
    // A URI with no display name falls back to this default name.
    val fileName = getFileName(context) ?: "tortavik-temp-file.pdf"
    val baseName = fileName.substringBeforeLast('.')
    // A name without a dot gets ".pdf"; for example, "scan" becomes "scan_tortavik<random>.pdf".
    val extension = fileName.substringAfterLast('.', "")
    val tempFile = File.createTempFile(
        "${baseName}_tortavik",
        ".${extension.ifEmpty { "pdf" }}"
    )

    try {
        // If no stream opens, the copy is skipped, and an empty file is still placed in the
        // pictures directory and its name returned.
        val inputStream: InputStream? = context.contentResolver.openInputStream(this)
        inputStream?.use { input ->
            FileOutputStream(tempFile).use { output ->
                input.copyTo(output)
            }
        }
        val fileDirectoryPictures = FilesHelper.getFileDirectoryPictures(context)
        val lensFile = File(fileDirectoryPictures, tempFile.name)
        // Overwrite is true, so any existing file with the same name is replaced.
        tempFile.copyTo(lensFile, true)
        return lensFile.name
    } finally {
        // The temporary file is deleted on success and on failure alike, and any exception still
        // propagates to the caller.
        tempFile.delete()
    }
}

fun Uri.getFileName(context: Context): String? {
    return context.contentResolver.query(this, null, null, null, null)
        ?.use { cursor ->
            if (cursor.moveToFirst()) {
                // A missing column gives -1 and so null, and an empty cursor or a null query
                // result also yields null.
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (nameIndex != -1) cursor.getString(nameIndex) else null
            } else null
        }
}
