package com.telmedor.guschat.network

import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.guschat.data.DownstreamEvent
import com.telmedor.guschat.error.GusError
import com.telmedor.guschat.error.isAuthError
import com.telmedor.guschat.error.isServerError
import com.telmedor.guschat.network.graphql.DecodingError
import com.telmedor.guschat.network.graphql.GusGraphQLEventDecoding
import com.telmedor.guschat.network.model.GusFeedbackRequest
import java.io.IOException
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import org.json.JSONArray
import org.json.JSONObject

/**
 * Concrete implementation of GusApiService for gateway mode.
 *
 * This service:
 * - Handles conversation lifecycle with HTTP endpoints
 * - Streams AI responses via Server-Sent Events (SSE)
 * - Delegates file uploads to the file upload service
 * - Supports feature negotiation via X-Gus-Client-Capabilities header
 *
 * Non-SSE HTTP calls run on the injected dispatcher via withContext.
 *
 * @property authProvider Provides authentication credentials (tokens, cookies, role IDs)
 * @property baseUrl Gateway endpoint base URL
 * @property eventDecoder Decoder for transforming SSE data JSON to DownstreamEvent objects
 * @property networkEventListener Listener for network-related events like authentication failures
 */
class GusGatewayApiService @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val httpClient: OkHttpClient,
    private val authProvider: AuthProvider,
    private val baseUrl: String,
    internal val eventDecoder: GusGraphQLEventDecoding,
    private val fileUploadService: FileUploadApiService,
    internal val networkEventListener: GustoNetworkEventListener
) : GusApiService {

    companion object {
        private const val TAG = "GusGatewayApiService"
        private const val CONVERSATIONS_ENDPOINT = "/v1/gus/conversations"
        private const val MESSAGES_ENDPOINT_FORMAT = "/v1/gus/conversations/%s/messages"
        private const val FILE_UPLOAD_ENDPOINT = "/v1/gus/file_uploads"
        private const val SEND_FEEDBACK_ENDPOINT = "/v1/gus/feedback"

        // HTTP Headers
        private const val HEADER_AUTHORIZATION = "Authorization"
        private const val HEADER_ROLE_ID = "X-Role-Id"
        private const val HEADER_CSRF_TOKEN = "X-CSRF-Token"
        private const val HEADER_CONTENT_TYPE = "Content-Type"
        private const val HEADER_ACCEPT = "Accept"
        private const val HEADER_CLIENT_CAPABILITIES = "X-Gus-Client-Capabilities"

        // Field names
        private const val FIELD_EMAIL = "email"
        private const val FIELD_COOKIES = "cookies"
        private const val FIELD_HAS_MANAGE_PLAN_AND_BILLING_PERMISSION = "has_manage_plan_and_billing_permission"
        private const val FIELD_ID = "id"
        private const val FIELD_PROMPTS = "prompts"
        private const val FIELD_CONVERSATION_ID = "conversation_id"
        private const val FIELD_MESSAGE_ID = "message_id"
        private const val FIELD_FEEDBACK_EVENT = "event"
        private const val FIELD_FEEDBACK_TYPE = "type"

        // Message fields
        private const val FIELD_MESSAGE = "message"
        private const val FIELD_PROMPT_COMPLETION_ID = "prompt_completion_id"
        private const val FIELD_FILE_IDS = "file_ids"
        private const val FIELD_INPUT_SOURCE = "input_source"

        // Content Types
        private const val CONTENT_TYPE_JSON = "application/json"
        private const val CONTENT_TYPE_SSE = "text/event-stream"
        private const val ACCEPT_JSON = "application/json"

        // HTTP Status Codes
        private const val HTTP_OK = 200
        private const val HTTP_CREATED = 201
        private const val HTTP_UNAUTHORIZED = 401
        private const val HTTP_FORBIDDEN = 403

        private const val FIELD_ERROR = "error"
    }

    /**
     * Authentication credentials container.
     */
    private data class AuthCredentials(
        val authToken: String,
        val roleId: String,
        val csrfToken: String
    )

    /**
     * Verifies and retrieves authentication credentials.
     *
     * @return AuthCredentials containing all required authentication values
     * @throws GusApiException if any credential is missing
     */
    private suspend fun getAuthCredentials(): AuthCredentials {
        /**
         * Credentials are checked in order: token, role ID, then CSRF token. The first missing one
         * throws before any request is built.
         */
        val authToken = authProvider.getAuthToken()
            ?: throw GusApiException("Missing auth token")
        val roleId = authProvider.getRoleId()
            ?: throw GusApiException("Missing role ID")
        val csrfToken = authProvider.getCsrfToken()
            ?: throw GusApiException("Missing csrf token")
        return AuthCredentials(authToken, roleId, csrfToken)
    }

    /**
     * Adds authorization headers to a request builder.
     *
     * @param credentials Authentication credentials
     * @return The request builder with headers added (for chaining)
     */
    private fun Request.Builder.addAuthHeaders(credentials: AuthCredentials): Request.Builder {
        // addHeader appends rather than replaces. Every request here also gets a JSON Content-Type
        // header, including the SSE request.
        addHeader(HEADER_AUTHORIZATION, "Bearer ${credentials.authToken}")
        addHeader(HEADER_ROLE_ID, credentials.roleId)
        addHeader(HEADER_CSRF_TOKEN, credentials.csrfToken)
        addHeader(HEADER_CONTENT_TYPE, CONTENT_TYPE_JSON)
        return this
    }

    /**
     * Extracts error message from JSON error response body.
     * Safely parses the response body and returns the error message field if present.
     *
     * @param responseBody The raw response body string
     * @return The error message if found, null otherwise
     */
    private fun extractErrorMessage(responseBody: String?): String? {
        if (responseBody.isNullOrBlank()) return null
        return try {
            val json = JSONObject(responseBody)
            // "error" wins over "message". optString yields an empty string for an absent key, so
            // blank and absent values both fall through. If neither is usable, the result is null
            // and the caller's fallback text is used.
            json.optString(FIELD_ERROR).takeIf { it.isNotBlank() }
                ?: json.optString(FIELD_MESSAGE).takeIf { it.isNotBlank() }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Creates a new conversation session.
     * Runs on the injected dispatcher and respects coroutine cancellation.
     *
     * @return A Result containing the ConversationStart with session ID and prompts
     */
    @OptIn(InternalCoroutinesApi::class)
    override suspend fun startConversation(): Result<ConversationStart> = withContext(dispatcher) {
        try {
            val credentials = getAuthCredentials()

            // Get cookies and email from AuthProvider
            val cookies = authProvider.getCookies()
            // Blank cookies fail the call before any network request is made.
            if (cookies.isBlank()) {
                return@withContext Result.failure(
                    GusApiException("Missing session cookies")
                )
            }

            // A missing email does not fail the call, unlike missing cookies.
            val idReal = authProvider.getEmail() ?: ""

            // Check if current user has permission to manage Gus billing
            val hasManagePlanAndBillingPermission = authProvider.hasManagePlanAndBillingPermission()

            val requestJson = JSONObject().apply {
                put(FIELD_COOKIES, cookies)
                put(FIELD_EMAIL, idReal)
                put(FIELD_HAS_MANAGE_PLAN_AND_BILLING_PERMISSION, hasManagePlanAndBillingPermission)
            }.toString()

            val request = Request.Builder()
                .url("$baseUrl$CONVERSATIONS_ENDPOINT")
                .addAuthHeaders(credentials)
                .addHeader(HEADER_ACCEPT, ACCEPT_JSON)
                .post(requestJson.toRequestBody("application/json".toMediaType()))
                .build()

            val call = httpClient.newCall(request)

            // Respect coroutine cancellation - cancel network call if scope is cancelled
            coroutineContext[Job]?.invokeOnCompletion(onCancelling = true) { cause ->
                if (cause is CancellationException) {
                    if (!call.isCanceled()) {
                        call.cancel()
                    }
                }
            }

            // use closes the response on every branch. The body can be read only once, so it is
            // read as a string before the status switch, and both the success and the error paths
            // parse that same string.
            call.execute().use { response ->
                val responseBody = response.body?.string()

                when (response.code) {
                    // Both 200 and 201 count as success.
                    HTTP_OK, HTTP_CREATED -> {
                        // Successful conversation creation
                        if (responseBody.isNullOrBlank()) {
                            Result.failure(GusApiException("Empty response body"))
                        } else {
                            try {
                                val json = JSONObject(responseBody)
                                // optString returns an empty string when "id" is missing, so the
                                // blank check covers both a missing and an empty ID.
                                val conversationId = json.optString(FIELD_ID)

                                if (conversationId.isBlank()) {
                                    Result.failure(GusApiException("Missing conversation ID in response"))
                                } else {
                                    val promptsArray = json.optJSONArray(FIELD_PROMPTS)
                                    val prompts = mutableListOf<String>()

                                    // A missing prompts array gives an empty list. Blank entries
                                    // are skipped, so ["a", "", "b"] becomes ["a", "b"].
                                    if (promptsArray != null) {
                                        for (i in 0 until promptsArray.length()) {
                                            val prompt = promptsArray.optString(i)
                                            if (prompt.isNotBlank()) {
                                                prompts.add(prompt)
                                            }
                                        }
                                    }


                                    Result.success(
                                        ConversationStart(
                                            conversationId = conversationId,
                                            prompts = prompts
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                                Result.failure(
                                    GusApiException("Failed to decode response: ${e.message}", e)
                                )
                            }
                        }
                    }

                    // 401 and 403 are handled the same way. Both notify the listener that the
                    // session is unauthenticated before the failure is returned.
                    HTTP_UNAUTHORIZED, HTTP_FORBIDDEN -> {
                        val errorMessage = extractErrorMessage(responseBody) ?: "Authentication failed"
                        // Notify network event listener of authentication failure
                        networkEventListener.onUnauthenticatedSession()
                        Result.failure(
                            GusApiException("Authentication failed: $errorMessage (HTTP ${response.code})")
                        )
                    }

                    else -> {
                        val errorMessage = extractErrorMessage(responseBody) ?: "Unexpected error code: ${response.code}"
                        Result.failure(
                            GusApiException("Failed to create conversation: $errorMessage (HTTP ${response.code})")
                        )
                    }
                }
            }
        } catch (e: CancellationException) {
            // CRITICAL: Must rethrow CancellationException to allow proper cancellation propagation
            throw e
        } catch (e: IOException) {
            // Network-level errors (timeout, DNS failure, etc.)
            Result.failure(
                GusApiException("Network error: ${e.message}", e)
            )
        } catch (e: Exception) {
            // Unexpected errors
            Result.failure(
                GusApiException("Unexpected error: ${e.message}", e)
            )
        }
    }

    /**
     * Streams a message response via SSE.
     *
     * @param conversationId The conversation ID
     * @param message The GusMessage payload to send to the AI
     * @return Flow of DownstreamEvent emissions from the AI
     */
    override suspend fun streamingMessage(conversationId: String, message: GusApiMessage): Flow<DownstreamEvent> =
        callbackFlow {
            // callbackFlow is cold, so this check runs only when the flow is collected. A missing
            // credential reaches the collector as a thrown exception, not as a GusError.
            val credentials = getAuthCredentials()

            val requestJson = JSONObject().apply {
                put(FIELD_MESSAGE, message.text)
                put(FIELD_PROMPT_COMPLETION_ID, message.id)
                // file_ids is left out entirely when there are no attachments, rather than sent as
                // an empty array.
                if (message.attachment.isNotEmpty()) {
                    val fileIds = message.attachment.map { it.fileId }
                    put(FIELD_FILE_IDS, JSONArray(fileIds))
                }
                put(FIELD_INPUT_SOURCE, message.inputSource.wireValue)
            }.toString()

            // conversationId is placed into the path by String.format exactly as given, with no
            // encoding.
            val request = Request.Builder()
                .url("$baseUrl${MESSAGES_ENDPOINT_FORMAT.format(conversationId)}")
                .addAuthHeaders(credentials)
                .addHeader(HEADER_ACCEPT, CONTENT_TYPE_SSE)
                .addHeader(HEADER_CLIENT_CAPABILITIES, eventDecoder.supportedCapabilities.getHeaderValue())
                .post(requestJson.toRequestBody("application/json".toMediaType()))
                .build()

            val sseListener = object : EventSourceListener() {
                override fun onOpen(eventSource: EventSource, response: Response) {
                    Log.i("$TAG - sse", "Connection opened")
                }

                override fun onEvent(
                    eventSource: EventSource,
                    id: String?,
                    type: String?,
                    data: String
                ) {
                    try {
                        val event = eventDecoder.decodeDownstreamEvent(data)
                        // trySendBlocking waits on this callback thread while the channel is
                        // full. If the channel is already closed, the event is dropped and only
                        // logged, and the stream carries on.
                        val sendResult = trySendBlocking(event)
                        if (sendResult.isFailure) {
                            Log.w("$TAG - sse", "Failed to send event: ${sendResult.exceptionOrNull()?.message}")
                        }

                        // Close stream when finish event is received
                        if (event is DownstreamEvent.FinishMessageEvent) {
                            eventSource.cancel()
                            close()
                        }
                    } catch (e: DecodingError) {
                        Log.w("$TAG - sse", "Decoding error: ${e.message}")
                        // Continue processing other events even if one fails
                    } catch (e: Exception) {
                        Log.w("$TAG - sse", "Failed to decode event", e)
                        Log.notifyException(e, Log.Severity.ERROR, "Failed to decode event")
                        // Cancel SSE connection before closing to ensure clean termination
                        eventSource.cancel()
                        val gusError = GusError.DecodingError(e)
                        close(Exception("Decode error", gusError))
                    }
                }

                override fun onClosed(eventSource: EventSource) {
                    Log.i("$TAG - sse", "Connection closed")
                    close()
                }

                override fun onFailure(
                    eventSource: EventSource,
                    t: Throwable?,
                    response: Response?
                ) {
                    // Ignore cancellation - it's normal and expected when cancelling
                    if (t is CancellationException) {
                        // Just close the channel, don't log as error
                        close()
                        return
                    }

                    // The order of these branches matters. A 401/403 response is checked first, so
                    // the listener is notified even when t is an IOException. An IOException is
                    // checked before 5xx, so a 5xx response that comes with an IOException is
                    // reported as NetworkError, not UnexpectedError.
                    val gusError = when {
                        response != null && response.code.isAuthError() -> {
                            // Authentication failed
                            val errorMessage = "Authentication failed (HTTP ${response.code})"
                            // Notify network event listener of authentication failure
                            networkEventListener.onUnauthenticatedSession()
                            GusError.UnexpectedError(errorMessage, statusCode = response.code)
                        }

                        t is IOException -> {
                            // Network-level error (timeout, DNS failure, etc.)
                            GusError.NetworkError(t)
                        }

                        response != null && response.code.isServerError() -> {
                            // Server error (5xx) - transient
                            val errorMessage = "Server error (HTTP ${response.code})"
                            GusError.UnexpectedError(errorMessage, statusCode = response.code)
                        }

                        response != null -> {
                            // Other HTTP error - extract message from throwable
                            val errorMessage = when {
                                t?.message != null -> t.message!!
                                else -> "Request failed (HTTP ${response.code})"
                            }
                            GusError.UnexpectedError(errorMessage, statusCode = response.code)
                        }

                        t != null -> {
                            // Non-IO exception
                            GusError.NetworkError(t)
                        }

                        else -> {
                            // Use 0 for local errors (not from HTTP response)
                            GusError.UnexpectedError("SSE connection failed", statusCode = 0)
                        }
                    }

                    // The GusError is the cause of the closing exception, so a collector has to
                    // unwrap it to find the category and the HTTP code.
                    close(gusError?.let { Exception("SSE error", it) })
                }
            }

            // The connection is opened as soon as the event source is created. All results arrive
            // through sseListener.
            val eventSource = EventSources.createFactory(httpClient)
                .newEventSource(request, sseListener)

            // awaitClose keeps the producer alive until the channel closes or the collector stops.
            // The cancel here tears down the connection when the collector leaves early.
            awaitClose {
                eventSource.cancel()
            }
        }

    /**
     * Polls for message updates via HTTP.
     * Not implemented yet: emits a single NOT_IMPLEMENTED error event.
     *
     * @param conversationId The conversation ID
     * @param messageId The message ID
     * @param pollingKey The polling key from the last poll
     * @return Flow emitting a NOT_IMPLEMENTED error event
     */
    override suspend fun pollingMessage(
        conversationId: String,
        messageId: String,
        pollingKey: String
    ): Flow<DownstreamEvent> {
        // Placeholder implementation to satisfy method contract
        return flow {
            // Each collection emits exactly one error event with a fresh random ID. The timestamp
            // is epoch milliseconds as a string.
            val eventId = UUID.randomUUID().toString()
            val timestamp = System.currentTimeMillis().toString()
            emit(
                DownstreamEvent.ErrorEvent(
                    eventId = eventId,
                    timestamp = timestamp,
                    code = "NOT_IMPLEMENTED",
                    message = "Polling not yet implemented"
                )
            )
        }
    }

    /**
     * Uploads files through the file upload service.
     *
     * @param sessionId Unique session identifier
     * @param files List of files to upload
     * @return Flow of UploadProgress updates
     */
    override fun uploadFiles(sessionId: String, files: List<FileInfo>): Flow<UploadProgress> {
        // This call is passed through unchanged. No credentials are checked here.
        return fileUploadService.uploadFiles(
            sessionId = sessionId,
            files = files
        )
    }

    /**
     * Sends feedback for a conversation message.
     *
     * @param conversationId The conversation ID
     * @param feedbackRequest The feedback request to send
     * @return Result indicating success or failure
     */
    @OptIn(InternalCoroutinesApi::class)
    override suspend fun sendFeedback(
        conversationId: String,
        feedbackRequest: GusFeedbackRequest
    ): Result<Unit> = withContext(dispatcher) {
        try {
            val credentials = getAuthCredentials()

            val requestJson = JSONObject().apply {
                put(FIELD_CONVERSATION_ID, conversationId)
                put(FIELD_MESSAGE_ID, feedbackRequest.messageId)
                put(FIELD_FEEDBACK_EVENT, feedbackRequest.event.toEventValue())
                put(FIELD_FEEDBACK_TYPE, feedbackRequest.type.toEventValue())
            }.toString()

            val request = Request.Builder()
                .url("$baseUrl$SEND_FEEDBACK_ENDPOINT")
                .addAuthHeaders(credentials)
                .addHeader(HEADER_ACCEPT, ACCEPT_JSON)
                .post(requestJson.toRequestBody("application/json".toMediaType()))
                .build()

            val call = httpClient.newCall(request)

            // Respect coroutine cancellation - cancel network call if scope is cancelled
            coroutineContext[Job]?.invokeOnCompletion(onCancelling = true) { cause ->
                if (cause is CancellationException) {
                    if (!call.isCanceled()) {
                        call.cancel()
                    }
                }
            }

            // On success the body is ignored. It is read only so the error branches can pull a
            // message from it.
            call.execute().use { response ->
                val responseBody = response.body?.string()

                when (response.code) {
                    HTTP_OK, HTTP_CREATED -> {
                        // Successful feedback submission
                        Result.success(Unit)
                    }

                    // As in startConversation, both 401 and 403 notify the listener before the
                    // failure is returned.
                    HTTP_UNAUTHORIZED, HTTP_FORBIDDEN -> {
                        val errorMessage = extractErrorMessage(responseBody) ?: "Authentication failed"
                        // Notify network event listener of authentication failure
                        networkEventListener.onUnauthenticatedSession()
                        Result.failure(
                            GusApiException("Authentication failed: $errorMessage (HTTP ${response.code})")
                        )
                    }

                    else -> {
                        val errorMessage = extractErrorMessage(responseBody) ?: "Unexpected error code: ${response.code}"
                        Result.failure(
                            GusApiException("Failed to send feedback: $errorMessage (HTTP ${response.code})")
                        )
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation reaches the caller and is not turned into a
            // Result.failure by the catch-all below.
            throw e
        } catch (e: IOException) {
            Result.failure(
                GusApiException("Network error: ${e.message}", e)
            )
        } catch (e: Exception) {
            Result.failure(
                GusApiException("Unexpected error: ${e.message}", e)
            )
        }
    }

}
