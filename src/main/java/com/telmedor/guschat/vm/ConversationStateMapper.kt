/*
 * Builds the next GusUiState from a ConversationState snapshot and the current UI state.
 * mapToUiState first reduces the message list to an Analysis summary, then uses it to pick the
 * loading state and the notification, and to decide whether to clear the draft and end the send
 * cycle. Each Message becomes a DisplayMessage through its streams' display contents, and feedback
 * signals already shown in the UI are carried over by message id. Errors the user dismissed stay
 * hidden because every candidate notification is checked against dismissedErrorIds.
 */
package com.telmedor.guschat.vm

import android.net.Uri
import com.telmedor.foundation.model.resourceString
import com.telmedor.guschat.R
import com.telmedor.guschat.data.ContentStream
import com.telmedor.guschat.data.ConversationState
import com.telmedor.guschat.data.GusConnectionStatus
import com.telmedor.guschat.data.Message
import com.telmedor.guschat.data.MessageSource
import com.telmedor.guschat.data.MessageStatus
import com.telmedor.guschat.data.StreamContent
import com.telmedor.guschat.data.StreamStatus
import com.telmedor.guschat.data.SuggestedPrompt
import com.telmedor.guschat.data.ToolCallState
import com.telmedor.guschat.view.DisplayAttachment
import com.telmedor.guschat.view.DisplayContent
import com.telmedor.guschat.view.DisplayDeepLink
import com.telmedor.guschat.view.DisplayFeedbackSignal
import com.telmedor.guschat.view.DisplayMessage
import com.telmedor.guschat.view.DisplayPrompt
import com.telmedor.guschat.view.DisplayToolCallState
import com.telmedor.guschat.view.GusLoadingState
import com.telmedor.guschat.view.GusUiState
import com.telmedor.guschat.view.MessageSendState
import com.telmedor.guschat.view.MessageSender
import com.telmedor.guschat.view.NotifyRetryAction
import com.telmedor.guschat.view.NotifyUiDuration
import com.telmedor.guschat.view.NotifyUiState
import com.telmedor.guschat.view.StreamingState
import java.util.Locale
import javax.inject.Inject

/**
 * Transform immutable [ConversationState] into human friendly [GusUiState]
 * by deriving loading/error states and preserving UI-only interactions such as
 * drafts and feedback when possible.
 */
class ConversationStateMapper @Inject constructor() {

  fun mapToUiState(
    conversationState: ConversationState,
    currentUiState: GusUiState,
    onClearInput: (() -> Unit)? = null,
  ): GusUiState {
    val analysis = analyzeMessages(conversationState.messages)
    // True only when the newest failed user message is also the newest user message; with user
    // messages A (FAILED) then B (COMPLETE), failedUserId is A but lastUserMessageId is B, so this
    // is false.
    val lastUserMessageFailed = analysis.lastUserMessageStatus == MessageStatus.FAILED &&
      analysis.failedUserId == analysis.lastUserMessageId

    // The draft is cleared only once the send has settled and the user has not typed since, so
    // text typed while waiting for a reply is kept.
    val shouldClearInput = currentUiState.isWaitingForSendCompletion &&
      !analysis.hasPendingUserMessage &&
      !currentUiState.hasTypedSinceSend

    if (shouldClearInput) {
      // Runs synchronously, before the new state is returned, so the caller's side effect happens
      // in the same pass as the empty currentMessage.
      onClearInput?.invoke()
    }

    // A failed send also ends the send cycle, but currentMessage is left unchanged, so the user's
    // text stays available for another try.
    val shouldResetSendCycle = shouldClearInput || lastUserMessageFailed

    // Feedback is matched by message id; messages missing from the new conversation lose their
    // signal, and associate keeps the last entry if ids repeat.
    val feedbackById = currentUiState.messages.associate { it.id to it.displayFeedbackSignal }
    val messages = conversationState.messages.map { state ->
      state.toDisplayMessage(feedbackById[state.id])
    }
    val prompts = conversationState.prompts.map { it.toDisplayPrompt() }

    // copy keeps every UI-only field not listed here, such as dismissedErrorIds.
    return currentUiState.copy(
      conversationId = conversationState.conversationId,
      loadingState = deriveLoadingState(
        connectionStatus = conversationState.connectionStatus,
        analysis = analysis,
      ),
      isSessionActive = conversationState.connectionStatus == GusConnectionStatus.CONNECTED,
      notifyState = deriveErrorState(
        connectionStatus = conversationState.connectionStatus,
        conversationId = conversationState.conversationId,
        analysis = analysis,
        currentError = currentUiState.notifyState,
        dismissedErrorIds = currentUiState.dismissedErrorIds,
      ),
      currentMessage = if (shouldClearInput) "" else currentUiState.currentMessage,
      isWaitingForSendCompletion = if (shouldResetSendCycle) false else currentUiState.isWaitingForSendCompletion,
      hasTypedSinceSend = if (shouldResetSendCycle) false else currentUiState.hasTypedSinceSend,
      messages = messages,
      failedMessageId = analysis.failedUserId,
      prompts = prompts,
    )
  }

