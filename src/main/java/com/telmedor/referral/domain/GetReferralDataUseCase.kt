package com.telmedor.referral.domain

/**
 * Use case that returns referral data.
 */
interface GetReferralDataUseCase {
    /**
     * Errors arrive as a failed Result, so callers must check it.
     */
    suspend operator fun invoke(): Result<ReferralData?>
}
