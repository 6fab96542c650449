/*
 * Converts a referral data query result into the domain model and builds the referral menu
 * subtitle text from it. The subtitle depends on the mapped referrer reward.
 */
package com.telmedor.referral.domain

import com.telmedor.foundation.model.ResourceString
import com.telmedor.foundation.model.resourceString
import com.telmedor.foundation.util.extensions.asCurrency
import com.telmedor.money.data.service.ReferralDataQuery
import com.telmedor.referral.R

/**
 * Returns null when the data, its employee or its spending referral program is null, so callers
 * must handle a missing program. Both dollar amounts are narrowed with toInt().
 */
fun ReferralDataQuery.Data?.toReferralData(): SpendingReferralData? {
    return this?.employee?.spendingReferralProgram?.let {
        SpendingReferralData(
            referralUrl = it.referralUrl,
            refereeRewardDollarAmount = it.refereeRewardDollarAmount.toInt(),
            referrerRewardDollarAmount = it.referrerRewardDollarAmount.toInt(),
            referrerAnnualLimit = it.referrerAnnualLimit,
            legalTermsUrl = it.legalTermsUrl
        )
    }
}

/**
 * Formats the referrer reward as currency with fractional digits dropped. It passes the result as
 * the format argument of the subtitle string resource.
 */
fun ReferralsData.referralItemResourceString(): ResourceString {
    return R.string_2.referral_menu_subtitle_base_v2.resourceString(
        spendingReferralData
            .referrerRewardDollarAmount
            .toDouble()
            .asCurrency(ignoreFractional = true)
    )
}
