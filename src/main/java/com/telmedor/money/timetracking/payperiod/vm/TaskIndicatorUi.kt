/*
 * Models a task indicator's states as a title plus optional subtitle text, and builds the Idle
 * state from a shift suggestion. idleFrom turns the suggestion's timestamps into local clock
 * times, then picks a builder by suggestion type. The suggestion basis selects the schedule
 * subtitle or the plain one. A timestamp that fails to parse becomes null, and a builder missing a
 * time it needs falls back to a generic unknown title with no subtitle.
 */
package com.telmedor.money.timetracking.payperiod.vm

import com.telmedor.compose.foundations.StringData
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.domain.models.ShiftSuggestion
import com.telmedor.money.timetracking.domain.models.SuggestionBasis
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

sealed interface TaskIndicatorUi {
    val title: StringData
    val subtitle: StringData?

    data class Hidden(
        override val title: StringData,
        override val subtitle: StringData?,
    ) : TaskIndicatorUi

    data class Loading(
        override val title: StringData,
        override val subtitle: StringData?,
    ) : TaskIndicatorUi

    data class Idle(
        override val title: StringData,
        override val subtitle: StringData?,
    ) : TaskIndicatorUi

    companion object {
        private const val TAG = "TaskIndicatorUi"

        fun idleFrom(suggestion: ShiftSuggestion): TaskIndicatorUi.Idle {
            // This is the device's default zone at call time, so displayed times follow the
            // current zone setting.
            val timeZone: DateTimeZone = DateTimeZone.getDefault()

            // Both timestamps are formatted for either suggestion type. A bad clock-in string is
            // therefore logged even for a missed clock-out, which never uses it.
            val clockIn: String? = suggestion.clockInTimestamp.formatLocalTime(timeZone)
            val clockOut: String? = suggestion.clockOutTimestamp.formatLocalTime(timeZone)

            val isFromSchedule: Boolean = suggestion.suggestionBasis == SuggestionBasis.SCHEDULE

            return when (suggestion) {
                is ShiftSuggestion.MissedShift -> buildMissedShiftIdle(clockIn, clockOut, isFromSchedule)
                is ShiftSuggestion.MissedClockOut -> buildMissedClockOutIdle(clockOut, isFromSchedule)
            }
        }

        private fun buildMissedShiftIdle(
            clockIn: String?,
            clockOut: String?,
            isFromSchedule: Boolean,
        ): TaskIndicatorUi.Idle {

            // Both times fill the title's placeholders, so either one missing gives the unknown
            // state.
            if (clockIn == null || clockOut == null) {
                return unknownIdle()
            }

            return TaskIndicatorUi.Idle(title = StringData.Resource(
                R.string.task_indicator_title_missed_shift,
                clockIn,
                clockOut
            ), subtitle = StringData.Resource(
                resId = if (isFromSchedule) {
                    R.string.task_indicator_subtitle_missed_shift_schedule
                } else {
                    R.string.task_indicator_subtitle_missed_shift
                }
            )
            )
        }

        private fun buildMissedClockOutIdle(
            clockOut: String?,
            isFromSchedule: Boolean,
        ): TaskIndicatorUi.Idle {

            if (clockOut == null) {
                return unknownIdle()
            }

            return TaskIndicatorUi.Idle(
                title = StringData.Resource(
                    R.string.task_indicator_title_missed_clock_out,
                    clockOut
                ), subtitle = if (isFromSchedule) {
                    StringData.Resource(R.string.task_indicator_subtitle_missed_clock_out_schedule)
                } else {
                    StringData.Resource(
                        R.string.task_indicator_subtitle_missed_clock_out,
                        clockOut
                    )
                }
            )
        }

        private fun unknownIdle(): TaskIndicatorUi.Idle {
            return TaskIndicatorUi.Idle(
                title = StringData.Resource(R.string.task_indicator_title_unknown),
                subtitle = null
            )
        }

        private fun String.formatLocalTime(timeZone: DateTimeZone): String? {
            return try {
                // Joda parses the string as an ISO timestamp. For example, 21:05 in the target
                // zone formats as "9:05PM" and is lowercased to "9:05pm". Locale.US keeps the
                // lowercasing independent of device locale.
                DateTime(this).withZone(timeZone).toString("h:mma").lowercase(Locale.US)
            } catch (e: IllegalArgumentException) {
                Log.notifyException(e, Log.Severity.ERROR, "Failed to parse APP suggestion timestamp '$this'")
                null
            }
        }
    }
}
