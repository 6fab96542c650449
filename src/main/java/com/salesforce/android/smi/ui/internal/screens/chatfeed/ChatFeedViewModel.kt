package com.salesforce.android.smi.ui.internal.screens.chatfeed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.ItemSnapshotList
import androidx.paging.PagingData
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager
import com.salesforce.android.smi.ui.internal.common.domain.extensions.title
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedStateManager.ChatState
import android.provider.OpenableColumns
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.internal.screens.attachmentViewer.AttachmentViewerRouteShared
import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

private val logger = Logger.getLogger("ChatFeedViewModel")

/** The chat feed of one conversation: its rows, its state, and what the user does in it. */
class ChatFeedViewModel(
    globalState: SMIGlobalState,
    private val networkIndicatorManager: NetworkIndicatorManager,
    private val coreClient: CoreClient = globalState.coreClient,
    private val conversationClient: ConversationClient = globalState.conversationClient,
) : ViewModel(), AttachmentViewerRouteShared {
    /** When the feed was opened; entries after it are new to the user. */
    val openedTimestamp: Long = System.currentTimeMillis()

    private val conversation = MutableStateFlow<Result<Conversation>?>(null)
    private val entries = MutableStateFlow<List<ConversationEntry>>(emptyList())
    private val _fallbackMessage = MutableStateFlow<String?>(null)
    private val lastReadTimestamp = MutableStateFlow(openedTimestamp)
    private var observing: Job? = null

    val fallbackMessage: StateFlow<String?> = _fallbackMessage.asStateFlow()

    private val _preChatFields = MutableStateFlow<List<PreChatField>>(emptyList())

    /** The pre-chat form the user fills in before the conversation starts; empty when there is none. */
    val preChatFields: StateFlow<List<PreChatField>> = _preChatFields.asStateFlow()

    /** The pre-chat form as the user sent it, for its receipt in the feed; empty until it is sent. */
    val submittedPreChatFields: StateFlow<List<PreChatField>> = conversation.map { conversation ->
        (conversation as? Result.Success)?.data?.preChatFields.orEmpty().filter { it.isEditable() }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val _isSubmittingPreChat = MutableStateFlow(false)
    val isSubmittingPreChat: StateFlow<Boolean> = _isSubmittingPreChat.asStateFlow()

    val loadingStateResult: StateFlow<ChatState> =
        combine(conversation, _fallbackMessage, _preChatFields) { conversation, fallback, preChatFields ->
            ChatFeedStateManager.chatState(conversation, fallback, preChatFields.isNotEmpty())
        }.stateIn(viewModelScope, SharingStarted.Eagerly, ChatState.Loading)

    val conversationEntriesPagingData: Flow<PagingData<ChatFeedEntry>> =
        combine(entries, conversation) { entries, conversation ->
            val preChatTimestamp = (conversation as? Result.Success)?.data?.preChatSubmissionTimestamp
            PagingData.from(feedEntries(entries, preChatTimestamp))
        }

    /** The core reports no typing or progress events, so no indicator is shown. */
    val progressIndicator: StateFlow<ChatFeedEntry.ProgressIndicatorModel?> = MutableStateFlow(null)

    /** The core reports no queue positions. */
    val queuePosition: StateFlow<Int?> = MutableStateFlow(null)

    val unreadMessageCount: StateFlow<Int> = combine(entries, lastReadTimestamp) { entries, lastRead ->
        entries.count { !it.sender.isLocal && it.payload is EntryPayload.MessagePayload && it.timestamp > lastRead }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    val networkIndicatorState: StateFlow<NetworkIndicatorManager.NetworkIndicatorState> = networkIndicatorManager.state

    private val _isWithinBusinessHours = MutableStateFlow(true)
    val isWithinBusinessHours: StateFlow<Boolean> = _isWithinBusinessHours.asStateFlow()

    val lastOutboundEntry: StateFlow<ChatFeedEntry.ConversationEntryModel?> = entries.map { entries ->
        entries.filter { it.sender.isLocal }.maxByOrNull { it.timestamp }?.let { ChatFeedEntry.ConversationEntryModel(it) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Starts following the conversation, its entries, the network and the business hours. */
    fun start() {
        networkIndicatorManager.start()
        if (observing?.isActive == true) return
        observing = viewModelScope.launch {
            conversationClient.conversation.onEach { conversation.value = it }.launchIn(this)
            conversationClient.conversationEntries.onEach { result ->
                when (result) {
                    is Result.Success -> entries.value = result.data
                    is Result.Error -> logger.log(Level.WARNING, "Entries could not be read", result.exception)
                    Result.Loading, Result.Empty -> Unit
                }
            }.launchIn(this)
            when (val fields = conversationClient.preChatFields()) {
                is Result.Success -> _preChatFields.value = fields.data
                is Result.Error -> logger.log(Level.INFO, "Pre-chat form unavailable", fields.exception)
                Result.Loading, Result.Empty -> Unit
            }
            when (val hours = coreClient.retrieveBusinessHours()) {
                // A deployment without business hours (none, or no periods) is always open.
                is Result.Success -> _isWithinBusinessHours.value =
                    hours.data?.takeIf { it.businessHours.isNotEmpty() }?.isWithinBusinessHours() ?: true
                is Result.Error -> logger.log(Level.INFO, "Business hours unavailable", hours.exception)
                Result.Loading, Result.Empty -> Unit
            }
        }
    }

    fun stop() {
        networkIndicatorManager.stop()
        observing?.cancel()
        observing = null
    }

    /** The rows the feed shows now; the newest inbound one seen marks everything before it read. */
    fun updatePagingItems(items: ItemSnapshotList<ChatFeedEntry>) {
        items.items.filterIsInstance<ChatFeedEntry.ConversationEntryModel>()
            .filter { !it.sender.isLocal }
            .maxOfOrNull { it.timestamp }
            ?.let { newest -> if (newest > lastReadTimestamp.value) lastReadTimestamp.value = newest }
    }

    fun readEntry(entry: ChatFeedEntry.ConversationEntryModel) {
        if (entry.timestamp > lastReadTimestamp.value) lastReadTimestamp.value = entry.timestamp
    }

    /**
     * Sends [text], then the files picked with it as a message of their own. Each file is copied
     * from its provider first; one that cannot be read is left out.
     */
    fun sendAttachments(context: Context, attachmentUris: List<Uri>, text: String) {
        val message = text.trim()
        val appContext = context.applicationContext
        viewModelScope.launch {
            if (message.isNotEmpty()) report(conversationClient.sendMessage(message))
            if (attachmentUris.isEmpty()) return@launch
            val files = withContext(Dispatchers.IO) { attachmentUris.mapNotNull { copyToOutgoing(appContext, it) } }
            if (files.isNotEmpty()) report(conversationClient.sendFiles(files))
            withContext(Dispatchers.IO) { files.forEach { it.parentFile?.deleteRecursively() } }
        }
    }

    /** The conversation's files, newest first, for the attachment viewer. */
    override val attachments: StateFlow<List<FileAsset>> = entries.map { entries ->
        entries.sortedByDescending { it.timestamp }.flatMap { entry ->
            ((entry.payload as? EntryPayload.MessagePayload)?.content as? StaticContentFormat.AttachmentsFormat)?.attachments.orEmpty()
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Sends the failed message's text again, or its files from the copies kept of them. */
    fun retryEntry(entry: ChatFeedEntry.ConversationEntryModel, isAttachment: Boolean) {
        val content = (entry.payload as? EntryPayload.MessagePayload)?.content
        if (content is StaticContentFormat.AttachmentsFormat) {
            val files = content.attachments.mapNotNull { it.file }
            if (files.isNotEmpty()) viewModelScope.launch { report(conversationClient.sendFiles(files)) }
            return
        }
        val text = (content as? StaticContentFormat.TextFormat)?.text
        if (isAttachment || text == null) return
        viewModelScope.launch { report(conversationClient.sendMessage(text)) }
    }

    /** Answers with the chosen option's title. */
    fun sendSelection(optionItem: OptionItem) {
        val title = optionItem.title ?: return
        viewModelScope.launch { report(conversationClient.sendMessage(title)) }
    }

    /** The core cannot withdraw a sent entry; the entry stays as it is. */
    fun cancelEntry(entry: ChatFeedEntry.ConversationEntryModel) {
        logger.log(Level.INFO, "Entry ${entry.entryId} cannot be cancelled")
    }

    /** The core's protocol has no typing event. */
    fun sendTypingEvent() = Unit

    /**
     * Starts the conversation with the filled-in pre-chat form; [onSubmitted] runs once it has
     * started. A failure leaves the form open to send again.
     */
    fun submitPreChat(onSubmitted: () -> Unit) {
        if (_isSubmittingPreChat.value) return
        _isSubmittingPreChat.value = true
        viewModelScope.launch {
            when (val result = conversationClient.submitPreChatFields(_preChatFields.value)) {
                is Result.Success -> {
                    _preChatFields.value = emptyList()
                    onSubmitted()
                }
                is Result.Error -> logger.log(Level.WARNING, "Pre-chat form not sent", result.exception)
                Result.Loading, Result.Empty -> Unit
            }
            _isSubmittingPreChat.value = false
        }
    }

    /** No pre-chat form is configured for the middle of a session. */
    fun startMidSessionPreChat() {
        logger.log(Level.INFO, "No mid-session pre-chat form")
    }

    fun dismissFallbackMessage() {
        _fallbackMessage.value = null
    }

    private fun report(result: Result<ConversationEntry>) {
        if (result is Result.Error) logger.log(Level.WARNING, "Message not sent", result.exception)
    }

    override fun onCleared() {
        networkIndicatorManager.stop()
    }

    companion object {
        /** A copy of the file at [uri], under the name its provider gives, for sending; null when it cannot be read. */
        private fun copyToOutgoing(context: Context, uri: Uri): File? = try {
            val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            } ?: uri.lastPathSegment ?: "file"
            val file = File(File(File(context.cacheDir, OUTGOING_DIRECTORY), UUID.randomUUID().toString()), File(name).name)
            file.parentFile?.mkdirs()
            val input = context.contentResolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            file
        } catch (e: Exception) {
            logger.log(Level.WARNING, "Attachment not read: $uri", e)
            null
        }

        private const val OUTGOING_DIRECTORY = "smi_outgoing"

        /**
         * The feed's rows, newest first: each entry as a bubble or a system row, a date break before
         * the first entry of each day, and the pre-chat receipt where it was submitted.
         */
        internal fun feedEntries(entries: List<ConversationEntry>, preChatTimestamp: Long?): List<ChatFeedEntry> {
            val rows = mutableListOf<ChatFeedEntry>()
            val sorted = entries.sortedBy { it.timestamp }
            var receiptAdded = preChatTimestamp == null
            var previousDay: Int? = null
            var previousComposed: InternalChatFeedEntry.ComposedEntryModel? = null
            for (entry in sorted) {
                if (!receiptAdded && entry.timestamp >= preChatTimestamp!!) {
                    rows += ChatFeedEntry.PreChatReceiptModel(preChatTimestamp)
                    receiptAdded = true
                }
                val day = dayOf(entry.timestamp)
                if (day != previousDay) {
                    rows += ChatFeedEntry.DateBreakModel(entry.timestamp)
                    previousDay = day
                    previousComposed = null
                }
                if (isAutomated(entry)) {
                    rows += InternalChatFeedEntry.AutomatedEntryModel(entry)
                    previousComposed = null
                } else {
                    val model = InternalChatFeedEntry.ComposedEntryModel(entry)
                    if (previousComposed != null && previousComposed.sender.subject == entry.sender.subject) {
                        previousComposed.lastInGroup = false
                        model.firstInGroup = false
                    }
                    rows += model
                    previousComposed = model
                }
            }
            if (!receiptAdded) rows += ChatFeedEntry.PreChatReceiptModel(preChatTimestamp!!)
            return rows.asReversed()
        }

        private fun isAutomated(entry: ConversationEntry): Boolean =
            entry.payload !is EntryPayload.MessagePayload && entry.payload !is EntryPayload.UnknownEntryPayload ||
                entry.sender.roleType == ParticipantRoleType.System

        private fun dayOf(timestamp: Long): Int = Calendar.getInstance().run {
            timeInMillis = timestamp
            get(Calendar.YEAR) * 1000 + get(Calendar.DAY_OF_YEAR)
        }
    }
}
