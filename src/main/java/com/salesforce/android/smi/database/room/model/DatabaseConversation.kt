/*
 * Holds the stored conversation row and a read model that gathers around it the participants,
 * entries, pre-chat fields and activity that the domain Conversation exposes.
 */
package com.salesforce.android.smi.database.room.model

import com.salesforce.android.smi.database.room.model.prechat.DatabaseTermsAndConditions
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabasePreChatFieldWithChoiceList
import com.salesforce.android.smi.database.room.model.views.DatabaseActiveParticipant
import java.util.UUID

/**
 * The two high-watermark fields are entry ids, and DatabaseConversationWithRelated carries the
 * matching entries themselves.
 */
data class DatabaseConversation(
    val identifier: UUID,
    val developerName: String,
    val createdAt: Long?,
    val endedAt: Long?,
    val highWatermarkInboundEntryId: String?,
    val highWatermarkOutboundEntryId: String?,
    val lastActivityTimestamp: Long,
    val preChatSubmissionTimestamp: Long?,
    val termsAndConditions: DatabaseTermsAndConditions?,
)

/**
 * unreadMessages is a list of strings here but an Int count on Conversation, so any mapping
 * between the two has to reduce the list to a number.
 */
data class DatabaseConversationWithRelated(
    val conversation: DatabaseConversation,
    val participants: List<DatabaseParticipantWithRelated>,
    val clientMenuEntries: List<DatabaseConversationEntryWithRelated>,
    val inboundHighWatermarkEntry: DatabaseConversationEntryWithRelated?,
    val outboundHighWatermarkEntry: DatabaseConversationEntryWithRelated?,
    val preChatFields: List<DatabasePreChatFieldWithChoiceList>,
    val activeParticipants: List<DatabaseActiveParticipant>,
    val lastActivity: DatabaseConversationEntryWithRelated?,
    val unreadMessages: List<String>,
)
