package com.salesforce.android.smi.database.room.model

import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenuWithRelated

data class DatabaseParticipant(
    val subject: String,
    val isLocal: Boolean,
    val app: String?,
    val role: String?,
    val context: String?,
    val displayName: String,
)

data class DatabaseParticipantWithRelated(val participant: DatabaseParticipant)

/** A participant named by a participant-changed entry, with the client menu it brought. */
data class DatabaseEntriesWithRelated(
    val participant: DatabaseParticipant,
    val clientMenu: DatabaseParticipantMenuWithRelated?,
)
