/*
 * Stored choice-list value, scoped by listId and conversationId, and a pre-chat field bundled with
 * its values.
 */
package com.salesforce.android.smi.database.room.model.prechat.choicelist

import com.salesforce.android.smi.database.room.model.prechat.DatabasePreChatField
import java.util.UUID

data class DatabaseChoiceListValue(
    val order: Int,
    val name: String,
    val valueId: String,
    val isDefault: Boolean,
    val label: String,
    val listId: String,
    val conversationId: UUID,
)

/**
 * Pairs one field with its values; DatabaseConversationWithRelated.preChatFields holds a list of
 * these.
 */
data class DatabasePreChatFieldWithChoiceList(
    val databasePreChatField: DatabasePreChatField,
    val choiceListValues: List<DatabaseChoiceListValue>,
)
