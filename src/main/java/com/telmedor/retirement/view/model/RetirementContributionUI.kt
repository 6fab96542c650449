/*
 * Preformatted contribution card values: per-period amount, employer share, yearly year-to-date
 * and projected amounts with their progress fractions, and an optional match tag.
 */
package com.telmedor.retirement.view.model

import com.telmedor.compose.foundations.StringData

data class RetirementContributionUI(
    val perPayPeriodAmount: StringData,
    val cadenceLabel: StringData,
    val employerContribution: StringData,
    val matchTag: MatchTag?,
    val year: StringData,
    val ytdProgressFraction: Float,
    val projectedProgressFraction: Float,
    val ytdAmount: StringData,
    val projectedAmount: StringData,
)
