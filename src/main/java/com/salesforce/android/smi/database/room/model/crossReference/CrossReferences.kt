/*
 * Link-row shapes that join stored records by their keys, with one data class for each kind of
 * link.
 */
package com.salesforce.android.smi.database.room.model.crossReference

import java.util.UUID

/**
 * Unlike the others it carries three values: a name, plus the choice list and the conversation it
 * joins.
 */
data class DatabaseChoiceListCrossRef(val name: String, val choiceListId: String, val conversationId: UUID)

data class DatabaseConversationEntryParticipantCrossRef(val entryId: String, val subject: String)

data class DatabaseConversationParticipantCrossRef(val identifier: UUID, val subject: String)

data class DatabaseEntriesParticipantCrossRef(val unitId: Long, val subject: String)

data class DatabaseFormOptionItemCrossRef(val parentSectionId: Long, val parentId: String)

data class DatabaseItemWithInteractionsCrossRef(val itemId: Long, val parentId: String)

data class DatabaseOptionItemCrossRef(val entryId: String, val optionId: String)
