/*
 * Uploads one local file to the gateway as a multipart POST and turns the outcome into a Result of
 * GusUploadedFile. uploadSingle reads the auth token, role ID and CSRF token, then resolves the
 * URI into FileData, and only after that builds the request. The request body streams the file
 * through ProgressRequestBody, and the coroutine suspends until the OkHttp callback resumes it.
 * handleResponse routes on the status code: a 201 goes to parseSuccessResponse, and every other
 * code builds a failure from extractErrorMessage. Cancelling the upload surfaces as a thrown
 * CancellationException rather than as a failure Result.
 */
package com.telmedor.guschat.network

import com.telmedor.guschat.di.GusGatewayBaseUrl
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.guschat.model.FileAccessException
import com.telmedor.guschat.model.FileData
import com.telmedor.guschat.model.FileResolver
import java.io.IOException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.source
import org.json.JSONObject

/**
 * Upload a single file to the GUS backend.
 *
 * Concurrency model: each call independently resolves the URI and opens
 * a stream — no shared state, no locks, no serialization across calls.
 * Cancellation is 1:1: cancelling the coroutine cancels the OkHttp call.
 *
 * The file is resolved through [FileResolver] into a [FileData] before any
 * network call; its bytes are streamed directly into the multipart body.
 */
class FileUploadExecutorImpl @Inject constructor(
    private val fileResolver: FileResolver,
    private val httpClient: OkHttpClient,
    private val authProvider: AuthProvider,
    @GusGatewayBaseUrl private val baseUrl: String,
    private val networkEventListener: GustoNetworkEventListener,
) : FileUploadExecutor {

    companion object {
        private const val TAG = "FileUploadExecutor"
        private const val FILE_UPLOAD_ENDPOINT = "/v1/gus/file_uploads"
        private const val HEADER_AUTHORIZATION = "Authorization"
        private const val HEADER_ROLE_ID = "X-Role-Id"
        private const val HEADER_CSRF_TOKEN = "X-CSRF-Token"
        private const val HEADER_SESSION_ID = "X-Session-ID"
        /**
         * Only 201 counts as success, so a 200 falls to the else branch in handleResponse and is
         * reported as a failure.
         */
        private const val HTTP_CREATED = 201
        private const val HTTP_FORBIDDEN = 403
        private const val HTTP_UNAUTHORIZED = 401
        private const val HTTP_BAD_REQUEST = 400
        private const val HTTP_UNPROCESSABLE_ENTITY = 422
    }

    override suspend fun uploadSingle(
        sessionId: String,
        file: FileInfo,
        onProgress: (Long, Long) -> Unit,
    ): Result<GusUploadedFile> {
        Log.v(TAG, "Uploading file: ${file.fileName} (${file.fileType})")
        // Credentials are checked in this order, and the first missing one returns before the file
        // is opened or any request is built.
        val token = authProvider.getAuthToken()
            ?: return Result.failure(GusApiException("Missing auth token"))
        val roleId = authProvider.getRoleId()
            ?: return Result.failure(GusApiException("Missing role ID"))
        val csrfToken = authProvider.getCsrfToken()
            ?: return Result.failure(GusApiException("Missing csrf token"))

        // Resolve the file before any network call
        val fileData = fileResolver.resolveFile(file.fileUri)
            .getOrElse { error ->
                return Result.failure(
                    when (error) {
                        is FileAccessException -> error
                        else -> IOException("Cannot open file: ${file.fileUri}", error)
                    }
                )
            }

        // Streaming request body — streams the file content directly into the HTTP request.
        val rawBody = object : RequestBody() {
            // The media type is parsed on each call, and a fileType that toMediaType cannot parse
            // throws here.
            override fun contentType(): MediaType? = file.fileType.toMediaType()
            // MultipartBody adds up the part lengths, so returning -1 here would make the length
            // of the whole multipart body unknown.
            override fun contentLength(): Long = fileData.contentLength

            // A fresh stream is opened on every write, so if OkHttp writes the body again the file
            // is reread from the start. use closes the stream even when the write throws.
            override fun writeTo(sink: BufferedSink) {
                fileData.openInputStream().use { inputStream ->
                    sink.writeAll(inputStream.source())
                }
            }
        }
        // Progress is forwarded only when the total is positive, so a length of -1 produces no
        // callbacks at all instead of a zero or negative denominator.
        val body = ProgressRequestBody(rawBody) { bytesWritten, totalBytes ->
            if (totalBytes > 0L) {
                onProgress(bytesWritten, totalBytes)
            }
        }
        // The part is sent under the form field "file" with the original file name.
        val multipart = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", file.fileName, body)
            .build()

        // baseUrl is joined to the endpoint without a separator, so a base ending in "/" would
        // produce "//v1/gus/file_uploads".
        val request = Request.Builder()
            .url("$baseUrl$FILE_UPLOAD_ENDPOINT")
            .addHeader(HEADER_AUTHORIZATION, "Bearer $token")
            .addHeader(HEADER_ROLE_ID, roleId)
            .addHeader(HEADER_CSRF_TOKEN, csrfToken)
            .addHeader(HEADER_SESSION_ID, sessionId)
            .post(multipart)
            .build()

        // 1:1 cancellation: track the OkHttp call so we can cancel it
        // if the coroutine is cancelled while awaiting the response.
        val call = httpClient.newCall(request)
        // The continuation is resumed at most once, from one of the callbacks. Every resume checks
        // isActive first, so a callback that arrives after cancellation does nothing.
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation {
                Log.v("FileUpload", "Upload cancelled for ${file.fileName}")
                // Cancelling the call makes OkHttp report onFailure, where the isActive check
                // stops a second resume.
                call.cancel()
            }

            call.enqueue(object : okhttp3.Callback {
                override fun onFailure(call: okhttp3.Call, e: IOException) {
                    Log.notifyException(
                        e, Log.Severity.WARNING, "Upload failed for ${file.fileName}: ${e.message}"
                    )
                    if (continuation.isActive) {
                        // A call that was cancelled while the continuation is still active is
                        // thrown as a CancellationException, so callers see cancellation and not a
                        // network failure.
                        if (call.isCanceled()) {
                            continuation.resumeWithException(CancellationException("Upload cancelled"))
                        } else {
                            continuation.resume(Result.failure(GusApiException("Network error: ${e.message}", e)))
                        }
                    }
                }

                override fun onResponse(call: okhttp3.Call, response: Response) {
                    // use closes the response on every path, including the early return after a
                    // failed body read.
                    response.use {
                        val responseBody = try {
                            // A missing body gives null, which handleResponse and its helpers
                            // treat the same as an empty body.
                            it.body?.string()
                        } catch (e: IOException) {
                            if (continuation.isActive) {
                                continuation.resume(Result.failure(GusApiException("Network error: ${e.message}", e)))
                            }
                            return
                        }
                        // The status code is mapped on OkHttp's callback thread before the
                        // coroutine is resumed.
                        val result = handleResponse(response.code, responseBody, file)
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                    }
                }
            })
        }
    }

    private fun handleResponse(
        statusCode: Int,
        responseBody: String?,
        file: FileInfo,
    ): Result<GusUploadedFile> {
        return when (statusCode) {
            HTTP_CREATED -> {
                Log.v(TAG, "Upload successful for ${file.fileName} (HTTP $statusCode)")
                parseSuccessResponse(responseBody, file)
            }
            // 401 and 403 are handled the same way: the failure is built first and then the
            // listener is told the session is unauthenticated.
            HTTP_FORBIDDEN, HTTP_UNAUTHORIZED -> {
                val errorDetail = extractErrorMessage(responseBody) ?: "Authentication failed"
                Log.w(TAG, "Upload auth failed for ${file.fileName}: $errorDetail (HTTP $statusCode)")
                Result.failure<GusUploadedFile>(GusApiException("Authentication failed: $errorDetail (HTTP $statusCode)"))
                    .also { networkEventListener.onUnauthenticatedSession() }
            }
            HTTP_BAD_REQUEST -> {
                val errorDetail = extractErrorMessage(responseBody) ?: "Bad request"
                Log.w(TAG, "Upload failed for ${file.fileName}: $errorDetail (HTTP $statusCode)")
                Result.failure(GusApiException("Upload failed: $errorDetail (HTTP $statusCode)"))
            }
            HTTP_UNPROCESSABLE_ENTITY -> {
                val errorDetail = extractErrorMessage(responseBody) ?: "Unprocessable entity"
                Log.w(TAG, "Upload rejected for ${file.fileName}: $errorDetail (HTTP 422)")
                Result.failure(GusApiException("Upload failed: $errorDetail (HTTP $statusCode)"))
            }
            else -> {
                val errorDetail = extractErrorMessage(responseBody) ?: "Unexpected error code: $statusCode"
                Log.w(TAG, "Upload failed for ${file.fileName}: $errorDetail (HTTP $statusCode)")
                Result.failure(GusApiException("Failed to upload file: $errorDetail (HTTP $statusCode)"))
            }
        }
    }

    /**
     * The body is expected to look like {"success":true,"file_id":"abc"}. A 201 without success
     * true becomes a failure that carries the server's "error" text, or "Upload failed" if there
     * is none. Any JSON parsing exception becomes "Failed to decode response".
     */
    private fun parseSuccessResponse(
        responseBody: String?,
        file: FileInfo,
    ): Result<GusUploadedFile> {
        return try {
            if (responseBody.isNullOrBlank()) {
                // This return leaves the function directly, so the catch below never sees the
                // empty-body case.
                return Result.failure(GusApiException("Empty response body"))
            }
            val json = JSONObject(responseBody)
            if (!json.optBoolean("success", false)) {
                val errorMsg = json.optString("error", "Upload failed")
                return Result.failure(GusApiException(errorMsg))
            }
            // optString returns "" when the key is absent, and the blank check below catches that.
            val fileId = json.optString("file_id")
            if (fileId.isBlank()) {
                Log.v(TAG, "Missing file_id in success response for ${file.fileName}")
                return Result.failure(GusApiException("Missing file_id in response"))
            }
            Log.v(TAG, "File uploaded successfully: ${file.fileName} -> file_id=$fileId")
            // The server-assigned id is combined with the caller's local name, type and URI.
            Result.success(
                GusUploadedFile(
                    fileId = fileId,
                    fileName = file.fileName,
                    mediaType = file.fileType,
                    localUri = file.fileUri,
                )
            )
        } catch (e: Exception) {
            Result.failure(GusApiException("Failed to decode response: ${e.message}", e))
        }
    }

    /**
     * Prefers "error" and falls back to "message", skipping blank values. For example,
     * {"error":"","message":"Too large"} gives "Too large". A body that is not JSON gives null, so
     * callers use their default text.
     */
    private fun extractErrorMessage(responseBody: String?): String? {
        if (responseBody.isNullOrBlank()) return null
        return try {
            val json = JSONObject(responseBody)
            json.optString("error").takeIf { it.isNotBlank() }
                ?: json.optString("message").takeIf { it.isNotBlank() }
        } catch (_: Exception) {
            null
        }
    }
}
