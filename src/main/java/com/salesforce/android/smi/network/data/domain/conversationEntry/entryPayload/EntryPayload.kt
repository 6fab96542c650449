/*
 * Sealed hierarchy of entry payloads with five subclasses, each carrying an id. A when over
 * EntryPayload that covers all five needs no else branch.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType

/** What an entry carries. */
sealed class EntryPayload {
    abstract val id: String

    /**
     * Also implements Message, so it can be passed wherever a Message is expected.
     * inReplyToMessageId defaults to null.
     */
    data class MessagePayload(
        override val id: String,
        override val content: MessageFormat,
        override val inReplyToMessageId: String? = null,
    ) : EntryPayload(), Message

    /** Participants who joined or left the conversation. */
    data class ParticipantChangedPayload(
        override val id: String,
        val entries: List<ParticipantChangedEntry>,
    ) : EntryPayload()

    /** The outcome of routing the conversation to an agent or bot. */
    data class RoutingResultPayload(
        override val id: String,
        val failureType: RoutingFailureType,
    ) : EntryPayload()

    /**
     * Holds only the new status; the stored DatabaseSessionStatusChanged also keeps the previous
     * status, the times and the ids.
     */
    data class SessionStatusChangedPayload(
        override val id: String,
        val sessionStatus: SessionStatus,
    ) : EntryPayload()

    /**
     * Carries only its id.
     */
    data class UnknownEntryPayload(override val id: String) : EntryPayload()
}
