/*
 * Contract for starting a download from a URL, returning its id and the file name used; fileName
 * may be omitted.
 */
package com.telmedor.foundation.webview.domain

interface DownloadFromUrlUseCase {
    data class HttpDownloadResult(
        val id: Long,
        val fileName: String,
    )

    operator fun invoke(
        url: String,
        mimeType: String,
        fileName: String? = null,
    ): HttpDownloadResult
}
