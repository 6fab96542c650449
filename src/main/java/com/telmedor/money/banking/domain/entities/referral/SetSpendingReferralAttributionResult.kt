/*
 * Holds only whether setting a spending referral attribution succeeded.
 */
package com.telmedor.money.banking.domain.entities.referral

data class SetSpendingReferralAttributionResult(
    val success: Boolean
)
