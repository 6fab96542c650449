/*
 * Builds a Material date picker that takes and returns Joda LocalDate values, turning each into
 * epoch millis at UTC midnight, the form the picker stores. The min and max dates set the calendar
 * bounds and also go to GustoDateValidator together with the weekday rule. The caller's callbacks
 * are attached to the positive button and to dismissal.
 */
package com.telmedor.ui

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.telmedor.ui.forms.inputs.GustoDateValidator
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

object DatePickerDialog {
    fun create(
        minDate: LocalDate? = null,
        maxDate: LocalDate? = null,
        selectedDate: LocalDate? = null,
        weekDaysOnly: Boolean = false,
        onDismissCallback: (() -> Unit)? = null,
        onDateSelectedCallback: (LocalDate) -> Unit
    ): MaterialDatePicker<Long> {
        val materialDatePickerBuilder = MaterialDatePicker.Builder.datePicker()
            .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
            .setTheme(R.style.GustoDialog_CalendarPicker)

        val constraintsBuilder = CalendarConstraints.Builder()
        // setStart and setEnd only limit which months the calendar offers; which days can be
        // picked is decided by the validator below.
        if (maxDate != null) constraintsBuilder.setEnd(maxDate.toDateTimeAtStartOfDay(DateTimeZone.UTC).millis)
        if (minDate != null) constraintsBuilder.setStart(minDate.toDateTimeAtStartOfDay(DateTimeZone.UTC).millis)
        constraintsBuilder.setValidator(
            GustoDateValidator(
                minDate,
                maxDate,
                weekDaysOnly
            )
        )

        val calendarConstraints = constraintsBuilder.build()
        materialDatePickerBuilder.setCalendarConstraints(calendarConstraints)

        if (selectedDate != null) {
            materialDatePickerBuilder.setSelection(selectedDate.toDateTimeAtStartOfDay(DateTimeZone.UTC).millis)
        }

        val materialDatePicker = materialDatePickerBuilder.build()
        materialDatePicker.addOnPositiveButtonClickListener {
            // Reading the selection back in UTC undoes the UTC-midnight conversion, so the same
            // calendar day returns whatever the device's time zone.
            onDateSelectedCallback(DateTime(materialDatePicker.selection, DateTimeZone.UTC).toLocalDate())
        }
        // Runs on every dismissal of the picker, not only on cancel.
        materialDatePicker.addOnDismissListener {
            onDismissCallback?.invoke()
        }

        return materialDatePicker
    }
}
