package com.salesforce.android.smi.core

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import java.io.File
import java.io.InputStream
import java.util.UUID
import kotlinx.coroutines.flow.Flow

/** One conversation: its state and entries as stored here, and sending into it. */
interface ConversationClient {
    val conversationId: UUID

    /** The stored conversation, updated on every change; an error until it has been created. */
    val conversation: Flow<Result<Conversation>>

    /**
     * The stored entries, updated on every change; while they are observed, the messages that the
     * service sends into the conversation are stored as they come.
     */
    val conversationEntries: Flow<Result<List<ConversationEntry>>>

    /** Stores the message and sends it; the stored entry ends as sent, or as an error. */
    suspend fun sendMessage(message: String): Result<ConversationEntry>

    /**
     * Stores [files] as one message, with a copy of each kept for the conversation, and sends them;
     * the stored entry ends as sent, or as an error.
     */
    suspend fun sendFiles(files: List<File>): Result<ConversationEntry>

    /**
     * The pre-chat fields the user fills in before the conversation starts; none once it has
     * started.
     */
    suspend fun preChatFields(): Result<List<PreChatField>>

    /** The conversation's transcript as the messaging service renders it (a PDF document). */
    suspend fun retrieveTranscript(): Result<InputStream>

    /** Starts the conversation with the user's pre-chat [fields] and marks the form as submitted. */
    suspend fun submitPreChatFields(fields: List<PreChatField>): Result<Conversation>
}