  /**
   * Works over a reversed view, so each firstOrNull picks the newest matching message; an empty
   * list yields an Analysis with all defaults.
   */
  private fun analyzeMessages(messages: List<Message>): Analysis {
    if (messages.isEmpty()) {
      return Analysis()
    }

    val reversed = messages.asReversed()
    val lastUserMessage = reversed.firstOrNull { it.source == MessageSource.USER }
    // Anything that is not USER counts as the assistant here, including CX_AGENT and UNKNOWN
    // sources.
    val lastAssistantMessage = reversed.firstOrNull { it.source != MessageSource.USER }
    val lastFailedUserMessage = reversed.firstOrNull {
      it.source == MessageSource.USER && it.status == MessageStatus.FAILED
    }
    val lastFailedAssistantMessage = reversed.firstOrNull {
      it.source != MessageSource.USER && it.status == MessageStatus.FAILED
    }

    // Checks every message, not just the newest, so any rendering stream anywhere keeps the
    // loading state at Streaming.
    val hasStreamingMessage = messages.any { message ->
      message.streams.values.any { it.status == StreamStatus.RENDERING }
    }

    return Analysis(
      hasPendingUserMessage = lastUserMessage?.status == MessageStatus.SENDING,
      hasRenderingAssistantMessage = lastAssistantMessage?.status == MessageStatus.RENDERING,
      hasRenderingStream = hasStreamingMessage,
      failedUserId = lastFailedUserMessage?.id,
      backendErrorText = lastFailedAssistantMessage?.extractErrorText(),
      backendErrorId = lastFailedAssistantMessage?.id,
      lastUserMessageId = lastUserMessage?.id,
      lastUserMessageStatus = lastUserMessage?.status,
    )
  }

  /**
   * Takes the first Text stream in the map's iteration order; a failed assistant message with no
   * text stream gives null and therefore no backend notification.
   */
  private fun Message.extractErrorText(): String? {
    return streams.values.firstNotNullOfOrNull { stream ->
      (stream.content as? StreamContent.Text)?.text
    }
  }

  private fun deriveLoadingState(
    connectionStatus: GusConnectionStatus,
    analysis: Analysis,
  ): GusLoadingState {
    // Order matters: CONNECTING wins, any other non-CONNECTED status is Idle even with a pending
    // message, and a pending user message outranks streaming.
    return when {
      connectionStatus == GusConnectionStatus.CONNECTING -> GusLoadingState.StartingSession
      connectionStatus != GusConnectionStatus.CONNECTED -> GusLoadingState.Idle
      analysis.hasPendingUserMessage -> GusLoadingState.WaitingForResponse
      analysis.hasRenderingAssistantMessage || analysis.hasRenderingStream -> GusLoadingState.Streaming
      else -> GusLoadingState.Idle
    }
  }

