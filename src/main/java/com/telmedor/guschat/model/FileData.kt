package com.telmedor.guschat.model

import java.io.InputStream

/** Resolved file metadata returned by [FileResolver.resolveFile]. */
data class FileData(
    val openInputStream: () -> InputStream,
    val contentLength: Long,
    val fileName: String,
    val mimeType: String,
)
