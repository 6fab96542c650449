/*
 * Plain eligibility holder that is not a data class, so instances compare by identity rather than
 * by field values.
 */
package com.telmedor.money.banking.domain.entities.instantPay

class InstantPayCustomerEligibility(
    val isEligible: Boolean,
    val showDebitPostInstantTransferUpsell: Boolean,
    val showDebitTransferAccountSelectionUpsell: Boolean,
    val key: String,
)
