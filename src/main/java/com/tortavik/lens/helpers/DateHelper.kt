package com.tortavik.lens.helpers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** Dates as the backend reads them. */
object DateHelper {
    @JvmStatic
    fun getDateString(calendar: Calendar): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = calendar.timeZone }.format(calendar.time)

    @JvmStatic
    fun getTimeString(calendar: Calendar): String =
        SimpleDateFormat("HH:mm:ss", Locale.US).apply { timeZone = calendar.timeZone }.format(calendar.time)

    /** The device's offset from UTC now, such as "+02:00". */
    @JvmStatic
    fun getTimeZoneOffset(): String {
        val minutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000
        val sign = if (minutes < 0) "-" else "+"
        return String.format(Locale.US, "%s%02d:%02d", sign, Math.abs(minutes) / 60, Math.abs(minutes) % 60)
    }

    /** Today's date as a storage folder name, such as "2024/05/31". */
    @JvmStatic
    fun getTodayS3Format(): String = SimpleDateFormat("yyyy/MM/dd", Locale.US).format(Calendar.getInstance().time)

    /** The time in milliseconds [days] days from now. */
    @JvmStatic
    fun getFutureDateInMillis(days: Int): Long = System.currentTimeMillis() + days * 24L * 60 * 60 * 1000
}
