/*
 * Formats epoch-millisecond timestamps with the default locale's java.text styles. A timestamp on
 * the same calendar day as now shows the time alone.
 */
package com.salesforce.android.smi.ui.internal.common.domain

import java.text.DateFormat
import java.util.Calendar
import java.util.Date

/** Timestamps as the feed shows them. */
object DateUtils {
    fun timestampToTimeFormat(timestamp: Long): String =
        DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(timestamp))

    /** The time alone for today, else the date and the time. */
    fun timestampToRelativeDateFormat(timestamp: Long, now: Long = System.currentTimeMillis()): String {
        val day = Calendar.getInstance().apply { timeInMillis = timestamp }
        val today = Calendar.getInstance().apply { timeInMillis = now }
        // Compares year and day of year in the default time zone. For example, 23:59 and 00:01 are
        // two minutes apart but fall on different days, so the date is shown too.
        val sameDay = day.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
            day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
        return if (sameDay) {
            timestampToTimeFormat(timestamp)
        } else {
            DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(timestamp))
        }
    }
}