  /**
   * Picks one notification by priority: session start failure, then the newest failed user
   * message, then the newest failed assistant message, then the existing notification.
   */
  private fun deriveErrorState(
    connectionStatus: GusConnectionStatus,
    conversationId: String,
    analysis: Analysis,
    currentError: NotifyUiState?,
    dismissedErrorIds: Set<String>,
  ): NotifyUiState? {
    // Session start failed before any conversation was created
    if (connectionStatus == GusConnectionStatus.FAILED &&
      conversationId.isEmpty() &&
      dismissedErrorIds.contains(SESSION_FAILED_ERROR_ID).not()
    ) {
      // Uses a fixed id so that a dismissal is remembered across later mappings while the
      // connection stays FAILED.
      return NotifyUiState(
        title = R.string.failed_to_start_session.resourceString(),
        notifyId = SESSION_FAILED_ERROR_ID,
        duration = NotifyUiDuration.INDEFINITE,
        action = NotifyRetryAction.RetrySessionStart,
      )
    }

    val failedUserId = analysis.failedUserId
    if (failedUserId != null && !dismissedErrorIds.contains(failedUserId)) {
      // With the connection itself failed, resending a single message cannot succeed, so no retry
      // is offered.
      val retryAction = if (connectionStatus == GusConnectionStatus.FAILED)
        NotifyRetryAction.None
      else
        NotifyRetryAction.RetryMessage

      return NotifyUiState(
        title = R.string.failed_to_send_message.resourceString(),
        notifyId = failedUserId,
        duration = NotifyUiDuration.INDEFINITE,
        action = retryAction,
      )
    }

    val backendErrorId = analysis.backendErrorId
    val backendErrorText = analysis.backendErrorText
    if (backendErrorId != null && backendErrorText != null && !dismissedErrorIds.contains(backendErrorId)) {
      // The backend text is shown as is, with LONG duration rather than INDEFINITE, and it cannot
      // be retried.
      return NotifyUiState(
        title = backendErrorText.resourceString(),
        notifyId = backendErrorId,
        duration = NotifyUiDuration.LONG,
        action = NotifyRetryAction.None
      )
    }

    // With no new error, the previous notification stays until its id is dismissed, even if its
    // cause has cleared.
    return currentError?.takeIf { it.notifyId !in dismissedErrorIds }
  }

  /**
   * Snapshot of the newest relevant messages; failedUserId and backendErrorId double as
   * notification ids.
   */
  private data class Analysis(
    val hasPendingUserMessage: Boolean = false,
    val hasRenderingAssistantMessage: Boolean = false,
    val hasRenderingStream: Boolean = false,
    val failedUserId: String? = null,
    val backendErrorText: String? = null,
    val backendErrorId: String? = null,
    val lastUserMessageId: String? = null,
    val lastUserMessageStatus: MessageStatus? = null,
  )

  private fun Message.toDisplayMessage(
    existingFeedbackSignal: DisplayFeedbackSignal?
  ): DisplayMessage {
    val streamingState = deriveStreamingState(this)
    val baseContents = streams.values.mapNotNull { stream -> stream.toDisplayContent() }
    /**
     * The contact support action is added only after the message has fully finished streaming, so
     * it never appears mid-stream.
     */
    val contents = baseContents
      .let { current ->
        if (showContactSupport && streamingState == StreamingState.Complete) {
          current + DisplayContent.ContactSupportAction
        } else {
          current
        }
      }

    /**
     * Blank texts were already dropped in toDisplayContent, so this join has no empty lines from
     * them; the outer trim removes edge whitespace.
     */
    val text = contents.filterIsInstance<DisplayContent.Text>()
      .joinToString(separator = "\n") { it.text }
      .trim()

    val links = contents.filterIsInstance<DisplayContent.Links>()
      .flatMap { it.links }

    /**
     * Both local and remote files become attachments, in stream order.
     */
    val attachments = contents.mapNotNull { content ->
      when (content) {
        is DisplayContent.FileMetadata -> content.toDisplayAttachment()
        is DisplayContent.RemoteFile -> content.toDisplayAttachment()
        else -> null
      }
    }

    return DisplayMessage(
      id = id,
      content = text,
      sender = source.toMessageSender(),
      streamingState = streamingState,
      attachments = attachments,
      deeplinks = links,
      sendState = status.toMessageSendState(),
      contents = contents,
      displayFeedbackSignal = existingFeedbackSignal ?: DisplayFeedbackSignal.NONE,
    )
  }

  private fun SuggestedPrompt.toDisplayPrompt(): DisplayPrompt {
    return DisplayPrompt(
      id = id,
      prompt = prompt,
    )
  }

  /**
   * Either the message status or any single stream still rendering is enough to report Streaming.
   */
  private fun deriveStreamingState(message: Message): StreamingState {
    val messageRendering = message.status == MessageStatus.RENDERING
    val streamRendering = message.streams.values.any { it.status == StreamStatus.RENDERING }
    return if (messageRendering || streamRendering) StreamingState.Streaming else StreamingState.Complete
  }

