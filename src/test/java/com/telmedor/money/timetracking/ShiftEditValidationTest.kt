/*
 * Checks which error string ShiftInfoUI.getErrorStringId gives for a shift being added or edited.
 * The cases are an end before the start, a missing end outside editing, a shift after the given
 * now, and a blank job, with contractors excused from needing a job.
 */
package com.telmedor.money.timetracking

import com.telmedor.money.timetracking.domain.models.ClockDate
import com.telmedor.money.timetracking.domain.models.ClockTime
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ShiftEditValidationTest {
    private val day = ClockDate("2025-03-03T00:00:00Z")
    /**
     * Noon UTC on March 4, a day after the shift's date, so shifts here lie in the past unless a
     * test passes another now.
     */
    private val now = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { set(2025, Calendar.MARCH, 4, 12, 0, 0) }.time

    /**
     * Builds a shift on March 3 with no breaks; only the times, the job and the contractor flag
     * vary.
     */
    private fun shift(clockIn: ClockTime, clockOut: ClockTime?, jobId: String? = "job-1", isContractor: Boolean = false) =
        ShiftInfoUI(clockDate = day, clockIn = clockIn, clockOut = clockOut, jobId = jobId, breaks = emptyList(), isContractor = isContractor)

    @Test
    fun aShiftEndingBeforeItStartsOrWithoutAnEndIsRejected() {
        // 17:00 to 9:00 ends before it starts.
        assertEquals(R.string.error_invalid_start_time, shift(ClockTime(17, 0), ClockTime(9, 0)).getErrorStringId(isEditing = true, now = now))
        assertEquals(R.string.error_missing_end_time, shift(ClockTime(9, 0), null).getErrorStringId(isEditing = false, now = now))
        // While a shift is being edited it may still be open.
        assertNull(shift(ClockTime(9, 0), null).getErrorStringId(isEditing = true, now = now))
    }

    @Test
    fun aShiftInTheFutureOrWithoutAJobIsRejectedButContractorsNeedNoJob() {
        // This now is noon on March 2, a day before the shift's date, so a 9:00 to 17:00 shift on
        // March 3 lies after it.
        val tomorrow = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { set(2025, Calendar.MARCH, 2, 12, 0, 0) }.time
        assertEquals(R.string.error_invalid_start_end_time, shift(ClockTime(9, 0), ClockTime(17, 0)).getErrorStringId(isEditing = true, now = tomorrow))
        // A job id made only of a space is treated as missing.
        assertEquals(R.string.error_missing_job_type, shift(ClockTime(9, 0), ClockTime(17, 0), jobId = " ").getErrorStringId(isEditing = true, now = now))
        assertNull(shift(ClockTime(9, 0), ClockTime(17, 0), jobId = null, isContractor = true).getErrorStringId(isEditing = true, now = now))
    }
}
