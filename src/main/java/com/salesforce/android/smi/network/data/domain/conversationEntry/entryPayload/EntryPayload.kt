package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

/** What an entry carries. */
sealed class EntryPayload {
    abstract val id: String

    data class MessagePayload(
        override val id: String,
        val content: MessageFormat,
        val inReplyToMessageId: String? = null,
    ) : EntryPayload()

    data class UnknownEntryPayload(override val id: String) : EntryPayload()
}