  private fun ContentStream.toDisplayContent(): DisplayContent? {
    // Blank text and any StreamContent type not listed map to null and are dropped by the caller's
    // mapNotNull.
    return when (val content = content) {
      is StreamContent.Text -> content.text.takeIf { it.isNotBlank() }?.let(DisplayContent::Text)
      is StreamContent.Links -> DisplayContent.Links(
        links = content.links.map(DisplayDeepLink::from),
      )
      is StreamContent.QuickReplies -> DisplayContent.QuickReplies(content.titles)
      is StreamContent.FileMetadata -> DisplayContent.FileMetadata(
        inProgress = content.inProgress,
        fileId = content.fileId,
        fileName = content.fileName,
        mediaType = content.mediaType,
        uri = content.uri,
      )
      is StreamContent.RemoteFile -> DisplayContent.RemoteFile(
        url = content.url,
        mediaType = content.mediaType,
      )
      is StreamContent.ToolCall -> DisplayContent.ToolCall(
        toolCallId = content.toolCallId,
        toolName = content.toolName,
        message = content.message,
        state = content.state.toDisplayState(),
      )
      is StreamContent.ContactSupportError -> DisplayContent.ErrorText
      else -> null
    }
  }

  private fun MessageSource.toMessageSender(): MessageSender = when (this) {
    MessageSource.USER -> MessageSender.USER
    MessageSource.GUS -> MessageSender.ASSISTANT
    MessageSource.CX_AGENT, MessageSource.UNKNOWN -> MessageSender.UNKNOWN
  }

  private fun MessageStatus.toMessageSendState(): MessageSendState = when (this) {
    MessageStatus.SENDING -> MessageSendState.Sending
    // RENDERING refers to the reply being produced, so the message itself already counts as sent.
    MessageStatus.COMPLETE, MessageStatus.RENDERING -> MessageSendState.Sent
    MessageStatus.FAILED -> MessageSendState.Failed
  }

  private fun ToolCallState.toDisplayState(): DisplayToolCallState = when (this) {
    ToolCallState.LOADING -> DisplayToolCallState.LOADING
    ToolCallState.SUCCESS -> DisplayToolCallState.SUCCESS
    ToolCallState.ERROR -> DisplayToolCallState.ERROR
  }

  /**
   * Progress is 0 while the upload runs and null once done; the upload error is never set.
   */
  private fun DisplayContent.FileMetadata.toDisplayAttachment(): DisplayAttachment {
    val fileName = fileName
    // With the dot as delimiter, "report.final.pdf" gives display name "report.final" and
    // extension "PDF"; a name with no dot keeps the whole name and an empty extension.
    val fileBaseName = fileName.substringBeforeLast('.', fileName)
    val fileExtension = fileName.substringAfterLast('.', "")
      .uppercase(Locale.ROOT)
    return DisplayAttachment(
      uri = uri,
      filename = fileName,
      displayName = fileBaseName,
      fileExtension = fileExtension,
      mimeType = mediaType,
      sizeFormatted = "",
      uploadProgress = if (inProgress) 0f else null,
      uploadError = null,
    )
  }

  private fun DisplayContent.RemoteFile.toDisplayAttachment(): DisplayAttachment {
    // A parse failure falls back to Uri.EMPTY, whose missing path segment then yields the name
    // "attachment".
    val safeUri = runCatching { Uri.parse(url) }.getOrNull() ?: Uri.EMPTY
    val segmentName = safeUri.lastPathSegment
      ?.takeIf { it.isNotEmpty() }
      ?: "attachment"
    val baseName = segmentName.substringBeforeLast('.', segmentName)
    // A path ending in "files/scan.png" gives filename "scan.png", display name "scan" and type
    // "PNG"; the query string is not part of the segment.
    val fileType = segmentName.substringAfterLast('.', "")
      .uppercase(Locale.ROOT)

    return DisplayAttachment(
      uri = safeUri,
      filename = segmentName,
      displayName = baseName,
      fileExtension = fileType,
      mimeType = mediaType,
      sizeFormatted = "",
      uploadProgress = null,
      uploadError = null,
    )
  }

  companion object {
    /**
     * Fixed id so the session error can be recorded in dismissedErrorIds even though no
     * conversation id exists yet.
     */
    private const val SESSION_FAILED_ERROR_ID = "session_failed_error"
  }
}
