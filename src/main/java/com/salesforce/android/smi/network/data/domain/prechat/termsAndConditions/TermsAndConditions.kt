/*
 * Keeps a terms checkbox as a FormField: isChecked holds the state, and userInput reads it back as
 * "true" or "false".
 */
package com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions

import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType

/** The terms the user may have to accept before a conversation; the input is "true" once checked. */
data class TermsAndConditions(
    val isTermsAndConditionsEnabled: Boolean,
    val isTermsAndConditionsRequired: Boolean,
    val label: String,
) : FormField {
    /**
     * This is declared in the class body, so it is left out of equals, hashCode and copy.
     */
    var isChecked: Boolean = false

    override var errorType: PreChatErrorType = PreChatErrorType.None

    override var userInput: String
        get() = isChecked.toString()
        set(value) {
            // Any text other than exactly "true", such as "True" or "yes", unchecks the box.
            isChecked = value == "true"
        }

    /**
     * The result is RequiresTermsAccepted only when the terms are both enabled and required and
     * the box is unchecked.
     */
    override fun validate(): PreChatErrorType =
        if (isTermsAndConditionsEnabled && isTermsAndConditionsRequired && !isChecked) PreChatErrorType.RequiresTermsAccepted
        else PreChatErrorType.None
}
