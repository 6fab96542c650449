/*
 * Reports a failed download as a ResponseThrowable and stores the received and written byte counts
 * as strings in its debug info. Only bytesWritten can still be read as a property.
 */
package com.telmedor.android.tools

import com.telmedor.foundation.observability.logging.ResponseThrowable

/**
 * Represents a failed file download.
 */
class DownloadError(
    message: String?,
    responseCode: Int? = null,
    body: String? = null,
    bytesReceived: Long = 0L,
    val bytesWritten: Long = 0L,
    error: Throwable? = null
) : ResponseThrowable(
    message,
    responseCode = responseCode,
    body = body,
    debugInfo = mapOf(
        BYTES_RECEIVED to bytesReceived.toString(),
        BYTES_WRITTEN to bytesWritten.toString()
    ),
    cause = error
) {
    /**
     * These keys name the two byte counts in the debugInfo map.
     */
    companion object {
        private const val BYTES_RECEIVED = "bytesReceived"
        private const val BYTES_WRITTEN = "bytesWritten"
    }
}
