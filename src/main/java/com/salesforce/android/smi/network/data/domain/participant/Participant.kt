/*
 * Describes a conversation participant as an interface, with CoreParticipant as its data
 * implementation. In CoreParticipant, app, context and clientMenu default to null, so only
 * subject, isLocal, roleType and displayName must be given, as MessagingApi does for senders taken
 * from the event stream.
 */
package com.salesforce.android.smi.network.data.domain.participant

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantClientMenu

/** Someone taking part in a conversation: the local user, an agent, a bot, ... */
interface Participant {
    val subject: String
    val isLocal: Boolean
    val app: String?
    val roleType: ParticipantRoleType
    val context: String?
    val displayName: String
    val clientMenu: ParticipantClientMenu?
}

data class CoreParticipant(
    override val subject: String,
    override val isLocal: Boolean,
    override val app: String? = null,
    override val roleType: ParticipantRoleType,
    override val context: String? = null,
    override val displayName: String,
    override val clientMenu: ParticipantClientMenu? = null,
) : Participant
