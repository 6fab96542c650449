package com.telmedor.retirement.model

import com.telmedor.retirement.domain.model.ContributionEngagement
import com.telmedor.retirement.domain.model.RetirementBalance
import com.telmedor.retirement.domain.model.RetirementContribution
import com.telmedor.retirement.domain.model.RetirementDashboardData
import com.telmedor.retirement.domain.model.RetirementPortfolio
import com.telmedor.retirement.graphql.RetirementDashboardQuery
import com.telmedor.retirement.graphql.type.FundCompositionType
import java.time.LocalDate
import java.time.format.DateTimeParseException

/**
 * Maps GraphQL query result to domain model.
 */
fun RetirementDashboardQuery.RetirementInfo?.toDomain(): RetirementDashboardData {
    // The balance is read only when it is the 401k variant of the balance type; any other variant
    // reaches the mapper as null and yields zero balances.
    val balance = this?.balance?.onRetirement401kBalance.toDomain()
    val contribution = this?.contributionSummary.toDomain()
    val portfolio = this?.portfolio.toDomain()
    val openedDate = this?.account?.openedDate?.toLocalDateOrNull()
    return RetirementDashboardData(balance, contribution, portfolio, openedDate)
}

/**
 * Unlike the chart mapper, a malformed date here yields null instead of throwing, so mapping
 * continues with a null openedDate.
 */
private fun String.toLocalDateOrNull(): LocalDate? =
    try {
        LocalDate.parse(this)
    } catch (e: DateTimeParseException) {
        null
    }

private fun RetirementDashboardQuery.OnRetirement401kBalance?.toDomain() = RetirementBalance(
    totalBalance = this?.totalBalance?.amount ?: 0.0,
    preTax = this?.traditionalBalance?.amount ?: 0.0,
    roth = this?.rothBalance?.amount ?: 0.0,
)

private fun RetirementDashboardQuery.ContributionSummary?.toDomain() = RetirementContribution(
    employeePerPayPeriod = this?.employeePerPayPeriod?.amount ?: 0.0,
    employerPerPayPeriod = this?.employerPerPayPeriod?.amount ?: 0.0,
    annualLimit = this?.annualLimit?.amount ?: 0.0,
    ytdTotal = this?.ytd?.total?.amount ?: 0.0,
    projectedTotal = this?.projected?.total?.amount ?: 0.0,
    engagement = this?.contributionEngagement.toDomain(),
)

private fun com.telmedor.retirement.graphql.type.ContributionEngagement?.toDomain(): ContributionEngagement = when (this) {
    null -> ContributionEngagement.NONE
    com.telmedor.retirement.graphql.type.ContributionEngagement.MAXIMIZING_MATCH -> ContributionEngagement.MAXIMIZING_MATCH
    com.telmedor.retirement.graphql.type.ContributionEngagement.NOT_MAXIMIZING_MATCH -> ContributionEngagement.NOT_MAXIMIZING_MATCH
    com.telmedor.retirement.graphql.type.ContributionEngagement.PAUSED -> ContributionEngagement.PAUSED
    // DISMISSED and an unrecognised server value (UNKNOWN__) collapse into NONE, the same as a
    // missing value.
    com.telmedor.retirement.graphql.type.ContributionEngagement.DISMISSED -> ContributionEngagement.NONE
    com.telmedor.retirement.graphql.type.ContributionEngagement.UNKNOWN__ -> ContributionEngagement.NONE
}

private fun RetirementDashboardQuery.Portfolio?.toDomain(): RetirementPortfolio {
    // If two compositions share a type, associate keeps the last one; types other than STOCK and
    // BOND are ignored.
    val splits = this?.compositions.orEmpty().associate { it.type to it.allocation }
    return RetirementPortfolio(
        stocksAllocation = splits[FundCompositionType.STOCK] ?: 0.0,
        bondsAllocation = splits[FundCompositionType.BOND] ?: 0.0,
        isCustom = this?.isCustom ?: false,
        name = this?.name.orEmpty(),
        performancePercent = this?.performance?.percentage ?: 0.0,
    )
}
