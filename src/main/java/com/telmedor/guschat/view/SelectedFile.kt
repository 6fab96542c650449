/*
 * Holds a picked file's metadata with its attachment state, starting at CHECKING, and optional
 * upload id, error and progress; toDisplayAttachment maps it for display with a readable size.
 */
package com.telmedor.guschat.view

import android.net.Uri

/**
 * Represents a selected file with its upload state
 */
data class SelectedFile(
    val uri: Uri,
    val filename: String,
    val displayName: String,
    val fileExtension: String,
    val mimeType: String,
    val fileSize: Long,
    val state: FileAttachmentState = FileAttachmentState.CHECKING,
    val uploadedFileId: String? = null,
    val errorMessage: String? = null,
    val uploadProgress: Float? = null
) {
    fun toDisplayAttachment(): DisplayAttachment = DisplayAttachment(
        uri = uri,
        filename = filename,
        displayName = displayName,
        fileExtension = fileExtension,
        mimeType = mimeType,
        sizeFormatted = formatFileSize(fileSize)
    )

    private fun formatFileSize(bytes: Long): String = when {
        bytes < 1024 -> "$bytes B"
        // Division truncates, so 1536 bytes shows 1 KB; from 1 MiB one decimal is kept, 1572864
        // giving 1.5 MB.
        bytes < 1024 * 1024 -> "${bytes / 1024} KB"
        else -> "%.1f MB".format(bytes / (1024.0 * 1024.0))
    }
}
