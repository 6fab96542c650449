/*
 * Formats, converts and steps through dates for java.util Date and Calendar and Joda-Time
 * LocalDate and DateTime. The formatting helpers catch failures and return null or an empty
 * string. The string parser at the end throws on bad text instead.
 */
package com.telmedor.foundation.util.extensions

import com.telmedor.foundation.util.DateUtil
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.Instant
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat

/**
 * Locale.ENGLISH keeps day and month names the same whatever the device locale. A null receiver or
 * an invalid pattern yields null.
 */
fun Date?.format(format: String = "EEE, MMM d"): String? {
    if (this == null) return null
    return try {
        SimpleDateFormat(format, Locale.ENGLISH).format(this)
    } catch (ex: Throwable) {
        null
    }
}

fun Date?.formatWithTimeZone(format: String = "EEE, MMM d", tz: TimeZone): String? {
    if (this == null) return null
    return try {
        SimpleDateFormat(format, Locale.ENGLISH).apply {
            timeZone = tz
        }.format(this)
    } catch (ex: Throwable) {
        null
    }
}

fun LocalDate.format(fmt: String = "EEE, MMM d"): String? {
    return runCatching {
        DateTimeFormat.forPattern(fmt).print(this)
    }.getOrNull()
}

fun LocalDate.formatOrEmpty(fmt: String = "EEE, MMM d"): String {
    return runCatching {
        DateTimeFormat.forPattern(fmt).print(this)
    }.getOrDefault("")
}


fun DateTime.toJavaInstant(): Instant = Instant.ofEpochMilli(millis)

fun LocalDate.getTimeInMillis(): Long {
    return toDate().time
}

/**
 * Joda and java.time both number days ISO-style, Monday 1 to Sunday 7, so only Saturday (6) and
 * Sunday (7) fall in this range.
 */
fun LocalDate.isWeekEnd(): Boolean {
    val start = DayOfWeek.SATURDAY.value
    val end = DayOfWeek.SUNDAY.value
    val day = this.dayOfWeek
    return start <= day && day <= end
}

/**
 * Counts only weekdays: a Friday with offset 1 steps over Saturday and Sunday and returns Monday.
 * An offset of zero or less returns the date itself.
 */
fun LocalDate.nextBusinessDay(offset: Int = 1): LocalDate {
    var counter = 0
    var nextDate: LocalDate = this

    while (counter < offset) {
        nextDate = nextDate.plusDays(1)
        if (!nextDate.isWeekEnd()) {
            counter++
        }
    }

    return nextDate
}

fun Calendar.toLocalDate(): LocalDate {
    return LocalDate.fromCalendarFields(this)
}


fun LocalDate.toISO8601Date(): String? {
    return runCatching {
        ISODateTimeFormat.date().print(this)
    }.getOrNull()
}

fun Date.daysFromNow(): Int? {
    return DateUtil.daysFromNow(this)
}

/**
 * Input that is not a String, including null, gives the current time. A String that does not match
 * the pattern makes parse throw.
 */
fun Any?.toISO8601Date(format: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"): Date {
    val sdf = SimpleDateFormat(format)
    return (this as? String)?.let {
        sdf.parse(it)
    } ?: Calendar.getInstance().time
}
