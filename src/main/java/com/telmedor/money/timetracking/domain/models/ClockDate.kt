/*
 * Holds an ISO-8601 timestamp string and derives from it a parsed date, a day-only string, or that
 * same day at a given time.
 */
package com.telmedor.money.timetracking.domain.models

import com.telmedor.foundation.util.extensions.format
import com.telmedor.foundation.util.extensions.formatWithTimeZone
import com.telmedor.foundation.util.extensions.toDate
import java.util.Calendar
import java.util.Locale

data class ClockDate(
    val iso8601Date: String
) {

    fun withClockTime(clockTime: ClockTime, cal: Calendar = Calendar.getInstance(Locale.getDefault())) : String {
        val date = iso8601Date.toDate("yyyy-MM-dd'T'HH:mm:ssXXX")
        // On a failed parse the calendar keeps its prior time, which for the default instance is
        // the current moment.
        date?.let {
            cal.time = it
        }

        // Fields are set in the calendar's own zone, so 08:00+01:00 with 17:30 in a +02:00 zone
        // gives 17:30+02:00.
        cal.set(Calendar.HOUR_OF_DAY, clockTime.hourOfDay)
        cal.set(Calendar.MINUTE, clockTime.minute)
        cal.set(Calendar.SECOND, clockTime.second)
        cal.set(Calendar.MILLISECOND, 0)

        return cal.time.formatWithTimeZone("yyyy-MM-dd'T'HH:mm:ssXXX", cal.timeZone) ?: ""
    }

    fun toIsoDate() = iso8601Date.toDate("yyyy-MM-dd'T'HH:mm:ssXXX").format("yyyy-MM-dd")

    fun toDate() = iso8601Date.toDate("yyyy-MM-dd'T'HH:mm:ssXXX")
}
