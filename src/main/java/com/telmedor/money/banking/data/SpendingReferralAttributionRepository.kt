/*
 * Declares how a referrer code is recorded as spending referral attribution, returning the outcome
 * as a Result.
 */
package com.telmedor.money.banking.data

import com.telmedor.money.banking.domain.entities.referral.SetSpendingReferralAttributionResult

interface SpendingReferralAttributionRepository {
    suspend fun setReferralAttribution(referrerCode: String): Result<SetSpendingReferralAttributionResult>
}
