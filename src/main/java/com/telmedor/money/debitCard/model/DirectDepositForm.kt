/*
 * Maps the current-form query and the generate-form mutation to one DirectDepositForm model, whose
 * url comes from the form's relativeUrl.
 */
package com.telmedor.money.debitCard.model

import com.telmedor.money.data.service.CurrentDirectDepositQuery
import com.telmedor.money.data.service.GenerateEmployeeDirectDepositAuthorizationFormMutation

data class DirectDepositForm(
    val uuid: String,
    val signed: Boolean,
    val url: String,
)

fun CurrentDirectDepositQuery.Data.toDirectDepositForm(): DirectDepositForm? {
    /**
     * Returns null when there is no employee or no current form.
     */
    val form = employee?.currentDirectDepositForm ?: return null
    return DirectDepositForm(
        uuid = form.uuid,
        signed = form.signed,
        url = form.relativeUrl,
    )
}

fun GenerateEmployeeDirectDepositAuthorizationFormMutation.Data.toDirectDepositForm(): DirectDepositForm? {
    // Returns null when the mutation result or its form is missing.
    val form = generateEmployeeDirectDepositAuthorizationForm?.form ?: return null
    return DirectDepositForm(
        uuid = form.uuid,
        signed = form.signed,
        url = form.relativeUrl,
    )
}
