/*
 * Builds localized subtitle strings for clock-in warnings from a minute count, using plural
 * resources for each quantity and a format string for the full sentence. Both functions keep no
 * state and only read from the passed Resources.
 */
package com.telmedor.money.timetracking.domain.models

import android.content.res.Resources
import com.telmedor.money.timetracking.R

object ClockInWarningFormatter {

    fun formatEarlyWarningSubtitle(resources: Resources, totalMinutes: Int): String {
        // Splits the total into whole hours and leftover minutes, e.g. 125 gives 2 hours and 5
        // minutes, while 60 gives 1 hour and 0 minutes.
        val hours = totalMinutes / 60
        val minutes = totalMinutes % 60

        val parts = buildList {
            if (hours > 0) {
                add(resources.getQuantityString(R.plurals.describing_hours, hours, hours))
            }
            // A zero part is left out, so 60 minutes yields only the hours text, with no joining
            // word.
            if (minutes > 0) {
                add(resources.getQuantityString(R.plurals.describing_minutes, minutes, minutes))
            }
        }.joinToString(separator = " and ")

        return resources.getString(
            R.string.scheduled_shift_clock_in_warning_early_subtitle,
            parts,
        )
    }

    fun formatNearEndWarningSubtitle(resources: Resources, totalMinutes: Int): String {
        // The full count is used without splitting into hours, so 90 stays as 90 minutes.
        val minutesText = resources.getQuantityString(
            R.plurals.describing_minutes,
            totalMinutes,
            totalMinutes,
        )
        return resources.getString(
            R.string.scheduled_shift_clock_in_warning_near_end_subtitle,
            minutesText,
        )
    }
}
