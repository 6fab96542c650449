/*
 * Domain conversation: an interface, and CoreConversation, a data class that implements it with
 * defaults so that only identifier and developerName must be given. Status is not stored; it is
 * worked out from endedAt on each read.
 */
package com.salesforce.android.smi.network.data.domain.conversation

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.UUID

/**
 * Only two states, and Conversation.status picks between them.
 */
enum class ConversationStatus { Open, Closed }

/**
 * Implementers override every property except status, which has a default getter; overriding
 * status would cut its link to endedAt.
 */
interface Conversation {
    val identifier: UUID
    val developerName: String
    val participants: List<Participant>
    val createdAt: Long?
    val endedAt: Long?
    val inboundHighWatermarkEntry: ConversationEntry?
    val outboundHighWatermarkEntry: ConversationEntry?
    val preChatFields: List<PreChatField>
    /**
     * A separate list from participants, of the same type.
     */
    val activeParticipants: List<Participant>
    val lastActivity: ConversationEntry?
    val preChatSubmissionTimestamp: Long?
    val termsAndConditions: TermsAndConditions?
    val unreadMessages: Int

    /** A conversation is open until it has ended. */
    val status: ConversationStatus
        get() = if (endedAt == null) ConversationStatus.Open else ConversationStatus.Closed
}

/**
 * For example, CoreConversation(id, "name") has status Open, empty lists and unreadMessages 0, and
 * copy(endedAt = 5) makes it Closed.
 */
data class CoreConversation(
    override val identifier: UUID,
    override val developerName: String,
    override val participants: List<Participant> = emptyList(),
    override val createdAt: Long? = null,
    override val endedAt: Long? = null,
    override val inboundHighWatermarkEntry: ConversationEntry? = null,
    override val outboundHighWatermarkEntry: ConversationEntry? = null,
    override val preChatFields: List<PreChatField> = emptyList(),
    override val activeParticipants: List<Participant> = emptyList(),
    override val lastActivity: ConversationEntry? = null,
    override val preChatSubmissionTimestamp: Long? = null,
    override val termsAndConditions: TermsAndConditions? = null,
    override val unreadMessages: Int = 0,
) : Conversation
