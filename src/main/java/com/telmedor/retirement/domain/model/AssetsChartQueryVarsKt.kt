@file:JvmName("AssetsChartQueryVarsKt")

package com.telmedor.retirement.domain.model

import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Converts a [Period] selection into the assets chart query vars, anchored at
 * [today].
 *
 * [allTimeStartDate] is used as the start date for [Period.ALL_TIME].
 */
fun Period.toAssetsChartQueryVars(
    today: LocalDate,
    allTimeStartDate: LocalDate? = null,
): AssetsChartQueryVars =
    when (this) {
        // Each day count serves as both the number of points and the lookback, giving one point
        // per day.
        Period.ONE_MONTH -> AssetsChartQueryVars(ONE_MONTH_DAYS, today.minusDays(ONE_MONTH_DAYS.toLong()))
        Period.THREE_MONTHS -> AssetsChartQueryVars(THREE_MONTHS_DAYS, today.minusDays(THREE_MONTHS_DAYS.toLong()))
        Period.SIX_MONTHS -> AssetsChartQueryVars(SIX_MONTHS_DAYS, today.minusDays(SIX_MONTHS_DAYS.toLong()))
        Period.YTD -> {
            val yearStart = today.withDayOfYear(1)
            val daysElapsed = ChronoUnit.DAYS.between(yearStart, today).toInt()
            // On the first day of the year daysElapsed is 0, so this keeps the request at one or
            // more points. On the first of March in a non-leap year it is 59.
            AssetsChartQueryVars(daysElapsed.coerceAtLeast(1), yearStart)
        }
        Period.ONE_YEAR -> AssetsChartQueryVars(ONE_YEAR_DAYS, today.minusDays(ONE_YEAR_DAYS.toLong()))
        // Unlike the day-based presets, this steps back five calendar years and asks for weekly
        // points rather than one per day.
        Period.FIVE_YEARS -> AssetsChartQueryVars(FIVE_YEARS_DATA_POINTS, today.minusYears(FIVE_YEARS))
        Period.ALL_TIME -> AssetsChartQueryVars(ALL_TIME_DATA_POINTS, startDate = allTimeStartDate)
    }

/**
 * Periods worth offering for an account whose first activity is [oldestDate],
 * anchored at [today].
 *
 * Periods without a cutoff ([Period.YTD] and [Period.ALL_TIME]) are always
 * offered; every other preset is offered only when [oldestDate] is known and
 * not after that period's start date.
 */
fun availablePeriods(
    oldestDate: LocalDate?,
    today: LocalDate,
): List<Period> =
    Period.entries.filter { period ->
        val windowStart = availabilityCutoff(period, today)
        // Presets with no cutoff always pass. When oldestDate is null, every bounded preset is
        // hidden.
        windowStart == null ||
            (oldestDate != null && !oldestDate.isAfter(windowStart))
    }

/**
 * The start date a bounded [Period] reaches, or `null` for [Period.ALL_TIME]
 * and [Period.YTD], which have no availability cutoff.
 */
private fun availabilityCutoff(
    period: Period,
    today: LocalDate,
): LocalDate? =
    when (period) {
        // YTD is excluded here so it stays offered even for accounts younger than the current
        // year.
        Period.ALL_TIME, Period.YTD -> null
        else -> period.toAssetsChartQueryVars(today).startDate
    }

private const val ONE_MONTH_DAYS = 30
private const val THREE_MONTHS_DAYS = 90
private const val SIX_MONTHS_DAYS = 180
private const val ONE_YEAR_DAYS = 365

/** Weekly points across 5 years: one point per week. */
private const val FIVE_YEARS_DATA_POINTS = 260
private const val FIVE_YEARS = 5L
private const val ALL_TIME_DATA_POINTS = 100
