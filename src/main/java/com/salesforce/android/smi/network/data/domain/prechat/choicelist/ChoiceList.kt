/*
 * Models pre-chat fields whose answer is picked from a list of values. ChoiceList groups
 * ChoiceListValue entries under an id. InternalChoiceListField carries such a list alongside every
 * PreChatField property, and it has no defaults, so each property must be given. Validation comes
 * unchanged from PreChatField, so when the type is ChoiceList, a value is only checked for being
 * present when the field is required.
 */
package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels

data class ChoiceListValue(
    val order: Int,
    val choiceListValueName: String,
    val choiceListValueId: String,
    val isDefaultValue: Boolean,
    val label: String,
)

data class ChoiceList(val id: String, val values: List<ChoiceListValue>)

/** A pre-chat field whose value is picked from a [ChoiceList]. */
interface ChoiceListField : PreChatField {
    val choiceListId: String
    val choiceList: ChoiceList
}

data class InternalChoiceListField(
    override val name: String,
    override val order: Int,
    override val labels: PreChatLabels,
    override val type: PreChatFieldType,
    override val required: Boolean,
    override val maxLength: Int,
    override val choiceListId: String,
    override var userInput: String,
    override var errorType: PreChatErrorType,
    override val isHidden: Boolean,
    override val choiceList: ChoiceList,
) : ChoiceListField
