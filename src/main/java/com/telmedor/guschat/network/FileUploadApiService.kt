package com.telmedor.guschat.network

import com.telmedor.foundation.observability.logging.Log
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Orchestrates file uploads with real-time progress reporting via Kotlin [Flow].
 *
 * Demonstrates these coroutine and Flow concepts:
 * - [callbackFlow]: Bridge callback-based progress into a Flow of [UploadProgress] events
 * - [flowOn]: Move upstream upload work to the injected dispatcher
 * - Backpressure: a progress event that finds the buffer full is dropped, while each file's
 *   Success or Failure waits for room, so the collector always learns every file's result
 * - [CancellationException] re-throw: Cooperative cancellation
 */
class FileUploadApiService @Inject constructor(
    private val executor: FileUploadExecutor,
    private val dispatcher: CoroutineDispatcher,
) {

    companion object {
        private const val TAG = "FileUploadApiService"
    }

    /**
     * Uploads a list of [files] to the server, emitting [UploadProgress] events as a cold [Flow].
     *
     * Uploads are sequential (one at a time), so per-file progress arrives in a predictable order.
     */
    fun uploadFiles(
        sessionId: String,
        files: List<FileInfo>
    ): Flow<UploadProgress> = callbackFlow {

        Log.d(TAG, "Starting upload for ${files.size} file(s)")

        for (file in files) {
            try {
                // A non-positive total is skipped to avoid dividing by zero.
                val result = executor.uploadSingle(sessionId, file) { written, total ->
                    if (total > 0) {
                        // 512 of 2048 bytes gives 0.25; the clamp caps overshoot at 1.
                        val progress = (written.toFloat() / total).coerceIn(0f, 1f)
                        // The callback can't suspend, so trySend is used; a refused event is
                        // dropped.
                        trySend(UploadProgress.InProgress(file.fileUri, progress))
                    }
                }

                // A final 1f precedes Success in case the executor never reported the last bytes.
                result.onSuccess { uploadedFile ->
                    trySend(UploadProgress.InProgress(file.fileUri, 1f))
                    send(UploadProgress.Success(uploadedFile))
                }

                // Don't report cancellation exceptions as failures
                result.onFailure { throwable ->
                    if (throwable !is CancellationException) {
                        send(UploadProgress.Failure(file.fileUri, throwable))
                    }
                }

            } catch (e: CancellationException) {
                Log.d(TAG, "Upload cancelled for ${file.fileName}")
                // Rethrowing stops the remaining files rather than reporting cancellation as a
                // failure.
                throw e
            } catch (e: Exception) {
                Log.notifyException(e, Log.Severity.ERROR, "Unexpected error uploading ${file.fileName}: ${e.message}")
                // Other errors fail only this file; the loop continues.
                send(UploadProgress.Failure(file.fileUri, GusApiException("Unexpected error: ${e.message}", e)))
            }
        }

        Log.d(TAG, "All uploads complete")
        // Closing ends the flow after the last file, so awaitClose returns at once.
        close()

        awaitClose {
            Log.d(TAG, "Upload flow — downstream collector cancelled")
        }
    }
        .flowOn(dispatcher)
}
