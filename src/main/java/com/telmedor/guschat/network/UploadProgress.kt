/*
 * Represents the state of one file upload: in progress with a progress value, succeeded with the
 * uploaded file, or failed with its error.
 */
package com.telmedor.guschat.network

import android.net.Uri

sealed class UploadProgress {
    data class InProgress(val fileUri: Uri, val progress: Float) : UploadProgress()
    data class Success(val uploadedFile: GusUploadedFile) : UploadProgress()
    data class Failure(val fileUri: Uri, val error: Throwable) : UploadProgress()
}
