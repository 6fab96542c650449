/*
 * Checks pay-period and day-breakdown rules in the time-tracking domain models. It covers when a
 * contractor week counts as current and how it is labelled, how missed-shift suggestions are
 * placed into days in a given zone, and how a break summary's missing segments become a list of
 * breaks.
 */
package com.telmedor.money.timetracking

import com.telmedor.money.timetracking.domain.models.BreakSummary
import com.telmedor.money.timetracking.domain.models.ClockTime
import com.telmedor.money.timetracking.domain.models.ContractorWeek
import com.telmedor.money.timetracking.domain.models.DailyWorkBreakdownUI
import com.telmedor.money.timetracking.domain.models.MissingBreak
import com.telmedor.money.timetracking.domain.models.MissingTimeSegment
import com.telmedor.money.timetracking.domain.models.ShiftSuggestion
import com.telmedor.money.timetracking.domain.models.SuggestionBasis
import com.telmedor.money.timetracking.domain.models.bucketMissedShiftsIntoDays
import com.telmedor.money.timetracking.domain.models.getMissingBreaks
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PayPeriodRulesTest {
    /**
     * Days here are built at local midnight in this zone, which is six hours behind UTC before
     * daylight saving time begins.
     */
    private val zone = DateTimeZone.forID("America/Chicago")

    @Test
    fun aContractorWeekIsCurrentThroughItsLastDayOnly() {
        val week = ContractorWeek.from("2025-10-18", "2025-10-24")

        // The week runs from the 18th to the 24th inclusive: its last day still counts as current,
        // the day after does not.
        assertTrue(week.toPayPeriodStatusUI(LocalDate(2025, 10, 24)).isCurrent)
        assertFalse(week.toPayPeriodStatusUI(LocalDate(2025, 10, 25)).isCurrent)
        // The first day counts as current too, and the status marks the period as a contractor's.
        val status = week.toPayPeriodStatusUI(LocalDate(2025, 10, 18))
        assertTrue(status.isCurrent && status.isContractor)
        assertEquals("Oct 18 - Oct 24, 2025", status.displayLabel)
    }

    @Test
    fun missedShiftsJoinTheirDayOrOpenANewOneAndBadTimestampsAreDropped() {
        // An existing day at local midnight on March 4.
        val existingDay = DailyWorkBreakdownUI(date = DateTime(2025, 3, 4, 0, 0, zone).toDate())
        // s-1 at 15:00Z is 09:00 local on March 4, so it joins the existing day. s-2 falls on
        // March 2, which has no day yet, so a new one is opened. s-3's timestamp does not parse,
        // and that shift is left out.
        val days = bucketMissedShiftsIntoDays(
            listOf(existingDay),
            listOf(
                missedShift("s-1", "2025-03-04T15:00:00Z"),
                missedShift("s-2", "2025-03-02T15:00:00Z"),
                missedShift("s-3", "not a time"),
            ),
            zone,
        )

        // Two days result, ordered by date with the new March 2 day first, each holding one
        // missed-shift row.
        assertEquals(2, days.size)
        assertEquals(listOf("s-2"), days[0].missedShiftRows.map { it.suggestionId })
        assertEquals(DateTime(2025, 3, 2, 0, 0, zone).toDate(), days[0].date)
        assertEquals(listOf("s-1"), days[1].missedShiftRows.map { it.suggestionId })
    }

    @Test
    fun missingBreaksAreListedByTheirStartTimeOfDay() {
        val summary = BreakSummary(
            assignedAt = null,
            missingBreaks = listOf(
                MissingBreak(
                    missingTimeSegment = listOf(
                        MissingTimeSegment(ClockTime(9, 0), ClockTime(9, 30)),
                        MissingTimeSegment(ClockTime(13, 0), ClockTime(13, 30)),
                    ),
                ),
            ),
        )

        // One missing break with two segments yields two entries, one per segment, starting at
        // 9:00 and then 13:00.
        assertEquals(listOf(9, 13), getMissingBreaks(summary, emptyList()).map { it.startTime.hourOfDay })
    }

    /**
     * Clock-out is set to the same timestamp as clock-in and timezone is null; the tests vary only
     * the id and that timestamp.
     */
    private fun missedShift(id: String, clockIn: String) = ShiftSuggestion.MissedShift(
        id = id,
        description = "Missed shift",
        summarizedReason = null,
        suggestionBasis = SuggestionBasis.SCHEDULE,
        trackerId = "tracker-1",
        clockInTimestamp = clockIn,
        clockOutTimestamp = clockIn,
        jobId = "job-1",
        timezone = null,
    )
}
