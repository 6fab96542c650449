/*
 * Tells how many calendar days a date lies from now and whether it is already past. It takes
 * either Date values or strings parsed by toDate with a DateFormat pattern. A string that fails to
 * parse gives null from daysFromNow and false from isPast.
 */
package com.telmedor.foundation.util

import com.telmedor.foundation.util.extensions.isNullString
import com.telmedor.foundation.util.extensions.toDate
import java.util.Calendar
import java.util.Date

object DateUtil {

    fun daysFromNow(date: String?, format: String = DateFormat.DETECT): Int? =
        if (date.isNullString()) null
        else date.toDate(format)?.let {
            daysFromNow(it)
        }

    fun isPast(date: String, format: String = DateFormat.DETECT): Boolean =
        date.toDate(format)?.let {
            isPast(it)
        } ?: false

    fun isPast(date: Date): Boolean = date.before(Date())

    fun daysFromNow(date: Date?): Int? =
        date?.let {
            // Now is the second argument, so tomorrow gives 1 and yesterday gives -1, and the time
            // of day is ignored.
            daysApart(it, Date())
        }

    /**
     * Positive when date1 is later. Days use the default time zone. Across years, the lengths of
     * the years in between are added or taken away: Jan 3 (day 3) vs Dec 30 of leap 2024 (day 365
     * of 366) gives 3 - 365 + 366 = 4.
     */
    fun daysApart(date1: Date, date2: Date): Int {
        val cal = Calendar.getInstance()
        cal.time = date1
        val day1 = cal.get(Calendar.DAY_OF_YEAR)

        val cal2 = Calendar.getInstance()
        cal2.time = date2
        val day2 = cal2.get(Calendar.DAY_OF_YEAR)

        return if (cal.get(Calendar.YEAR) != cal2.get(Calendar.YEAR)) {
            val year1 = cal.get(Calendar.YEAR)
            val step = cal2.clone() as Calendar
            step.set(Calendar.DAY_OF_YEAR, 1)
            var days = day1 - day2
            while (step.get(Calendar.YEAR) < year1) {
                days += step.getActualMaximum(Calendar.DAY_OF_YEAR)
                step.add(Calendar.YEAR, 1)
            }
            // When date1 is in an earlier year, step first moves back a year and then subtracts
            // that year's length. For example, Dec 30 2024 against Jan 3 2025 gives 365 - 3 - 366
            // = -4.
            while (step.get(Calendar.YEAR) > year1) {
                step.add(Calendar.YEAR, -1)
                days -= step.getActualMaximum(Calendar.DAY_OF_YEAR)
            }
            days
        } else {
            day1 - day2
        }
    }

    fun previousYear(): Int {
        return Calendar.getInstance().get(Calendar.YEAR) - 1
    }
}
