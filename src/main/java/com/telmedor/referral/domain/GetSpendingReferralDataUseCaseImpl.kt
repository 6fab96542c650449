/*
 * Fetches spending referral data from the shared repository and passes its Result through, logging
 * failures under the spending referral tag.
 */
package com.telmedor.referral.domain

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.referral.data.ReferralRepository
import javax.inject.Inject

/**
 * Use case to fetch Spending Referral Data
 */
internal class GetSpendingReferralDataUseCaseImpl @Inject constructor(
    private val repository: ReferralRepository
) : GetSpendingReferralDataUseCase {
    /**
     * Logging never alters the outcome. A successful null payload is returned as it is and is not
     * logged.
     */
    override suspend fun invoke(): Result<SpendingReferralData?> =
        repository.getSpendingReferralData().onFailure { e ->
            Log.ddInfoLog(
                GetSpendingReferralProgramEligibilityUseCaseImpl.SPENDING_REFERRAL_TAG,
                "Spending Referral Event: Referrer data query exception",
                mapOf("exception_message" to e.message.toString())
            )
        }
}
