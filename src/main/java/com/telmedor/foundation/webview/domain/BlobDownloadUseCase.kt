/*
 * Declares a contract that turns optional base64 content, with a MIME type and descriptor, into
 * either a Success holding a Uri and file name or a Failure message.
 */
package com.telmedor.foundation.webview.domain

import android.net.Uri

interface BlobDownloadUseCase {
    sealed interface BlobDownloadResult {
        data class Success(
            val uri: Uri,
            val fileName: String,
        ) : BlobDownloadResult

        data class Failure(
            val errorMessage: String,
        ) : BlobDownloadResult
    }

    operator fun invoke(
        base64: String?,
        mimeType: String,
        contentDescriptor: String,
    ): BlobDownloadResult
}
