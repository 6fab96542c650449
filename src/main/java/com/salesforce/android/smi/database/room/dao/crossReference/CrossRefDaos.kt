/*
 * Declares the data-access classes for link rows that join conversations, entries, participants
 * and option items. Each one extends BaseDao with its own link-row type. All except
 * FormOptionItemCrossRefDao add two suspend reads: a keyed read that returns one non-null row, and
 * a read with no arguments that returns a list. Because the reads are suspend functions, each must
 * be called from a coroutine.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import com.salesforce.android.smi.database.room.dao.BaseDao
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationEntryParticipantCrossRef
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationParticipantCrossRef
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseEntriesParticipantCrossRef
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseFormOptionItemCrossRef
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseItemWithInteractionsCrossRef
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseOptionItemCrossRef
import java.util.UUID

/**
 * Its rows pair a conversation identifier with a participant subject, as
 * DatabaseConversationParticipantCrossRef shows.
 */
abstract class ConversationParticipantCrossRefDao : BaseDao<DatabaseConversationParticipantCrossRef>() {
    abstract suspend fun read(conversationId: UUID): DatabaseConversationParticipantCrossRef

    abstract suspend fun read(): List<DatabaseConversationParticipantCrossRef>
}

abstract class ConversationEntryParticipantCrossRefDao : BaseDao<DatabaseConversationEntryParticipantCrossRef>() {
    abstract suspend fun read(entryId: String): DatabaseConversationEntryParticipantCrossRef

    abstract suspend fun read(): List<DatabaseConversationEntryParticipantCrossRef>
}

abstract class EntriesCrossRefDao : BaseDao<DatabaseEntriesParticipantCrossRef>() {
    abstract suspend fun read(unitId: Int): DatabaseEntriesParticipantCrossRef

    abstract suspend fun read(): List<DatabaseEntriesParticipantCrossRef>
}

abstract class OptionItemCrossRefDao : BaseDao<DatabaseOptionItemCrossRef>() {
    /**
     * Takes an entry id, a String like DatabaseOptionItemCrossRef.entryId.
     */
    abstract suspend fun read(entryId: String): DatabaseOptionItemCrossRef

    abstract suspend fun read(): List<DatabaseOptionItemCrossRef>
}

/**
 * Adds no reads of its own, so callers get only what BaseDao declares.
 */
abstract class FormOptionItemCrossRefDao : BaseDao<DatabaseFormOptionItemCrossRef>()

abstract class InteractionOptionItemCrossRefDao : BaseDao<DatabaseItemWithInteractionsCrossRef>() {
    /**
     * Keyed by a Long, the same type as DatabaseItemWithInteractions.itemId and the link row's
     * itemId.
     */
    abstract suspend fun read(itemId: Long): DatabaseItemWithInteractionsCrossRef

    abstract suspend fun read(): List<DatabaseItemWithInteractionsCrossRef>
}

/** Selected options of form inputs; nothing reads or writes them yet. */
abstract class FormOptionItemSelectionCrossRefDao
