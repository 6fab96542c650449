package com.telmedor.guschat.network

import com.telmedor.guschat.data.DownstreamEvent
import com.telmedor.guschat.data.MessageSource
import com.telmedor.guschat.data.StreamType
import com.telmedor.guschat.network.model.GusFeedbackRequest
import com.telmedor.guschat.network.model.GusFeedbackType
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * An interactive fake implementation of the GusApiService for testing and development.
 *
 * This service returns responses from FakeStreamProvider objects
 * based on the message text content, allowing for various testing scenarios.
 */
class InteractiveFakeGusApiService @Inject constructor(
  private val dispatcher: CoroutineDispatcher,
  internal val uploadDelayMs: Long = UPLOAD_DELAY_MS,
) : GusApiService {

  companion object {
    private const val UPLOAD_DELAY_MS = 50L
  }

  /** Registry of available fake providers indexed by their response IDs. */
  internal val providers: Map<String, FakeStreamProvider> = listOf(
    // Response providers
    BasicTextResponseStream,
    InterleavedToolResponseStream,
    FileProcessingResponseStream,
    QuickRepliesResponseStream,
    AppUpdateResponseStream,
    LegacyBasicTextResponseStream,
    LongTextResponseStream,
    ContactSupportResponseStream,
    ToolCallResponseStream,
    // Error providers
    NetworkTimeoutErrorStream,
    AuthFailureErrorStream,
    ServerErrorExceptionStream,
    NetworkConnectionErrorStream,
    BackendErrorEventStream,
  ).associateBy { it.responseId }

  /** Default provider when no specific pattern matches. */
  internal val defaultProvider: FakeStreamProvider = BasicTextResponseStream

  override suspend fun startConversation(): Result<ConversationStart> {
    // Two calls in the same millisecond get the same ID.
    val conversationId = "fake-conversation-id-${System.currentTimeMillis()}"
    val conversationStart = ConversationStart(
      conversationId = conversationId,
      prompts = listOf(
        "What can you help me with?",
        "Tell me about my payroll",
        "How do I update my tax information?",
      ),
    )

    return Result.success(conversationStart)
  }

  override suspend fun streamingMessage(
    conversationId: String,
    message: GusApiMessage,
  ): Flow<DownstreamEvent> = flow {
    // Check for special error-inducing keywords
    val messageText = message.text.lowercase()

    // Handle immediate failures (no events emitted at all)
    if (messageText.contains("crash") ||
      messageText.contains("throw") ||
      messageText.contains("immediate")
    ) {
      // Thrown before the first emit, so a collector sees only the exception. Matching is on
      // lowercased substrings, so "CRASH" or "throwaway" also triggers it.
      throw Exception("Simulated immediate failure - no events emitted")
    }

    // Shared by the sent event and the echo's start event
    val timestamp = currentTimestamp()
    // Emit MessageSentEvent as the first event
    emit(
      DownstreamEvent.MessageSentEvent(
        eventId = UUID.randomUUID().toString(),
        timestamp = timestamp,
        messageId = message.id,
      ),
    )

    // Introduce intentional delay for "delay" keyword testing
    if (messageText.contains("delay")) {
      // Placed after the sent event, so the message is acknowledged at once and only the echo and
      // reply are held back.
      delay(5000) // 5 second delay
    }

    // Emit echo response stream
    val echoMessageId = "msg_${UUID.randomUUID()}"
    // The stream ID is separate from the message ID, and every delta and the end event carry both.
    val echoStreamId = "strm_${UUID.randomUUID()}"

    // Reuses the sent event's timestamp so both events carry the same time.
    emit(
      DownstreamEvent.StartMessageEvent(
        eventId = UUID.randomUUID().toString(),
        timestamp = timestamp,
        messageId = echoMessageId,
        source = MessageSource.GUS,
      ),
    )

    emit(
      DownstreamEvent.StartTextStreamEvent(
        eventId = UUID.randomUUID().toString(),
        timestamp = currentTimestamp(),
        messageId = echoMessageId,
        streamId = echoStreamId,
        streamType = StreamType.TEXT,
      ),
    )

    emitWordChunks("You said: ${message.text}") { chunk ->
      emit(
        DownstreamEvent.TextStreamDeltaEvent(
          eventId = UUID.randomUUID().toString(),
          timestamp = currentTimestamp(),
          messageId = echoMessageId,
          streamId = echoStreamId,
          text = chunk,
        ),
      )
    }

    emit(
      DownstreamEvent.EndTextStreamEvent(
        eventId = UUID.randomUUID().toString(),
        timestamp = currentTimestamp(),
        messageId = echoMessageId,
        streamId = echoStreamId,
      ),
    )

    emit(
      DownstreamEvent.FinishMessageEvent(
        eventId = UUID.randomUUID().toString(),
        timestamp = currentTimestamp(),
        messageId = echoMessageId,
      ),
    )

    // Then emit a response based on keyword matching
    val providerKey = providers.keys.find { key ->
      messageText.contains(key.lowercase())
    }
    // Branches are tested top to bottom and the first hit wins. "upload failed" picks the file
    // stream, not the error stream, because "upload" is checked first.
    val keywordProvider = when {
      // File processing and sharing
      listOf("file", "upload", "attach").any { messageText.contains(it) } ->
        FileProcessingResponseStream
      // Quick replies and interactions
      listOf("link", "button", "quick").any { messageText.contains(it) } ->
        QuickRepliesResponseStream
      // Tool calls and data lookups
      listOf("toolcall", "lookup", "search").any { messageText.contains(it) } ->
        ToolCallResponseStream
      // Complex reasoning and interleaved responses
      listOf("reasoning", "think", "tools").any { messageText.contains(it) } ->
        InterleavedToolResponseStream
      // Error flow testing
      listOf("error", "fail", "errorevent").any { messageText.contains(it) } ->
        BackendErrorEventStream
      // App updates and features
      listOf("update", "upgrade").any { messageText.contains(it) } ->
        AppUpdateResponseStream
      // Simple conversations
      listOf("legacy").any { messageText.contains(it) } ->
        LegacyBasicTextResponseStream
      // Streaming torture tests
      listOf("long", "tall", "big").any { messageText.contains(it) } ->
        LongTextResponseStream
      listOf("contact", "support", "help me").any { messageText.contains(it) } ->
        ContactSupportResponseStream
      // This stream is not in the providers map, so only this keyword can select it.
      listOf("zzzz").any { messageText.contains(it) } ->
        LongTextWithDeeplinkResponseStream
      // Network error scenarios
      listOf("timeout").any { messageText.contains(it) } ->
        NetworkTimeoutErrorStream
      listOf("auth401", "unauthorized").any { messageText.contains(it) } ->
        AuthFailureErrorStream
      listOf("server500", "500error").any { messageText.contains(it) } ->
        ServerErrorExceptionStream
      listOf("nonetwork", "offline").any { messageText.contains(it) } ->
        NetworkConnectionErrorStream
      else -> null
    }
    // An exact response ID found in the text wins over the keyword list. Because associateBy keeps
    // list order, the first listed ID found wins when several appear. With neither, the basic text
    // stream is used.
    val selectedProvider = providerKey?.let { providers[it] } ?: keywordProvider ?: defaultProvider

    // Provider events follow the echo's FinishMessageEvent in the same flow, so the collector sees
    // two replies in order.
    selectedProvider.stream.collect { event ->
      emit(event)
    }
  }

  /**
   * Always one ErrorEvent, whatever the arguments.
   */
  override suspend fun pollingMessage(
    conversationId: String,
    messageId: String,
    pollingKey: String,
  ): Flow<DownstreamEvent> = flow {
    // Yield an unimplemented event to maintain type contract
    emit(
      DownstreamEvent.ErrorEvent(
        eventId = UUID.randomUUID().toString(),
        timestamp = currentTimestamp(),
        message = "UNIMPLEMENTED",
        code = "UNIMPLEMENTED",
      ),
    )
  }

  override fun uploadFiles(
    sessionId: String,
    files: List<FileInfo>,
  ): Flow<UploadProgress> = flow {
    // An empty list completes with no emissions. Any name containing fail, error, throw or crash,
    // and any image/png file, fails at 50%.
    for (file in files) {
      // Determine if this file should fail based on filename or mimetype
      val shouldFail = file.fileName.lowercase().let { name ->
        name.contains("fail") ||
          name.contains("error") ||
          name.contains("throw") ||
          name.contains("crash")
      } || file.fileType.equals("image/png", ignoreCase = true)

      // Simulate upload progress from 10% to 100%
      for (progress in 1..10) {
        // The delay runs before every step, so each successful file takes 10 × uploadDelayMs,
        // which is 500 ms by default.
        delay(uploadDelayMs)

        // Steps 1..10 map to 0.1..1.0.
        val progressPercentage = progress / 10.0f

        emit(
          UploadProgress.InProgress(
            fileUri = file.fileUri,
            progress = progressPercentage,
          ),
        )

        // At 50% progress, decide if this upload should fail
        if (progress == 5 && shouldFail) {
          // Follows the 0.5 InProgress event, so a failed file reports 0.5 and then Failure, with
          // no Success.
          emit(
            UploadProgress.Failure(
              fileUri = file.fileUri,
              error = Exception("Simulated upload failure for file: ${file.fileName}"),
            ),
          )
          // Ends the whole flow, so files after a failed one are never processed.
          return@flow
        }
      }

      // Emit success with uploaded file information
      emit(
        UploadProgress.Success(
          uploadedFile = GusUploadedFile(
            fileId = UUID.randomUUID().toString(),
            fileName = file.fileName,
            mediaType = file.fileType,
            localUri = file.fileUri,
          ),
        ),
      )
    }
  }

  override suspend fun sendFeedback(conversationId: String, feedbackRequest: GusFeedbackRequest): Result<Unit> {
    // Only POSITIVE succeeds; every other feedback type returns a failure.
    return if (feedbackRequest.type == GusFeedbackType.POSITIVE) {
      Result.success(Unit)
    } else {
      Result.failure(Exception("Oops"))
    }
  }
}
