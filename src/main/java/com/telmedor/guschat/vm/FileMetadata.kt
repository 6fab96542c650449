package com.telmedor.guschat.vm

/**
 * Metadata for a file attachment.
 */
data class FileMetadata(
    val filename: String,
    val displayName: String,
    val fileExtension: String,
    val mimeType: String,
    val fileSize: Long,
)
