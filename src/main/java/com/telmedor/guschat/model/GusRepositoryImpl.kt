/*
 * Keeps one chat conversation's state in a StateFlow and changes it in response to API calls and
 * streamed server events. startConversation must succeed before sendMessage: it stores the
 * conversation id that later calls check against. sendMessage adds the user's message to the state
 * right away, then feeds each downstream event through reduce, which returns the next
 * ConversationState. stateMutex guards the conversation id, the failed-message map and every write
 * to the state. A session role change clears everything, and failed sends are kept so retryMessage
 * or removeFailedMessage can act on them later.
 */
package com.telmedor.guschat.model

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.guschat.catalog.GusCatalog
import com.telmedor.guschat.data.AppUpdatePrompt
import com.telmedor.guschat.data.ContentStream
import com.telmedor.guschat.data.ConversationState
import com.telmedor.guschat.data.DeepLinkType
import com.telmedor.guschat.data.DownstreamEvent
import com.telmedor.guschat.data.GusConnectionStatus
import com.telmedor.guschat.data.Message
import com.telmedor.guschat.data.MessageSource
import com.telmedor.guschat.data.MessageStatus
import com.telmedor.guschat.data.StreamContent
import com.telmedor.guschat.data.StreamStatus
import com.telmedor.guschat.data.StreamType
import com.telmedor.guschat.data.SuggestedPrompt
import com.telmedor.guschat.data.ToolCallState
import com.telmedor.guschat.error.GusError
import com.telmedor.guschat.error.isAuthFailure
import com.telmedor.guschat.network.FileInfo
import com.telmedor.guschat.network.GusApiMessage
import com.telmedor.guschat.network.GusApiService
import com.telmedor.guschat.network.GusInputSource
import com.telmedor.guschat.network.GusUploadedFile
import com.telmedor.guschat.network.UploadProgress
import com.telmedor.guschat.network.model.GusFeedbackRequest
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Scoped as a singleton, so each injected user shares one conversation state; the logger is
 * optional and every call to it is null-safe.
 */
