/*
 * Converts a domain contribution into the contribution card's display model: per-pay-period
 * amounts become USD strings, the engagement becomes an optional match tag, and the year-to-date
 * and projected totals become both rounded currency text and bar fractions of the annual limit.
 */
package com.telmedor.retirement.model

import com.telmedor.compose.foundations.StringData
import com.telmedor.foundation.util.NumberUtil
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.retirement.R
import com.telmedor.retirement.domain.model.ContributionEngagement
import com.telmedor.retirement.domain.model.RetirementContribution
import com.telmedor.retirement.view.model.MatchTag
import com.telmedor.retirement.view.model.RetirementContributionUI

/**
 * currentYear comes from the caller and is shown as plain text.
 */
internal fun RetirementContribution.toUI(currentYear: Int) = RetirementContributionUI(
    perPayPeriodAmount = StringData.RawValue(employeePerPayPeriod.currencyUSDString()),
    cadenceLabel = StringData.Resource(R.string.retirement_contribution_cadence_pay_period),
    employerContribution = StringData.Resource(
        R.string.retirement_contribution_employer_match,
        employerPerPayPeriod.currencyUSDString(),
    ),
    matchTag = engagement.toMatchTag(),
    year = StringData.RawValue(currentYear.toString()),
    ytdProgressFraction = progressFraction(ytdTotal, annualLimit),
    projectedProgressFraction = progressFraction(projectedTotal, annualLimit),
    ytdAmount = StringData.RawValue(NumberUtil.formatCurrencyRound(ytdTotal)),
    projectedAmount = StringData.RawValue(NumberUtil.formatCurrencyRound(projectedTotal)),
)

/**
 * A non-positive limit gives 0; otherwise the ratio is clamped to 0..1, so 30000 against a 23000
 * limit draws a full bar.
 */
private fun progressFraction(amount: Double, annualLimit: Double): Float =
    if (annualLimit <= 0.0) 0f else (amount / annualLimit).toFloat().coerceIn(0f, 1f)

private fun ContributionEngagement.toMatchTag(): MatchTag? = when (this) {
    ContributionEngagement.MAXIMIZING_MATCH -> MatchTag.FULL_MATCH
    ContributionEngagement.NOT_MAXIMIZING_MATCH -> MatchTag.MATCH_AVAILABLE
    ContributionEngagement.PAUSED -> MatchTag.PAUSED
    // NONE yields no tag at all.
    ContributionEngagement.NONE -> null
}
