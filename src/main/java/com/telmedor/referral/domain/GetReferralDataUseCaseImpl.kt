/*
 * Fetches general referral data from the repository and returns the repository's Result unchanged,
 * logging only when it is a failure.
 */
package com.telmedor.referral.domain

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.referral.data.ReferralRepository
import javax.inject.Inject

/**
 * Default implementation of [GetReferralDataUseCase] delegating to the
 * referral repository.
 */
internal class GetReferralDataUseCaseImpl @Inject constructor(
    private val repository: ReferralRepository
) : GetReferralDataUseCase {
    /**
     * onFailure logs as a side effect and returns the same Result, so callers still see the
     * exception. A null message is logged as the text "null".
     */
    override suspend fun invoke(): Result<ReferralData?> =
        repository.getReferralData().onFailure { e ->
            Log.ddInfoLog(
                GetSpendingReferralProgramEligibilityUseCaseImpl.SPENDING_REFERRAL_TAG,
                "Spending Referral Event: Referrer data for business query exception",
                mapOf(
                    "exception_message" to e.message.toString()
                )
            )
        }
}
