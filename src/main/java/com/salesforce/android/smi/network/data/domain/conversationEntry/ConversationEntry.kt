/*
 * Domain transcript entry: an interface, and CoreConversationEntry, a data class that implements
 * it with every field required. ConversationEntryType has one value for each EntryPayload
 * subclass, but entryType and payload are set separately.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.participant.Participant
import java.util.UUID

/**
 * Delivery states of an entry; DatabaseConversationEntry keeps status as an Int instead.
 */
enum class ConversationEntryStatus { Sending, Sent, Delivered, Read, Error }

enum class ConversationEntryType { Message, ParticipantChanged, RoutingResult, SessionStatusChanged, Unknown }

/** One item of a conversation's transcript. */
interface ConversationEntry {
    val entryId: String
    val identifier: String
    val conversationId: UUID
    val sender: Participant
    val senderDisplayName: String
    val entryType: ConversationEntryType
    val payload: EntryPayload
    val timestamp: Long
    val status: ConversationEntryStatus
}

/**
 * entryId and identifier are both Strings, so swapping those two arguments gives no compile error.
 */
data class CoreConversationEntry(
    override val entryId: String,
    override val identifier: String,
    override val conversationId: UUID,
    override val sender: Participant,
    override val senderDisplayName: String,
    override val entryType: ConversationEntryType,
    override val payload: EntryPayload,
    override val timestamp: Long,
    override val status: ConversationEntryStatus,
) : ConversationEntry
