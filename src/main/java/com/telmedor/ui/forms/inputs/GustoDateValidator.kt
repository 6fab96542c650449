/*
 * Decides which days a Material date picker may offer. The picker's millisecond value is read as a
 * day in UTC. That day must fall within the optional minDate..maxDate range, which includes both
 * ends, and when weekDaysOnly is set it must not be Saturday or Sunday. The validator is
 * Parcelable so the picker can save and restore its constraints, and writeToParcel and Creator
 * must keep the same field order.
 */
package com.telmedor.ui.forms.inputs

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints
import com.telmedor.foundation.util.extensions.toCalendar
import com.telmedor.foundation.util.extensions.toLocalDate
import org.joda.time.LocalDate
import java.time.DayOfWeek
import java.util.TimeZone

class GustoDateValidator(
    private val minDate: LocalDate? = null,
    private val maxDate: LocalDate? = null,
    private val weekDaysOnly: Boolean = false
) : CalendarConstraints.DateValidator {

    /**
     * Reading in UTC keeps the calendar day that the picker's UTC midnight timestamps stand for.
     */
    private val timeZone: TimeZone = TimeZone.getTimeZone("UTC")

    private var minLocalDate: LocalDate? = minDate
    private var maxLocalDate: LocalDate? = maxDate

    override fun isValid(date: Long): Boolean {
        val dateToValidate = date.toCalendar(timeZone).toLocalDate()

        var valid = minLocalDate == null || minLocalDate!!.isEqual(dateToValidate) || minLocalDate!!.isBefore(dateToValidate)
        valid = valid && maxLocalDate?.let { it.isEqual(dateToValidate) || it.isAfter(dateToValidate) } ?: true
        // Joda's dayOfWeek is an Int from 1 for Monday to 7 for Sunday, the same numbering as
        // java.time DayOfWeek values, so Saturday compares as 6 and Sunday as 7.
        if (valid && weekDaysOnly) valid = !(dateToValidate.dayOfWeek == DayOfWeek.SATURDAY.value || dateToValidate.dayOfWeek == DayOfWeek.SUNDAY.value)
        return valid
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(minDate)
        dest.writeSerializable(maxDate)
        dest.writeInt(if (weekDaysOnly) 1 else 0)
    }

    class Creator : Parcelable.Creator<GustoDateValidator> {
        override fun createFromParcel(parcel: Parcel): GustoDateValidator {
            return GustoDateValidator(
                parcel.readSerializable() as LocalDate?,
                parcel.readSerializable() as LocalDate?,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<GustoDateValidator?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GustoDateValidator> = Creator()
    }
}
