/*
 * Pairs the business and spending referral inputs, and each is mapped to its own ReferralUiData.
 */
package com.telmedor.referral.domain

data class ReferralsData(
    val referralData: ReferralData,
    val spendingReferralData: SpendingReferralData
)
