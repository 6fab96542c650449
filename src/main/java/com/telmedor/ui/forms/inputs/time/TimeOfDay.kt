/*
 * Holds a validated 24-hour time and renders it as text in either clock style: "HH:mm" for
 * 24-hour, or a zero-padded 12-hour form with AM/PM in which hours 0 and 12 both show as 12. An
 * unrecognised format gives an empty string.
 */
package com.telmedor.ui.forms.inputs.time

import com.google.android.material.timepicker.TimeFormat
import java.security.InvalidParameterException

data class TimeOfDay(
    /**
     * 24hr representation
     */
    val hour: Int,
    val minute: Int
) {

    init {
        // Construction fails for out-of-range fields, so every instance has an hour from 0 to 23
        // and a minute from 0 to 59.
        if (hour < 0 || hour >= 24) {
            throw InvalidParameterException("hour must be represented in 24hr time within a range of 0-23")
        }

        if (minute < 0 || minute >= 60) {
            throw InvalidParameterException("minute must be within a range of 0-59")
        }
    }

    private val am = "AM"

    private val pm = "PM"

    private val midnightAndNoonHourDisplay = "12"

    private fun isMidnight() = hour == 0

    private fun isNoon() = hour == 12

    private fun isPM() = hour >= 12

    fun displayString(@TimeFormat timeFormat: Int): String {
        val minuteString = "%02d".format(minute)
        return when (timeFormat) {
            TimeFormat.CLOCK_24H -> {
                val hourString = "%02d".format(hour)
                hourString + ":" + minuteString
            }
            TimeFormat.CLOCK_12H -> {
                val hourString = when {
                    isMidnight() || isNoon() -> midnightAndNoonHourDisplay
                    // For example, hour 15 with minute 5 gives "03:05 PM", and hour 0 with minute
                    // 30 takes the branch above and gives "12:30 AM".
                    isPM() -> "%02d".format(hour - 12)
                    else -> "%02d".format(hour)
                }
                hourString + ":" + minuteString + " " + (if (isPM()) pm else am)
            }
            else -> ""
        }
    }
}
