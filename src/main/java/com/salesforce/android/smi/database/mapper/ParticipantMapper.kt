/*
 * Converts participants between stored rows and the domain CoreParticipant, attaching each
 * participant's client menu when reading. The related-list mapper first indexes menu options by
 * participant subject from the client menu entries. It then maps each participant row and copies
 * in the options found for that subject.
 */
package com.salesforce.android.smi.database.mapper

import com.salesforce.android.smi.database.mapper.entryPayload.component.mapDatabaseToClientMenuOptionItemsList
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseParticipant
import com.salesforce.android.smi.database.room.model.DatabaseParticipantWithRelated
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantClientMenu
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType

internal fun List<DatabaseParticipant>.mapDatabaseParticipantToParticipantList(): List<CoreParticipant> =
    mapList { it.mapToParticipant() }

/**
 * The stored role string is turned back into ParticipantRoleType; it holds the enum's name because
 * mapToDatabaseParticipant writes roleType.name.
 */
internal fun DatabaseParticipant.mapToParticipant(): CoreParticipant =
    CoreParticipant(
        subject = subject,
        isLocal = isLocal,
        app = app,
        roleType = ParticipantRoleType.enumValueOf(role),
        context = context,
        displayName = displayName
    )

internal fun List<DatabaseParticipantWithRelated>.mapDatabaseParticipantRelatedToParticipantList(
    clientMenuEntries: List<DatabaseConversationEntryWithRelated>
): List<CoreParticipant> {
    // toMap keeps the last pair for a repeated subject. For example, if entries E1 and then E2
    // both carry options for subject A, A gets E2's options.
    val participantsWithClientMenuOptions = clientMenuEntries
        .flatMap { menuEntry ->
            val menuEntryId = menuEntry.conversationEntry.identifier
            // A missing entries list counts as empty, and an entry without a client menu yields no
            // options. Entries whose mapped options are empty are dropped rather than kept as an
            // empty menu.
            menuEntry.entries.orEmpty().mapNotNull { entry ->
                val menuOptions = entry.clientMenu?.options ?: listOf()
                mapDatabaseToClientMenuOptionItemsList(menuEntryId, menuOptions)
                    .takeIf { it.isNotEmpty() }
                    ?.let { options ->
                        entry.participant.subject to options
                    }
            }
        }.toMap()

    // A participant whose subject has no menu options gets null here, and so no client menu.
    return mapList { relatedParticipant ->
        relatedParticipant.mapToParticipant(participantsWithClientMenuOptions[relatedParticipant.participant.subject])
    }
}

/**
 * A null option list leaves clientMenu null; an option list coming from the related-list mapper
 * above is never empty.
 */
internal fun DatabaseParticipantWithRelated.mapToParticipant(
    clientMenu: List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>?,
): CoreParticipant = participant.mapToParticipant()
    .copy(
        clientMenu = clientMenu?.let { ParticipantClientMenu(optionItems = it) }
    )

internal fun List<CoreParticipant>.mapToDatabaseParticipantList(): List<DatabaseParticipant> =
    mapList { it.mapToDatabaseParticipant() }

/**
 * Only the participant's own fields are written; any client menu is left out of the row.
 */
internal fun Participant.mapToDatabaseParticipant(): DatabaseParticipant =
    DatabaseParticipant(
        subject = subject,
        isLocal = isLocal,
        app = app,
        role = roleType.name,
        context = context,
        displayName = displayName,
    )
