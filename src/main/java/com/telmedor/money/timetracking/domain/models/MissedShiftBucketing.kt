package com.telmedor.money.timetracking.domain.models

import com.telmedor.foundation.util.extensions.formatWithTimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Buckets [ShiftSuggestion.MissedShift]s into the day rows that they belong to.
 *
 * Each suggestion is keyed by its clock-in date ("yyyy-MM-dd") rendered in [zone].
 *
 * Three cases per shift:
 * 1. Day with an existing row → attached to that day.
 * 2. Day with no existing row → added as a new row holding only the missed shifts.
 * 3. Malformed timestamp → dropped, other shifts still render.
 *
 * The result is sorted by date.
 */
internal fun bucketMissedShiftsIntoDays(
    shiftsGroupedByDay: List<DailyWorkBreakdownUI>,
    missedShiftSuggestions: List<ShiftSuggestion.MissedShift>,
    zone: DateTimeZone = DateTimeZone.getDefault(),
): List<DailyWorkBreakdownUI> {
    // With no suggestions the input comes back unchanged and unsorted.
    if (missedShiftSuggestions.isEmpty()) return shiftsGroupedByDay
    val byDay: Map<String, List<ShiftRowItem.MissedShift>> = missedShiftSuggestions
        .mapNotNull { suggestion ->
            try {
                // An unparsable timestamp throws IllegalArgumentException. That one shift is
                // dropped below while the others are still bucketed.
                val key = DateTime(suggestion.clockInTimestamp)
                    .withZone(zone)
                    .toString("yyyy-MM-dd")
                key to ShiftRowItem.MissedShift(
                    suggestionId = suggestion.id,
                    clockInTimestamp = suggestion.clockInTimestamp,
                )
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        .groupBy({ it.first }, { it.second })

    // Holds the day keys of existing rows, so days whose missed shifts were already attached are
    // not added again as new rows.
    val dayKeysWithShifts = mutableSetOf<String>()
    val merged: List<DailyWorkBreakdownUI> = shiftsGroupedByDay.map { breakdown ->
        val dayKey = breakdown.date.formatWithTimeZone(
            "yyyy-MM-dd", zone.toTimeZone()
        ).orEmpty()
        dayKeysWithShifts.add(dayKey)
        val missedForDay = byDay[dayKey].orEmpty()
        if (missedForDay.isEmpty()) breakdown else breakdown.copy(missedShiftRows = missedForDay)
    } + byDay
        .filterKeys { it !in dayKeysWithShifts }
        .mapNotNull { (dayKey, missedShifts) ->
            val parsedDate = try {
                // A day with no existing row gets a row dated at midnight of that day in zone.
                DateTime("${dayKey}T00:00:00", zone).toDate()
            } catch (e: IllegalArgumentException) {
                null
            } ?: return@mapNotNull null
            DailyWorkBreakdownUI(
                date = parsedDate,
                missedShiftRows = missedShifts,
            )
        }

    // Sorting places the appended days among the existing rows in date order.
    return merged.sortedWith { a, b -> compareValues(a.date, b.date) }
}
