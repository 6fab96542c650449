/*
 * Stored event payloads: a participant's client menu with its options, session status changes and
 * unknown entries. Each is tied to its entry by an entry id.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.event

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.SessionStatus
import java.util.UUID

data class DatabaseParticipantMenu(val entryId: String)

data class DatabaseParticipantMenuWithRelated(
    val clientMenu: DatabaseParticipantMenu,
    val options: List<DatabaseOptionItem>,
)

/**
 * Only the start time and the current status are required; the previous status, end time and
 * ending role may be null.
 */
data class DatabaseSessionStatusChanged(
    val id: String,
    val sessionId: String,
    val channelAddressIdentifier: String,
    val conversationId: UUID,
    val sessionStatus: SessionStatus,
    val sessionStartTime: Long,
    val sessionStatusPrev: SessionStatus?,
    val sessionEndTime: Long?,
    val sessionEndedByRole: String?,
    val parentEntryId: String,
)

data class DatabaseUnknownEntry(val id: String, val parentEntryId: String)
