/*
 * Checks spending referral program eligibility through the repository and logs failures. It also
 * owns the log tag that the other referral use cases reuse.
 */
package com.telmedor.referral.domain

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.referral.data.ReferralRepository
import javax.inject.Inject

/**
 * Use case to check eligibility for the spending referral program
 */
internal class GetSpendingReferralProgramEligibilityUseCaseImpl @Inject constructor(
    private val repository: ReferralRepository
) : GetSpendingReferralProgramEligibilityUseCase {
    /**
     * A failure is not turned into false, so callers must handle the failed Result themselves.
     */
    override suspend fun invoke(): Result<Boolean> =
        repository.spendingReferralProgramEligibility().onFailure { e ->
            Log.ddInfoLog(
                SPENDING_REFERRAL_TAG,
                "Spending Referral Event: Referrer eligibility exception",
                mapOf("exception_message" to e.message.toString())
            )
        }

    companion object {
        /**
         * Shared tag, so all spending referral logs can be filtered together.
         */
        const val SPENDING_REFERRAL_TAG = "SpendingReferral"
    }
}
