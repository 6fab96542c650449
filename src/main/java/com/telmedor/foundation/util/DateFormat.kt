/*
 * Holds shared date and time pattern strings, written with java.text date pattern letters, for
 * callers to pass when parsing or formatting dates.
 */
package com.telmedor.foundation.util

object DateFormat {

    const val DETECT = "detect"

    const val ISO8601_DATE: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    const val ISO_8601_SHORT = "yyyy-MM-dd"
    const val ISO_8601_TZ = "yyyy-MM-dd'T'HH:mm:ssXXX"

    const val SHORT = "M/d"
    const val MEDIUM = "EEE, MMM d"
    const val LONG = "EEEE, MMM d"
    const val DAY = "EEEE"
    const val MONTH = "MMM"

    const val MON_DAY = "MMM d"
    const val FULL_MONTH_DAY = "MMMM d"
    const val MON_DAY_YEAR = "MMM d yyyy"
    const val MON_DAY_YEAR_COMMA = "MMM d, yyyy"
    const val MONTH_DAY_YEAR = "MMMM d, yyyy"
    const val WEEKDAY_MONTH_DAY_YEAR = "EEEE, MMM d, yyyy"
    const val MONTH_DAY_YEAR_SLASH = "MM/dd/yyyy"

    const val YEAR: String = "yyyy"

    /**
     * The quoted 'PT' and 'on' print as literal text, so the label PT appears whatever time zone
     * the date is formatted in.
     */
    const val TIME_DAY_MONTH = "h:mma 'PT' 'on' E, MMM d"
    const val MON_DAY_BY_TIME = "MMM d 'by' ha 'PT'"

    const val HOURS_MINS = "h:mma"
    const val HOURS_MINS_NO_MERIDIEM = "h:mm"
    const val MERIDIEM = "a"
    const val TIME = "ha"
}
