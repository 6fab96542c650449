package com.telmedor.referral.domain

/**
 * Use case to check eligibility for the spending referral program
 */
interface GetSpendingReferralProgramEligibilityUseCase {
    /**
     * A failed lookup returns a failed Result, never false.
     */
    suspend operator fun invoke(): Result<Boolean>
}
