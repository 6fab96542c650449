package com.telmedor.guschat.network

/**
 * Executor interface for uploading a single file.
 */
interface FileUploadExecutor {
    /**
     * A totalBytes of zero or less yields no progress event.
     */
    suspend fun uploadSingle(
        sessionId: String,
        file: FileInfo,
        onProgress: (bytesWritten: Long, totalBytes: Long) -> Unit
    ): Result<GusUploadedFile>
}
