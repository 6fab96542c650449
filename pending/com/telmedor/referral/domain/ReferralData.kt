package com.telmedor.referral.domain

/**
 * Domain-layer representation of referral data.
 */
data class ReferralData(
    val referralLink: String,
    val erReferralLink: String?,
    val schemeContent: String,
    val referrerTerms: String,
    val referrerAmount: Int,
    val referrerTotal: Int,
    val refereeAmount: Int,
    val refereeTotal: Int
)
