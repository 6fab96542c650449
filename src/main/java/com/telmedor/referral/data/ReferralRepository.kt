package com.telmedor.referral.data

import com.telmedor.referral.domain.ReferralData
import com.telmedor.referral.domain.SpendingReferralData

/**
 * Repository for referral data.
 */
internal interface ReferralRepository {

    /**
     * Fetches referral data.
     */
    suspend fun getReferralData(): Result<ReferralData?>

    /**
     * Fetches spending-referral program data.
     */
    suspend fun getSpendingReferralData(): Result<SpendingReferralData?>

    /**
     * Checks spending-referral program eligibility.
     */
    suspend fun spendingReferralProgramEligibility(): Result<Boolean>
}
