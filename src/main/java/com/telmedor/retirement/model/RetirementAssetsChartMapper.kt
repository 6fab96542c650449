/*
 * Turns the assets chart query's balance summary into a domain balance history, one point per
 * historical snapshot, with its date parsed as an ISO local date, balance from the value amount
 * and contributions from the cost basis.
 */
package com.telmedor.retirement.model

import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.telmedor.retirement.domain.model.BalanceHistoryPoint
import com.telmedor.retirement.domain.model.RetirementBalanceHistory
import com.telmedor.retirement.graphql.RetirementAssetsChartQuery
import java.time.LocalDate
import java.time.format.DateTimeParseException

/**
 * A null historicalBalances list yields a history with no points rather than an error.
 */
internal fun RetirementAssetsChartQuery.BalanceSummary.toDomain(): RetirementBalanceHistory =
    RetirementBalanceHistory(
        points = historicalBalances.orEmpty().map { snap ->
            BalanceHistoryPoint(
                date = snap.date.toIso8601LocalDate(),
                balance = snap.value.amount,
                contributions = snap.costBasis.amount,
            )
        },
    )

private fun String.toIso8601LocalDate(): LocalDate = try {
    LocalDate.parse(this)
} catch (e: DateTimeParseException) {
    // Treat a malformed ISO8601Date as a contract violation rather than silently
    // dropping the point.
    throw DeveloperThrowable("Malformed ISO8601Date in balanceSummary.historicalBalances: '$this'", e)
}
