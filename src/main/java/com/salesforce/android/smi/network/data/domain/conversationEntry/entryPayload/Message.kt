package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

/** A message in a conversation: its content and the message it answers, if any. */
interface Message {
    val id: String
    val content: MessageFormat
    val inReplyToMessageId: String?
}
