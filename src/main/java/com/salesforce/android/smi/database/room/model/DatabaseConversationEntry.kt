/*
 * Stored forms of a transcript entry and its message part, plus a bundle of an entry with its
 * sender, message, participant entries and attachments.
 */
package com.salesforce.android.smi.database.room.model

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseAttachment
import java.util.UUID

/**
 * A new row is dirty by default and has no error. Status is kept as an Int, not as
 * ConversationEntryStatus.
 */
data class DatabaseConversationEntry(
    val senderDisplayName: String,
    val conversationId: UUID,
    val identifier: String,
    val entryType: String,
    val transcriptedTimestamp: Long?,
    val timestamp: Long,
    val status: Int,
    val entryId: String,
    val isDirty: Boolean = true,
    val errorMessage: String? = null,
    val errorCode: Int? = null,
)

data class DatabaseMessage(
    val entryId: String,
    val messageType: String,
    val formatType: String,
    val text: String?,
    val inReplyToMessageId: String? = null,
    val messageReason: String? = null,
    val identifier: String = "-1",
    val wasRevised: Boolean? = null,
)

/**
 * entries defaults to null while attachments defaults to an empty list, so code that reads both
 * only needs a null check on entries.
 */
data class DatabaseConversationEntryWithRelated(
    val conversationEntry: DatabaseConversationEntry,
    val sender: DatabaseParticipant?,
    val message: DatabaseMessage?,
    val entries: List<DatabaseEntriesWithRelated>? = null,
    val attachments: List<DatabaseAttachment> = emptyList(),
)
