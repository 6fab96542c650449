/*
 * Converts pre-chat fields and their choice lists between stored rows and domain objects. On
 * reading, a non-null choiceListId on the stored field selects a choice list field built with the
 * loaded values, while a null one gives a plain InternalPreChatField. On writing, the field row
 * and its choice list values come from separate functions, linked by the choice list id and the
 * conversation id.
 */
package com.salesforce.android.smi.database.mapper

import com.salesforce.android.smi.database.room.model.prechat.DatabasePreChatField
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabaseChoiceListValue
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabasePreChatFieldWithChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.InternalPreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.InternalChoiceListField
import java.util.UUID

internal fun List<DatabasePreChatFieldWithChoiceList>.mapDatabasePreChatFieldToPreChatFieldList(): List<PreChatField> =
    mapList { it.mapToPreChatField() }

internal fun DatabasePreChatFieldWithChoiceList.mapToPreChatField(): PreChatField {
    // The choiceListId stored by mapToDatabasePreChatField decides the field kind: a field written
    // as a plain PreChatField comes back plain, and a ChoiceListField comes back as a choice list
    // field.
    return when (val choiceListId = databasePreChatField.choiceListId) {
        null -> databasePreChatField.mapToPreChatField()
        else -> {
            databasePreChatField.mapToChoiceListField(choiceListId = choiceListId, choiceListValues = choiceListValues)
                ?: databasePreChatField.mapToPreChatField()
        }
    }
}

internal fun DatabasePreChatField.mapToPreChatField(): InternalPreChatField =
    InternalPreChatField(
        name = name,
        order = order,
        labels = labels,
        type = type,
        required = required,
        maxLength = maxLength,
        userInput = userInput,
        errorType = errorType,
        isHidden = isHidden,
    )

/**
 * The same id is set on the field and on its ChoiceList. The values are not filtered by id, so
 * whatever list is passed in becomes the field's choices.
 */
internal fun DatabasePreChatField.mapToChoiceListField(
    choiceListValues: List<DatabaseChoiceListValue>,
    choiceListId: String,
): InternalChoiceListField {
    return InternalChoiceListField(
        name = name,
        order = order,
        labels = labels,
        type = type,
        required = required,
        maxLength = maxLength,
        choiceListId = choiceListId,
        userInput = userInput,
        errorType = errorType,
        isHidden = isHidden,
        choiceList = ChoiceList(id = choiceListId, values = choiceListValues.mapToChoiceList()),
    )
}

internal fun List<DatabaseChoiceListValue>.mapToChoiceList(): List<ChoiceListValue> =
    mapList { it.mapToChoiceListValue() }

/**
 * Renames stored columns to domain names: name becomes choiceListValueName, valueId becomes
 * choiceListValueId, and isDefault becomes isDefaultValue.
 */
internal fun DatabaseChoiceListValue.mapToChoiceListValue(): ChoiceListValue =
    ChoiceListValue(
        order = order,
        choiceListValueName = name,
        choiceListValueId = valueId,
        isDefaultValue = isDefault,
        label = label,
    )

/**
 * Every row gets the same conversationId, tying all the fields to one conversation.
 */
internal fun List<PreChatField>.mapToDatabasePreChatFieldList(conversationId: UUID): List<DatabasePreChatField> =
    mapList { it.mapToDatabasePreChatField(conversationId) }

/**
 * choiceListId is set only when the field is a ChoiceListField and is null otherwise. Choice list
 * values are not part of this row.
 */
internal fun PreChatField.mapToDatabasePreChatField(conversationId: UUID): DatabasePreChatField =
    DatabasePreChatField(
        name = name,
        order = order,
        labels = labels,
        type = type,
        required = required,
        maxLength = maxLength,
        userInput = userInput,
        errorType = errorType,
        isHidden = isHidden,
        conversationId = conversationId,
        choiceListId = (this as? ChoiceListField)?.choiceListId,
    )

/**
 * The choiceListValueId argument is stored as the listId of every value, while each
 * value keeps its own choiceListValueId.
 */
internal fun List<ChoiceListValue>.mapToDatabaseChoiceListValueList(
    choiceListValueId: String,
    conversationId: UUID,
): List<DatabaseChoiceListValue> =
    mapList { it.mapToDatabaseChoiceListValue(choiceListValueId, conversationId) }

/**
 * The parameter choiceListValueId shadows the value's own property, so the bare name is the list
 * id and this.choiceListValueId is the value's own id. With list id L and value id V, the row gets
 * listId L and valueId V; without the this qualifier, both would be L.
 */
internal fun ChoiceListValue.mapToDatabaseChoiceListValue(
    choiceListValueId: String,
    conversationId: UUID,
): DatabaseChoiceListValue =
    DatabaseChoiceListValue(
        order = order,
        name = choiceListValueName,
        valueId = this.choiceListValueId,
        isDefault = isDefaultValue,
        label = label,
        listId = choiceListValueId,
        conversationId = conversationId,
    )
