/*
 * Immutable values describing a spending referral program's link, rewards, yearly cap and terms.
 */
package com.telmedor.referral.domain

data class SpendingReferralData(
    val referralUrl: String,
    val refereeRewardDollarAmount: Int,
    val referrerRewardDollarAmount: Int,
    val referrerAnnualLimit: Int,
    val legalTermsUrl: String
)
