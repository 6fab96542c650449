package com.telmedor.referral.domain

/**
 * Use case to fetch Spending Referral Data
 */
interface GetSpendingReferralDataUseCase {
    /**
     * Errors arrive as a failed Result, so callers must check it.
     */
    suspend operator fun invoke(): Result<SpendingReferralData?>
}
