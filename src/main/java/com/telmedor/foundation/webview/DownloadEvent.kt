/*
 * Event carrying a download's MIME type, length, disposition and user agent.
 */
package com.telmedor.foundation.webview

data class DownloadEvent(
    val mimeType: String,
    val contentLength: Long,
    val contentDisposition: String,
    val userAgent: String
) : GustoComposeWebViewEvent
