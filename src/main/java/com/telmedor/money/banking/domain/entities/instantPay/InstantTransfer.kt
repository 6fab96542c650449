/*
 * Bundles the eligibility flags and key also found in InstantPayCustomerEligibility together with
 * its fee and limit records.
 */
package com.telmedor.money.banking.domain.entities.instantPay

data class InstantTransfer(
    val fees: InstantPayTransferFees,
    val isEligible: Boolean,
    val key: String,
    val showDebitPostInstantTransferUpsell: Boolean,
    val showDebitTransferAccountSelectionUpsell: Boolean,
    val transferLimits: InstantPayTransferLimits,
)
