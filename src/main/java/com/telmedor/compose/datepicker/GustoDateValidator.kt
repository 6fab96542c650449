/*
 * Decides which days a Material date picker lets the user choose, and can be rebuilt from a
 * Parcel. Each millis value becomes a Joda LocalDate in the given time zone and locale. That day
 * is checked against the optional inclusive bounds, and weekends are refused when weekDaysOnly is
 * set. writeToParcel and CREATOR must write and read the fields in the same order.
 */
package com.telmedor.compose.datepicker

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints
import java.time.DayOfWeek
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.joda.time.LocalDate

@SuppressLint("ParcelCreator")
internal class GustoDateValidator(
    private val minDate: Long?,
    private val maxDate: Long?,
    private val weekDaysOnly: Boolean,
    private val locale: Locale,
    private val timeZone: TimeZone,
) : CalendarConstraints.DateValidator {
    /**
     * The bounds become dates once, at construction. After a parcel round trip they are rebuilt
     * from the raw millis.
     */
    private var minLocalDate: LocalDate? = asLocalDate(minDate)
    private var maxLocalDate: LocalDate? = asLocalDate(maxDate)

    override fun isValid(date: Long): Boolean {
        var isWithinBounds = true
        val dateToValidate = asLocalDate(date)

        // Both bounds are inclusive: with a minimum of 10 May, 10 May passes and 9 May fails. The
        // maximum is only checked if the minimum passed.
        minLocalDate?.let { minDate ->
            isWithinBounds = minDate.isEqual(dateToValidate) || minDate.isBefore(dateToValidate)
        }

        maxLocalDate?.let { maxDate ->
            if (isWithinBounds) {
                isWithinBounds = maxDate.isEqual(dateToValidate) || maxDate.isAfter(dateToValidate)
            }
        }

        if (isWithinBounds && weekDaysOnly) {
            // Joda numbers the days 1 for Monday through 7 for Sunday, which matches the java.time
            // values 6 and 7 used here.
            return dateToValidate?.dayOfWeek != DayOfWeek.SATURDAY.value &&
                dateToValidate?.dayOfWeek != DayOfWeek.SUNDAY.value
        }

        return isWithinBounds
    }

    private fun asLocalDate(date: Long?): LocalDate? {
        date?.let {
            val calendar = Calendar.getInstance(timeZone, locale)
            calendar.timeInMillis = it
            return LocalDate.fromCalendarFields(calendar)
        }
        return null
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Each nullable bound is written as a 0 or 1 presence flag, followed by the long only when
        // it is present.
        if (minDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(minDate)
        }
        if (maxDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(maxDate)
        }
        dest.writeInt(if (weekDaysOnly) 1 else 0)
        dest.writeSerializable(locale)
        dest.writeSerializable(timeZone)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<GustoDateValidator> =
            object : Parcelable.Creator<GustoDateValidator> {
                // Arguments run in the order written, so this list must keep the same order as
                // writeToParcel.
                override fun createFromParcel(parcel: Parcel): GustoDateValidator =
                    GustoDateValidator(
                        minDate = if (parcel.readInt() == 0) null else parcel.readLong(),
                        maxDate = if (parcel.readInt() == 0) null else parcel.readLong(),
                        weekDaysOnly = parcel.readInt() != 0,
                        locale = parcel.readSerializable() as Locale,
                        timeZone = parcel.readSerializable() as TimeZone,
                    )

                override fun newArray(size: Int): Array<out GustoDateValidator?> = arrayOfNulls(size)
            }
    }
}
