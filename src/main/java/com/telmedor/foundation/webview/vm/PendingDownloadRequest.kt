/*
 * Groups a download's URL, MIME type, Content-Disposition value and FileDownloadConfig into one
 * internal value object.
 */
package com.telmedor.foundation.webview.vm

import com.telmedor.foundation.webview.model.FileDownloadConfig

internal data class PendingDownloadRequest(
    val url: String,
    val mimeType: String,
    val contentDisposition: String,
    val downloadConfig: FileDownloadConfig
)
