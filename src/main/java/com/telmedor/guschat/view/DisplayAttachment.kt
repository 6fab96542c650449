package com.telmedor.guschat.view

import android.net.Uri

/**
 * Represents an attachment for display in the UI.
 *
 * This data class contains formatted information about a file attachment
 * that is ready to be displayed to the user in the chat interface.
 *
 * @property uri The URI pointing to the attachment file location
 * @property filename The original filename of the attachment
 * @property displayName The display-friendly filename
 * @property fileExtension The file extension (e.g., "pdf", "jpg")
 * @property mimeType The MIME type of the attachment
 * @property sizeFormatted Human-readable file size (e.g., "2.3 KB")
 * @property uploadProgress Current upload progress, null if not set
 * @property uploadError Error message if upload failed, null otherwise
 */
data class DisplayAttachment(
    val uri: Uri,
    val filename: String,
    val displayName: String,
    val fileExtension: String,
    val mimeType: String,
    val sizeFormatted: String = "",
    val uploadProgress: Float? = null,
    val uploadError: String? = null
)
