/*
 * Stored pre-chat field, scoped to a conversation, and stored terms-and-conditions state that can
 * be built from the domain TermsAndConditions.
 */
package com.salesforce.android.smi.database.room.model.prechat

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.UUID

/**
 * userInput and errorType are non-null. choiceListId is nullable and has the same name as a field
 * of DatabaseChoiceListCrossRef.
 */
data class DatabasePreChatField(
    val name: String,
    val order: Int,
    val labels: PreChatLabels,
    val type: PreChatFieldType,
    val required: Boolean,
    val maxLength: Int,
    val userInput: String,
    val errorType: PreChatErrorType,
    val isHidden: Boolean,
    val conversationId: UUID,
    val choiceListId: String?,
)

data class DatabaseTermsAndConditions(
    val isTermsAndConditionsEnabled: Boolean,
    val isTermsAndConditionsRequired: Boolean,
    val label: String,
    val isChecked: Boolean,
    val errorType: PreChatErrorType,
) {
    /**
     * Copies five fields in order. The first two are both Boolean, so swapping them would still
     * compile.
     */
    constructor(termsAndConditions: TermsAndConditions) : this(
        termsAndConditions.isTermsAndConditionsEnabled,
        termsAndConditions.isTermsAndConditionsRequired,
        termsAndConditions.label,
        termsAndConditions.isChecked,
        termsAndConditions.errorType,
    )
}
