/*
 * Declares the conversation repository contract, with state exposed as a StateFlow of
 * ConversationState. It also adds copy-on-write helpers that build a new ConversationState instead
 * of mutating the current one. updateStream routes through updateMessage, so both follow the same
 * rule: an unknown message id leaves the state untouched.
 */
package com.telmedor.guschat.model

import com.telmedor.guschat.data.ConversationState
import com.telmedor.guschat.network.FileInfo
import com.telmedor.guschat.network.GusInputSource
import com.telmedor.guschat.network.GusUploadedFile
import com.telmedor.guschat.network.UploadProgress
import com.telmedor.guschat.network.model.GusFeedbackRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import com.telmedor.guschat.data.ContentStream
import com.telmedor.guschat.data.Message
import com.telmedor.guschat.data.StreamStatus

interface GusRepository {
  
  val conversationState: StateFlow<ConversationState>
  
  suspend fun sendMessage(
    text: String,
    inputSource: GusInputSource = GusInputSource.TYPED
  )
  
  suspend fun sendMessage(
    text: String,
    attachments: List<GusUploadedFile>,
    inputSource: GusInputSource = GusInputSource.TYPED
  )
  
  suspend fun startConversation()
  
  suspend fun sendFeedback(feedbackRequest: GusFeedbackRequest): Result<Unit>

  fun uploadFiles(files: List<FileInfo>): Flow<UploadProgress>

  suspend fun retryMessage(messageId: String)

  suspend fun removeFailedMessage(messageId: String)

  suspend fun clearState()
}

internal fun ConversationState.updateMessage(
    messageId: String,
    transform: (Message) -> Message,
): ConversationState {
    val idx = messages.indexOfFirst { it.id == messageId }
    // An unknown id returns this same instance unchanged, and transform is never called.
    if (idx < 0) return this
    val updated = transform(messages[idx])
    // The list is copied and only index idx is replaced, so the old state's message list is never
    // modified; if ids repeat, only the first match is updated.
    return copy(messages = messages.toMutableList().also { it[idx] = updated })
}

/**
 * Applies [transform] to a stream within a message by messageId; a null result leaves the
 * message unchanged.
 */
internal fun ConversationState.updateStream(
    messageId: String,
    streamId: String,
    transform: (ContentStream?) -> ContentStream?,
): ConversationState =
    updateMessage(messageId) { msg ->
        val result = transform(msg.streams[streamId]) ?: return@updateMessage msg
        // Copying into a new LinkedHashMap keeps stream order: an existing streamId keeps its
        // position, while a new one is appended last.
        msg.copy(streams = LinkedHashMap(msg.streams).also { it[streamId] = result })
    }

/**
 * Marks all RENDERING streams as COMPLETE.
 */
internal fun LinkedHashMap<String, ContentStream>.markStreamsComplete(): LinkedHashMap<String, ContentStream> =
    mapValuesTo(LinkedHashMap<String, ContentStream>(size)) { (_, stream) ->
        stream.takeIf { it.status == StreamStatus.RENDERING }?.copy(status = StreamStatus.COMPLETE) ?: stream
    }