@Singleton
@Suppress("TooManyFunctions")
class GusRepositoryImpl @Inject constructor(
    val apiService: GusApiService,
    private val validator: EventValidator,
    private val gusCatalog: GusCatalog,
    private val logger: EventProcessorLogger? = null,
    private val failureTracker: GusFailureTracker = GusFailureTracker(),
) : GusRepository {

    /**
     * SupervisorJob keeps a failure in one launched child from cancelling the scope; the session
     * observer is the only coroutine launched here.
     */
    private val repositoryScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * kotlinx Mutex is not reentrant, so no code holding it may call another method here that also
     * takes it; retryMessage releases it before calling sendMessage for this reason.
     */
    internal val stateMutex = Mutex()

    /**
     * Keyed by the user message id shown in the state, so retry and remove can find the original
     * input; read and written only while stateMutex is held.
     */
    private val failedMessages = mutableMapOf<String, FailedMessageData>()

    /**
     * Every write to this flow in this class happens under stateMutex, so a value computed from
     * the current state and then stored cannot overwrite a concurrent change.
     */
    internal val _conversationState = MutableStateFlow(ConversationState())
    override val conversationState: StateFlow<ConversationState> = _conversationState

    /**
     * Null means no usable conversation; sendMessage and retryMessage refuse to run, and
     * startConversation is allowed to connect again.
     */
    internal var conversationId: String? = null
    /**
     * Seeded from the current auth at construction, so the first emission of the auth flow for the
     * same role does not wipe the state.
     */
    internal var lastKnownRoleId: String? = SessionAuthManager.getCurrentAuth().roleId

    /**
     * Holds the original input of a send that failed, so retryMessage can resend it unchanged
     * under a new message id.
     */
    data class FailedMessageData(
        val text: String,
        val attachments: List<GusUploadedFile>,
        val inputSource: GusInputSource,
    )

    /**
     * Starts the role observer as soon as the instance exists, before any conversation is started.
     */
    init {
        observeSessionState()
    }

    /**
     * Builds a finished GUS message with one complete TEXT stream; the "err_" prefix keeps its
     * stream id apart from the "usr_" and "file_" ids created elsewhere.
     */
    private fun buildContactSupportMessage(content: StreamContent): Message {
        val messageId = UUID.randomUUID().toString()
        val streamId = "err_${UUID.randomUUID()}"
        return Message(
            id = messageId,
            source = MessageSource.GUS,
            status = MessageStatus.COMPLETE,
            streams = linkedMapOf(
                streamId to ContentStream(
                    id = streamId,
                    type = StreamType.TEXT,
                    status = StreamStatus.COMPLETE,
                    content = content,
                ),
            ),
            showContactSupport = true,
        )
    }

    /**
     * Completes every non-user message still RENDERING, marking its streams complete, so no
     * half-rendered reply stays animated, then appends the support message as the last one.
     */
    private fun ConversationState.withContactSupportMessage(content: StreamContent): ConversationState {
        val updatedMessages = messages.map { message ->
            if (message.source != MessageSource.USER && message.status == MessageStatus.RENDERING) {
                message.copy(
                    status = MessageStatus.COMPLETE,
                    streams = message.streams.markStreamsComplete(),
                )
            } else {
                message
            }
        } + buildContactSupportMessage(content)

        return copy(messages = updatedMessages)
    }

    /**
     * Adds the generic client error only when the last message is not already a contact-support
     * card, so repeated failures do not stack cards; an earlier card further up does not count.
     */
    private fun ConversationState.withClientContactSupportError(): ConversationState {
        val lastMessage = messages.lastOrNull()
        if (lastMessage?.showContactSupport == true) return this
        return withContactSupportMessage(StreamContent.ContactSupportError)
    }

    /**
     * Runs for the lifetime of the scope on Dispatchers.Default; clearState suspends on the mutex,
     * so a role change waits for any start or state write in progress to finish.
     */
    private fun observeSessionState() {
        repositoryScope.launch {
            SessionAuthManager.currentAuthFlow
                .collect { auth ->
                    val newRoleId = auth.roleId
                    // Example: a change from role "A" to "B" clears the state; "A" to "A" does
                    // nothing; two nulls in a row also count as no change.
                    val roleChanged = lastKnownRoleId != newRoleId
                    lastKnownRoleId = newRoleId

                    // A different role must not see the previous role's conversation
                    if (roleChanged) {
                        clearState()
                    }
                }
        }
    }

    /**
     * Does nothing if a conversation already exists; a cancelled start is rethrown only after the
     * lock is released, so the FAILED state is recorded first.
     */
    override suspend fun startConversation() {
        var thrown: Throwable? = null
        stateMutex.withLock {
            if (conversationId != null) {
                return@withLock
            }
            // Skips a second start while the state shows one in progress; the network call below
            // runs with the mutex held, so sends and clears wait for it.
            if (_conversationState.value.connectionStatus == GusConnectionStatus.CONNECTING) {
                return@withLock
            }

            // Observers see CONNECTING before the network request is made.
            _conversationState.update {
                it.copy(connectionStatus = GusConnectionStatus.CONNECTING)
            }

            // On success the id is stored in the field and the state, the validator is reset
            // before this conversation's events are reduced, and earlier messages are dropped.
            apiService.startConversation().fold(
                onSuccess = { result ->
                    conversationId = result.conversationId
                    validator.reset()
                    _conversationState.update { state ->
                            state.copy(
                                connectionStatus = GusConnectionStatus.CONNECTED,
                                conversationId = result.conversationId,
                                prompts = result.prompts.map { text ->
                                    SuggestedPrompt(prompt = text)
                                },
                                messages = emptyList(),
                            )
                        }

                    gusCatalog.customEventGusLinkingCompleteGusGus(
                        conversation_id = result.conversationId,
                    )
                },
                onFailure = { error ->
                    conversationId = null
                    val isCancellation = error is CancellationException
                    _conversationState.update { state ->
                        val errorState = if (isCancellation) {
                            // A cancelled start still leaves the state FAILED, but shows no
                            // support card because the user did not hit an error.
                            state.copy(connectionStatus = GusConnectionStatus.FAILED, conversationId = "")
                        } else {
                            // Other failures also append the generic contact-support message,
                            // unless the last message already shows one.
                            state.copy(connectionStatus = GusConnectionStatus.FAILED, conversationId = "")
                                .withClientContactSupportError()
                        }
                        errorState
                    }
                    if (isCancellation) {
                        // Kept rather than thrown here, so the lock is released normally and the
                        // cancellation reaches the caller afterwards; analytics and failure
                        // tracking are skipped for it.
                        thrown = error
                    } else {
                        gusCatalog.customEventGusLinkingFailedGusGus()
                        failureTracker.trackLinkingFailed(error)
                    }
                },
            )
        }
        // On the JVM the kotlinx CancellationException is this java.util.concurrent type, so
        // coroutine cancellation is caught and rethrown here.
        thrown?.let { throw it }
    }

    /**
     * Cold flow, so nothing happens until it is collected; it waits up to CONVERSATION_TIMEOUT_MS
     * for a CONNECTED state and returns at once if the state is already connected, otherwise it
     * throws IllegalStateException.
     */
    override fun uploadFiles(files: List<FileInfo>): Flow<UploadProgress> = flow {
        val activeConversationId = withTimeoutOrNull(CONVERSATION_TIMEOUT_MS) {
            _conversationState
                .first { it.connectionStatus == GusConnectionStatus.CONNECTED }
                .conversationId
        } ?: throw IllegalStateException("Conversation not started within timeout")
        // Passes each progress update from the API service to the collector in order.
        apiService.uploadFiles(
            sessionId = activeConversationId,
            files = files,
        ).collect { progress ->
            emit(progress)
        }
    }

    /**
     * Sends a text-only message with no attachments.
     */
    override suspend fun sendMessage(
        text: String,
        inputSource: GusInputSource,
    ) {
        sendMessage(
            text = text,
            attachments = emptyList(),
            inputSource = inputSource,
        )
    }

    /**
     * Takes a snapshot of the conversation id, shows the user's message at once, streams the reply
     * into the state, then either completes the message or marks it failed with the original input
     * saved for retry.
     */
    override suspend fun sendMessage(
        text: String,
        attachments: List<GusUploadedFile>,
        inputSource: GusInputSource,
    ) {
        // Throws IllegalStateException when no conversation is active; the id is read under the
        // lock so it matches the last start or clear.
        val activeConversationId = stateMutex.withLock {
            checkNotNull(conversationId) { "Must have an active started conversation" }
        }
        // Computed before the new message is added; used only for the failure analytics below.
        val isFirstMessage = _conversationState.value.messages.none { it.source == MessageSource.USER }

        val apiMessage = GusApiMessage(
            text = text,
            attachment = attachments,
            inputSource = inputSource,
        )

        // Random ids give each send distinct message and stream ids, including a retry of the same
        // text.
        val userMessageId = "user_${UUID.randomUUID()}"
        val textStreamId = "usr_${UUID.randomUUID()}"

        val textStreams = linkedMapOf(
            textStreamId to ContentStream(
                id = textStreamId,
                type = StreamType.TEXT,
                status = StreamStatus.COMPLETE,
                content = StreamContent.Text(text),
            ),
        )

        // Attachments without a local URI get no stream in the user's message but are still sent
        // in apiMessage; for example, three attachments with one lacking a URI produce two file
        // streams.
        val fileStreams = attachments.mapNotNull { file ->
            file.localUri?.let { localUri ->
                val fileStreamId = "file_${UUID.randomUUID()}"
                fileStreamId to ContentStream(
                    id = fileStreamId,
                    type = StreamType.FILE,
                    status = StreamStatus.COMPLETE,
                    content = StreamContent.FileMetadata(
                        inProgress = false,
                        fileId = file.fileId,
                        fileName = file.fileName,
                        mediaType = file.mediaType,
                        uri = localUri,
                    ),
                )
            }
        }

        // The linked map keeps the text stream first and the file streams in attachment order.
        val allStreams = (textStreams + fileStreams).toMap(linkedMapOf())

        val userMessage = Message(
            id = userMessageId,
            source = MessageSource.USER,
            status = MessageStatus.SENDING,
            streams = allStreams,
        )

        // If the conversation was cleared or replaced since the snapshot, this returns from
        // sendMessage: the message is neither shown nor sent.
        stateMutex.withLock {
            if (conversationId != activeConversationId) return
            _conversationState.update { state ->
                state.copy(messages = state.messages + userMessage)
            }
        }

        // Tells a failed submission apart from a stream that broke mid-reply, and decides whether
        // an empty stream gets a support card.
        var hasReceivedDownstream = false
        try {
            apiService.streamingMessage(
                conversationId = activeConversationId,
                message = apiMessage,
            ).collect { event ->
                hasReceivedDownstream = true
                // Each event is reduced under the lock; events that arrive after the conversation
                // was cleared or replaced are dropped.
                stateMutex.withLock {
                    if (conversationId == activeConversationId) {
                        val currentState = _conversationState.value
                        val updatedState = reduce(currentState, event)
                        _conversationState.update { updatedState }
                    }
                }
            }

            // Once the stream has ended the user message was delivered, so one still in SENDING is
            // completed. A stream that ended without a single event is also followed by a
            // contact-support message.
            stateMutex.withLock {
                // Example: the user message is still SENDING and the stream closes after two
                // events, so it becomes COMPLETE; with zero events it becomes COMPLETE and the
                // generic support card is added.
                if (conversationId == activeConversationId) {
                    _conversationState.update { state ->
                        val delivered = state.updateMessage(userMessageId) { msg ->
                            if (msg.status == MessageStatus.SENDING) {
                                msg.copy(status = MessageStatus.COMPLETE)
                            } else {
                                msg
                            }
                        }
                        if (hasReceivedDownstream) delivered else delivered.withClientContactSupportError()
                    }
                }
            }
        } catch (error: Exception) {
            // Looks for a GusError one or two causes deep; the caught exception itself is not
            // checked. Example: a wrapper whose cause wraps a GusError matches on the second
            // lookup.
            val gusError = error.cause as? GusError ?: (error.cause?.cause as? GusError)
            val isAuthFailure = gusError != null && gusError.isAuthFailure

            stateMutex.withLock {
                // For a stale conversation nothing is recorded here, but a cancellation is still
                // rethrown below and analytics still run.
                if (conversationId != activeConversationId) return@withLock
                // Saved before the state changes so retryMessage can resend the same text,
                // attachments and input source.
                failedMessages[userMessageId] = FailedMessageData(
                    text = text,
                    attachments = attachments,
                    inputSource = inputSource,
                )
                if (isAuthFailure) {
                    // Clearing the id after an auth failure makes later sends throw, and lets
                    // startConversation connect again instead of returning early.
                    conversationId = null
                }

                // Marks the user message FAILED and completes any GUS reply still rendering, so a
                // stream cut short does not stay animated.
                _conversationState.update { state ->
                    val updatedMessages = state
                        .updateMessage(userMessageId) { msg ->
                            msg.copy(status = MessageStatus.FAILED)
                        }
                        .messages
                        .map { message ->
                            if (message.source != MessageSource.USER && message.status == MessageStatus.RENDERING) {
                                message.copy(
                                    status = MessageStatus.COMPLETE,
                                    streams = message.streams.markStreamsComplete(),
                                )
                            } else {
                                message
                            }
                        }
                    // The connection is set to FAILED only for auth failures; other errors keep
                    // the current connection status.
                    val failedState = state.copy(
                        connectionStatus = if (isAuthFailure) {
                            GusConnectionStatus.FAILED
                        } else {
                            state.connectionStatus
                        },
                        messages = updatedMessages,
                    )
                    // Cancellation leaves the message failed and retryable but adds no support
                    // card.
                    if (error is CancellationException) {
                        failedState
                    } else {
                        failedState.withClientContactSupportError()
                    }
                }
            }

            // Rethrows cancellation before any analytics, so cancelled sends are never reported as
            // failures.
            if (error is CancellationException) throw error
            // A failure after at least one event is reported as a streaming error; one before any
            // event is reported as a submit failure, along with first-message and attachment
            // flags.
            if (hasReceivedDownstream) {
                gusCatalog.customEventGusSubmitMessageStreamingErrorGusGus(
                    conversation_id = activeConversationId,
                )
                failureTracker.trackStreamingError(
                    conversationId = activeConversationId,
                    cause = gusError ?: error,
                )
            } else {
                gusCatalog.customEventGusSubmitMessageFailedGusGus(
                    isFirstMessage = isFirstMessage,
                    hasAttachment = attachments.isNotEmpty(),
                    conversation_id = activeConversationId,
                )
                failureTracker.trackSubmitFailed(
                    conversationId = activeConversationId,
                    isFirstMessage = isFirstMessage,
                    hasAttachment = attachments.isNotEmpty(),
                    cause = gusError ?: error,
                )
            }
        }
    }

    /**
     * Returns a failed Result when no conversation id exists; otherwise logs the analytics event
     * and a log entry, then returns the API service's result.
     */
    override suspend fun sendFeedback(feedbackRequest: GusFeedbackRequest): Result<Unit> {
        return conversationId?.let {
            gusCatalog.tapButtonGusFeedbackSignalGusGus(
                event = feedbackRequest.event.toEventValue(),
                type = feedbackRequest.type.toEventValue(),
                conversation_id = it,
                message_id = feedbackRequest.messageId,
            )
            Log.ddInfoLog(
                tag = "Gus",
                name = "Gus - Submitted Feedback",
                attributes = mapOf(
                    "conversation_id" to it,
                    "message_id" to feedbackRequest.messageId,
                    "event" to feedbackRequest.event.toEventValue(),
                    "type" to feedbackRequest.type.toEventValue(),
                ),
            )
            apiService.sendFeedback(it, feedbackRequest)
        } ?: Result.failure(Exception("No conversation_id found!"))
    }

    /**
     * Returns the next state for one event without writing it; the caller stores the result.
     * Besides calling the validator and the logger, it has no side effects except the random ids
     * for file streams.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    internal fun reduce(state: ConversationState, event: DownstreamEvent): ConversationState {
        val existingMessageIds = state.messages.map { it.id }.toSet()

        // The ids of messages already in the state are passed so the validator can judge
        // message-id duplicates.
        val validationResult = validator.validateEvent(event, existingMessageIds)
        if (!validationResult.isValid) {
            validationResult.failureReason?.let { reason ->
                logger?.logValidationFailure(reason, validationResult.details)
                // Only duplicate message or event ids and out-of-order events are dropped; every
                // other validation failure is logged and the event is still applied.
                when (reason) {
                    EventValidator.ValidationFailure.DUPLICATE_MESSAGE_ID,
                    EventValidator.ValidationFailure.DUPLICATE_EVENT_ID,
                    EventValidator.ValidationFailure.OUT_OF_ORDER,
                    -> return state
                    else -> {} // Continue processing for other failure types
                }
            }
        }

        // Transition checks only log: an invalid transition never stops the event from being
        // applied.
        val transitionResult = validator.validateStateTransition(event, state)
        if (!transitionResult.isValid) {
            transitionResult.failureReason?.let { reason ->
                logger?.logValidationFailure(reason, transitionResult.details)
            }
        }

        return when (event) {
            is DownstreamEvent.StartMessageEvent -> {
                // A repeated start for an existing message with the same source puts it back to
                // RENDERING; the same id with another source is logged and ignored; a new id
                // appends an empty RENDERING message.
                val existingIndex = state.messages.indexOfFirst { it.id == event.messageId }

                if (existingIndex >= 0) {
                    val existingMessage = state.messages[existingIndex]

                    if (existingMessage.source == event.source) {
                        val updatedMessages = state.messages.toMutableList()
                        updatedMessages[existingIndex] = existingMessage.copy(
                            status = MessageStatus.RENDERING,
                        )
                        state.copy(messages = updatedMessages)
                    } else {
                        logger?.logValidationFailure(
                            EventValidator.ValidationFailure.DUPLICATE_MESSAGE_ID,
                            mapOf(
                                "messageId" to event.messageId,
                                "existingSource" to existingMessage.source.name,
                                "attemptedSource" to event.source.name,
                                "reason" to "Duplicate message ID with different source - validator should have caught this",
                            ),
                        )
                        state
                    }
                } else {
                    val newMessage = Message(
                        id = event.messageId,
                        source = event.source,
                        status = MessageStatus.RENDERING,
                        streams = linkedMapOf(),
                    )
                    state.copy(messages = state.messages + newMessage)
                }
            }

            is DownstreamEvent.StartTextStreamEvent -> {
                // Starts a stream with empty text in RENDERING, using the stream type the event
                // carries.
                state.updateStream(event.messageId, event.streamId) {
                    ContentStream(
                        id = event.streamId,
                        type = event.streamType,
                        status = StreamStatus.RENDERING,
                        content = StreamContent.Text(""),
                    )
                }
            }

            is DownstreamEvent.TextStreamDeltaEvent -> {
                // Appends the delta to the existing text, for example "Hel" then "lo" gives
                // "Hello"; non-text content is replaced by the delta; a missing stream is created
                // as a RENDERING TEXT stream.
                state.updateStream(event.messageId, event.streamId) { existingStream ->
                    val existingContent = existingStream?.content
                    val updatedContent = if (existingContent is StreamContent.Text) {
                        StreamContent.Text(existingContent.text + event.text)
                    } else {
                        StreamContent.Text(event.text)
                    }
                    existingStream?.copy(content = updatedContent)
                        ?: ContentStream(
                            id = event.streamId,
                            type = StreamType.TEXT,
                            status = StreamStatus.RENDERING,
                            content = updatedContent,
                        )
                }
            }

            is DownstreamEvent.EndTextStreamEvent -> {
                // Completes the stream only if it exists; for an unknown stream the lambda gets
                // null and returns null.
                state.updateStream(event.messageId, event.streamId) { existingStream ->
                    existingStream?.copy(status = StreamStatus.COMPLETE)
                }
            }

            is DownstreamEvent.FinishMessageEvent -> {
                // Completes the message and marks all of its streams complete, including any whose
                // end event never arrived.
                state.updateMessage(event.messageId) { message ->
                    message.copy(
                        status = MessageStatus.COMPLETE,
                        streams = message.streams.markStreamsComplete(),
                    )
                }
            }

            is DownstreamEvent.FileEvent -> {
                // A new random stream id per event, so each FileEvent adds a separate file stream
                // to the message.
                val streamId = "file_${UUID.randomUUID()}"
                state.updateStream(event.messageId, streamId) {
                    ContentStream(
                        id = streamId,
                        type = StreamType.FILE,
                        status = StreamStatus.COMPLETE,
                        content = StreamContent.RemoteFile(
                            url = event.url,
                            mediaType = event.mediaType,
                        ),
                    )
                }
            }

            is DownstreamEvent.ShowQuickReplyButtonEvent -> {
                // One stream per message collects all quick replies under a fixed id; for example,
                // titles ["Yes"] plus an event with "No" become ["Yes", "No"].
                val streamId = "${event.messageId}_quick_replies"
                state.updateStream(event.messageId, streamId) { existingStream ->
                    val quickReplies = if (existingStream?.content is StreamContent.QuickReplies) {
                        val content = existingStream.content as StreamContent.QuickReplies
                        content.copy(titles = content.titles + event.title)
                    } else {
                        StreamContent.QuickReplies(listOf(event.title))
                    }

                    existingStream?.copy(content = quickReplies)
                        ?: ContentStream(
                            id = streamId,
                            type = StreamType.TEXT,
                            status = StreamStatus.RENDERING,
                            content = quickReplies,
                        )
                }
            }

            is DownstreamEvent.ReplaceStreamEvent -> {
                // Replaces the whole text of the stream with the event's text and keeps the
                // existing status; creates a RENDERING TEXT stream if none exists.
                state.updateStream(event.messageId, event.streamId) { existingStream ->
                    val content = StreamContent.Text(event.modifiedText)
                    existingStream?.copy(content = content)
                        ?: ContentStream(
                            id = event.streamId,
                            type = StreamType.TEXT,
                            status = StreamStatus.RENDERING,
                            content = content,
                        )
                }
            }

            is DownstreamEvent.HandleLinkEvent -> {
                // Links from the same message collect into one stream under a fixed id, in arrival
                // order.
                val streamId = "${event.messageId}_links"
                state.updateStream(event.messageId, streamId) { existingStream ->
                    val linkType = when (event.deepLinkType) {
                        DownstreamEvent.DeepLinkType.INTERNAL -> DeepLinkType.INTERNAL
                        DownstreamEvent.DeepLinkType.EXTERNAL -> DeepLinkType.EXTERNAL
                        DownstreamEvent.DeepLinkType.INVALID -> DeepLinkType.INVALID
                        DownstreamEvent.DeepLinkType.NATIVE_SCREEN -> DeepLinkType.NATIVE_SCREEN
                    }

                    val linkData = StreamContent.LinkData(
                        url = event.url,
                        deepLinkType = linkType,
                        linkId = event.linkId,
                        slug = event.slug,
                    )

                    val linksContent = if (existingStream?.content is StreamContent.Links) {
                        (existingStream.content as StreamContent.Links).copy(
                            links = (existingStream.content as StreamContent.Links).links + linkData,
                        )
                    } else {
                        StreamContent.Links(listOf(linkData))
                    }

                    existingStream?.copy(content = linksContent)
                        ?: ContentStream(
                            id = streamId,
                            type = StreamType.TEXT,
                            status = StreamStatus.RENDERING,
                            content = linksContent,
                        )
                }
            }

            is DownstreamEvent.MessageSentEvent -> {
                // Completes the message with the event's id without touching its streams.
                state.updateMessage(event.messageId) { message ->
                    message.copy(status = MessageStatus.COMPLETE)
                }
            }

            // Handle error event - add Gus message with contact support button
            is DownstreamEvent.ErrorEvent -> {
                // Server errors show the server's text in a new support message; unlike client
                // errors, they are not deduplicated against an existing card.
                state.withContactSupportMessage(StreamContent.Text(event.message))
            }

            is DownstreamEvent.ShowAppUpdatePrompt -> {
                // Replaces any existing prompt with a new default AppUpdatePrompt.
                state.copy(appUpdatePrompt = AppUpdatePrompt())
            }

            is DownstreamEvent.ToolStartEvent -> {
                // The tool call id doubles as the stream id, so the matching end event finds the
                // same stream.
                state.updateStream(event.messageId, event.toolCallId) {
                    ContentStream(
                        id = event.toolCallId,
                        type = StreamType.TOOL_CALL,
                        status = StreamStatus.RENDERING,
                        content = StreamContent.ToolCall(
                            toolCallId = event.toolCallId,
                            toolName = event.toolName,
                            message = event.text,
                            state = ToolCallState.LOADING,
                        ),
                    )
                }
            }

            is DownstreamEvent.ToolEndEvent -> {
                // Only an existing tool stream is completed; its content is rebuilt with SUCCESS
                // or ERROR from the event's success flag.
                state.updateStream(event.messageId, event.toolCallId) { existingStream ->
                    existingStream?.copy(
                        status = StreamStatus.COMPLETE,
                        content = StreamContent.ToolCall(
                            toolCallId = event.toolCallId,
                            toolName = event.toolName,
                            message = event.text,
                            state = if (event.success) ToolCallState.SUCCESS else ToolCallState.ERROR,
                        ),
                    )
                }
            }

            is DownstreamEvent.ShowContactEvent -> {
                // The flag goes on the latest GUS message only, whatever message id the event
                // carries; earlier GUS messages are left unchanged.
                val gusMessageId = state.messages
                    .lastOrNull { it.source == MessageSource.GUS }
                    ?.id

                val updatedMessages = state.messages.map { message ->
                    if (message.id == gusMessageId) {
                        message.copy(showContactSupport = event.showContactButton)
                    } else {
                        message
                    }
                }
                state.copy(messages = updatedMessages)
            }

            is DownstreamEvent.UnsupportedEvent -> state
        }
    }

    /**
     * Removes the failed message and its saved input under the lock, then resends outside the lock
     * because sendMessage takes the same non-reentrant mutex.
     */
    override suspend fun retryMessage(messageId: String) {
        val messageData = stateMutex.withLock {
            if (conversationId == null) {
                throw IllegalStateException(
                    "Cannot retry: no active conversation. Please reconnect first.",
                )
            }

            // A message id with no saved input throws IllegalArgumentException and changes
            // nothing.
            val messageData = failedMessages.remove(messageId)
                ?: throw IllegalArgumentException("No failed message found with id: $messageId")

            // The failed message is removed from the state; the resend adds a new user message
            // with a fresh id at the end.
            _conversationState.update { state ->
                state.copy(messages = state.messages.filter { it.id != messageId })
            }

            messageData
        }

        sendMessage(
            text = messageData.text,
            attachments = messageData.attachments,
            inputSource = messageData.inputSource,
        )
    }

    /**
     * Removes both the saved input and the message from the state; an unknown id changes nothing
     * and does not throw.
     */
    override suspend fun removeFailedMessage(messageId: String) {
        stateMutex.withLock {
            failedMessages.remove(messageId)
            _conversationState.update { state ->
                state.copy(messages = state.messages.filter { it.id != messageId })
            }
        }
    }

    /**
     * Resets the id, saved failures, validator and state together under the lock; an in-flight
     * send then sees a different id and drops its remaining events.
     */
    override suspend fun clearState() {
        stateMutex.withLock {
            conversationId = null
            failedMessages.clear()

            validator.reset()
            _conversationState.value = ConversationState()
        }
    }

    companion object {
        private const val TAG = "GusRepositoryImpl"
        /**
         * Longest time, in milliseconds, uploadFiles waits for a connected conversation; 5000 ms
         * is five seconds.
         */
        private const val CONVERSATION_TIMEOUT_MS = 5000L
    }
}
