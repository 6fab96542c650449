/*
 * Lets the assets chart reuse histories already cached for longer daily periods:
 * findCoveringPeriod picks the first cached history whose dates span the start date, and
 * sliceToStartDate trims it to points on or after that date.
 */
package com.telmedor.retirement.model

import com.telmedor.retirement.domain.model.Period
import com.telmedor.retirement.domain.model.RetirementBalanceHistory
import java.time.LocalDate

private val DAILY_PERIODS = listOf(Period.ONE_MONTH, Period.THREE_MONTHS, Period.SIX_MONTHS, Period.YTD, Period.ONE_YEAR)

internal fun findCoveringPeriod(
    period: Period,
    startDate: LocalDate?,
    cached: Map<Period, RetirementBalanceHistory>,
): RetirementBalanceHistory? {
    val ref = startDate ?: return null
    val idx = DAILY_PERIODS.indexOf(period)
    if (idx == -1) return null
    // Searches only periods listed after the requested one, so ONE_MONTH tries THREE_MONTHS first
    // and goes on up to ONE_YEAR.
    for (p in DAILY_PERIODS.subList(idx + 1, DAILY_PERIODS.size)) {
        val entry = cached[p] ?: continue
        val dates = entry.points.map { it.date }
        val min = dates.minOrNull() ?: continue
        val max = dates.maxOrNull() ?: continue
        // A cached history covers the start date when min <= ref <= max.
        if (!min.isAfter(ref) && !max.isBefore(ref)) return entry
    }
    return null
}

internal fun RetirementBalanceHistory.sliceToStartDate(startDate: LocalDate?): RetirementBalanceHistory =
    if (startDate == null) this else copy(points = points.filter { !it.date.isBefore(startDate) })
