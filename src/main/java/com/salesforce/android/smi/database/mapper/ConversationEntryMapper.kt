/*
 * Converts conversation entries between Room rows and the domain model in both directions. Reading
 * joins an entry row with its sender, message and attachment rows into a CoreConversationEntry,
 * and works out the shown status from the stored status and two optional watermarks. Writing
 * splits a domain entry into the entry row and, for text or attachment messages only, a message
 * row. Status is stored as an enum ordinal and entry type as an enum name, so the enum
 * declarations must stay aligned with stored data.
 */
package com.salesforce.android.smi.database.mapper

import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseMessage
import com.salesforce.android.smi.database.mapper.entryPayload.component.mapToAttachment
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType

/**
 * An entry the local participant sent counts as read once the other side's read watermark
 * ([outboundHighWatermarkEntry]) has reached it, and as delivered once [lastEntryFromClientTimestamp]
 * has; other entries keep their stored status.
 */
internal fun DatabaseConversationEntryWithRelated.mapToCoreConversationEntry(
    outboundHighWatermarkEntry: Long?,
    lastEntryFromClientTimestamp: Long?,
): CoreConversationEntry {
    // The placeholder sender is non-local, so an entry without a sender row always keeps its
    // stored status below.
    val sender = sender?.mapToParticipant() ?: CoreParticipant(
        subject = "",
        isLocal = false,
        roleType = ParticipantRoleType.Unknown,
        displayName = conversationEntry.senderDisplayName,
    )
    // An ordinal outside the enum's range becomes Error rather than throwing.
    val storedStatus = ConversationEntryStatus.entries.getOrElse(conversationEntry.status) { ConversationEntryStatus.Error }
    // Example: a local entry with timestamp 100 and a stored status that is neither Error nor
    // Sending becomes Read with watermark 120, becomes Delivered with watermark 80 and last client
    // timestamp 150, and keeps its stored status when both are null.
    val status = when {
        // Entries from others, failed entries and ones still sending keep the stored status, so a
        // watermark never promotes an entry that was not sent.
        !sender.isLocal || storedStatus == ConversationEntryStatus.Error || storedStatus == ConversationEntryStatus.Sending -> storedStatus
        // Read is checked before Delivered, so it wins when both apply. Both comparisons are
        // inclusive, so a timestamp equal to the watermark counts.
        outboundHighWatermarkEntry != null && conversationEntry.timestamp <= outboundHighWatermarkEntry -> ConversationEntryStatus.Read
        lastEntryFromClientTimestamp != null && conversationEntry.timestamp <= lastEntryFromClientTimestamp -> ConversationEntryStatus.Delivered
        else -> storedStatus
    }
    // An entry type name that matches no enum constant becomes Unknown, and an entry without a
    // message row gets an UnknownEntryPayload carrying its entryId.
    return CoreConversationEntry(
        entryId = conversationEntry.entryId,
        identifier = conversationEntry.identifier,
        conversationId = conversationEntry.conversationId,
        sender = sender,
        senderDisplayName = conversationEntry.senderDisplayName,
        entryType = ConversationEntryType.entries.firstOrNull { it.name == conversationEntry.entryType } ?: ConversationEntryType.Unknown,
        payload = message?.let { message ->
            EntryPayload.MessagePayload(
                id = message.identifier,
                content = if (message.formatType == StaticContentFormat.StaticContentFormatType.Attachments.name) {
                    // The attachments come from the joined attachment rows, in the order the
                    // relation returns them.
                    StaticContentFormat.AttachmentsFormat(attachments.map(::mapToAttachment))
                } else {
                    // Any format other than Attachments is read back as text, and a null text
                    // becomes an empty string.
                    StaticContentFormat.TextFormat(message.text.orEmpty())
                },
                inReplyToMessageId = message.inReplyToMessageId,
            )
        } ?: EntryPayload.UnknownEntryPayload(conversationEntry.entryId),
        timestamp = conversationEntry.timestamp,
        status = status,
    )
}

/**
 * Both watermarks are null, so every entry keeps its stored status.
 * ConversationEntryRepository.observe reads entries through this mapper.
 */
internal fun List<DatabaseConversationEntryWithRelated>.mapToConversationEntryList(): List<ConversationEntry> =
    mapList { it.mapToCoreConversationEntry(null, null) }

/**
 * Writes status as an ordinal and entry type as a name, the same encodings the read path decodes.
 * transcriptedTimestamp stays null unless a caller such as ConversationEntryRepository.update
 * passes one.
 */
internal fun ConversationEntry.mapToDatabaseConversationEntry(transcriptedTimestamp: Long? = null): DatabaseConversationEntry =
    DatabaseConversationEntry(
        senderDisplayName = senderDisplayName,
        conversationId = conversationId,
        identifier = identifier,
        entryType = entryType.name,
        transcriptedTimestamp = transcriptedTimestamp,
        timestamp = timestamp,
        status = status.ordinal,
        entryId = entryId,
    )

/**
 * The message row of an entry whose payload is a text message or files (whose rows are stored
 * apart); null for any other entry.
 */
internal fun ConversationEntry.mapToDatabaseMessage(): DatabaseMessage? {
    // Entries whose payload is not a message get no message row.
    val message = payload as? EntryPayload.MessagePayload ?: return null
    val content = message.content as? StaticContentFormat ?: return null
    // Static formats other than text and attachments also get no message row.
    if (content !is StaticContentFormat.TextFormat && content !is StaticContentFormat.AttachmentsFormat) return null
    // text is set only for the text format. formatType records the format name, which the read
    // path compares against Attachments.
    return DatabaseMessage(
        entryId = entryId,
        messageType = "StaticContentMessage",
        formatType = content.formatType.name,
        text = (content as? StaticContentFormat.TextFormat)?.text,
        inReplyToMessageId = message.inReplyToMessageId,
        identifier = identifier,
    )
}
