/*
 * Converts conversations between Room storage rows and the domain Conversation in both directions.
 * Reading takes a DatabaseConversationWithRelated and passes its participants, client menu
 * entries, pre-chat fields and watermark entries to the participant, pre-chat and entry mapping
 * functions. Writing keeps only the conversation row's own columns, with the watermark entries
 * reduced to their ids.
 */
package com.salesforce.android.smi.database.mapper

import com.salesforce.android.smi.database.room.model.DatabaseConversation
import com.salesforce.android.smi.database.room.model.DatabaseConversationWithRelated
import com.salesforce.android.smi.database.room.model.prechat.DatabaseTermsAndConditions
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions

/**
 * Maps each loaded conversation, together with its related rows, through mapToConversation.
 */
internal fun List<DatabaseConversationWithRelated>.mapToConversationList(): List<Conversation> =
    mapList { it.mapToConversation() }

/**
 * The two watermark entries and the last activity entry are each mapped with both watermark
 * timestamps. The inbound entry supplies its own timestamp as lastEntryFromClientTimestamp, and
 * the outbound entry supplies its own timestamp as outboundHighWatermarkEntry; null is passed
 * where the other watermark is missing. Participants are mapped twice: once in full, and once
 * filtered for activeParticipants. unreadMessages is only the count of the loaded unread rows.
 */
internal fun DatabaseConversationWithRelated.mapToConversation(): Conversation = CoreConversation(
    identifier = conversation.identifier,
    developerName = conversation.developerName,
    participants = participants.mapDatabaseParticipantRelatedToParticipantList(clientMenuEntries),
    createdAt = conversation.createdAt,
    endedAt = conversation.endedAt,
    inboundHighWatermarkEntry = inboundHighWatermarkEntry?.let { entry ->
        entry.mapToCoreConversationEntry(
            outboundHighWatermarkEntry = outboundHighWatermarkEntry?.conversationEntry?.timestamp,
            lastEntryFromClientTimestamp = entry.conversationEntry.timestamp
        )
    },
    outboundHighWatermarkEntry = outboundHighWatermarkEntry?.let { entry ->
        entry.mapToCoreConversationEntry(
            outboundHighWatermarkEntry = entry.conversationEntry.timestamp,
            lastEntryFromClientTimestamp = inboundHighWatermarkEntry?.conversationEntry?.timestamp
        )
    },
    preChatFields = preChatFields.mapDatabasePreChatFieldToPreChatFieldList(),
    // Local participants are always kept; remote ones only while they are active
    activeParticipants = participants.mapDatabaseParticipantRelatedToParticipantList(clientMenuEntries).filter { participant ->
        participant.isLocal || activeParticipants.map { it.subject }.contains(participant.subject)
    },
    lastActivity = lastActivity?.mapToCoreConversationEntry(
        outboundHighWatermarkEntry = outboundHighWatermarkEntry?.conversationEntry?.timestamp,
        lastEntryFromClientTimestamp = inboundHighWatermarkEntry?.conversationEntry?.timestamp
    ),
    preChatSubmissionTimestamp = conversation.preChatSubmissionTimestamp,
    termsAndConditions = conversation.termsAndConditions?.mapToTermsAndConditions(),
    unreadMessages = unreadMessages.size
)

/**
 * isChecked is not a constructor argument, so it is set on the new object inside also, after
 * construction; without that step a stored checked state would be lost on reading.
 */
internal fun DatabaseTermsAndConditions.mapToTermsAndConditions(): TermsAndConditions =
    TermsAndConditions(
        isTermsAndConditionsEnabled = isTermsAndConditionsEnabled,
        isTermsAndConditionsRequired = isTermsAndConditionsRequired,
        label = label
    ).also { termsAndConditions ->
        termsAndConditions.isChecked = isChecked
    }

/**
 * Watermarks are stored only as entry ids, and last activity only as its timestamp, with 0L when
 * there is none. Participants, pre-chat fields, active participants and the unread count are not
 * passed to this row.
 */
internal fun CoreConversation.mapToDatabaseConversation(): DatabaseConversation = DatabaseConversation(
    identifier = identifier,
    developerName = developerName,
    createdAt = createdAt,
    endedAt = endedAt,
    highWatermarkInboundEntryId = inboundHighWatermarkEntry?.entryId,
    highWatermarkOutboundEntryId = outboundHighWatermarkEntry?.entryId,
    lastActivityTimestamp = lastActivity?.timestamp ?: 0L,
    preChatSubmissionTimestamp = preChatSubmissionTimestamp,
    termsAndConditions = termsAndConditions?.let { DatabaseTermsAndConditions(it) }
)
