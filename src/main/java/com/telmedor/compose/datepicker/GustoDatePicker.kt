/*
 * Shows one Material date picker dialog over a FragmentActivity and reports the chosen day as a
 * Calendar. showDatePickerDialog fills in defaults from the optional DateDialogConfig and closes
 * any dialog still held in the shared datePickerDialog field. It then hands the values to
 * createDatePickerDialog, which builds the picker with its month bounds and a GustoDateValidator
 * working in UTC. The dialog's positive-button listener turns the picked UTC millis into a
 * Calendar, and its dismiss listener clears the shared field.
 */
package com.telmedor.compose.datepicker

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.telmedor.compose.R
import java.time.Instant
import java.time.ZoneId
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object GustoDatePicker {
    private const val GUSTO_DATE_PICKER = "GustoDatePicker"
    private const val UTC_CODE = "UTC"

    /**
     * Holds the dialog now showing, if any. Every call shares this field, so only one picker is
     * tracked at a time.
     */
    private var datePickerDialog: DialogFragment? = null

    fun showDatePickerDialog(
        activity: FragmentActivity,
        config: DateDialogConfig? = null,
        onDismissCallback: (() -> Unit)? = null,
        onDateSelectedCallback: (Calendar) -> Unit,
    ) {
        // When the activity is finishing or destroyed, the call does nothing and no callback ever
        // runs.
        if (!activity.isFinishing && !activity.isDestroyed) {
            datePickerDialog?.dismiss()
            val title = config?.title
            val minDate = config?.minDate
            val maxDate = config?.maxDate
            val selectedDate = config?.selectedDate
            val weekDaysOnly = config?.weekDaysOnly ?: false
            val showAsTextInput = config?.showAsTextInput ?: false
            // Without a config, every option falls back: no title or bounds, calendar input,
            // weekends allowed and Locale.US.
            val locale = config?.locale ?: Locale.US

            datePickerDialog =
                createDatePickerDialog(
                    title,
                    minDate,
                    maxDate,
                    selectedDate,
                    weekDaysOnly = weekDaysOnly,
                    showAsTextInput = showAsTextInput,
                    locale = locale,
                    onDismissCallback,
                    onDateSelectedCallback,
                )
            datePickerDialog?.show(activity.supportFragmentManager, GUSTO_DATE_PICKER)
        }
    }

    private fun createDatePickerDialog(
        title: CharSequence?,
        minDate: Long?,
        maxDate: Long?,
        selectedDate: Long?,
        weekDaysOnly: Boolean,
        showAsTextInput: Boolean,
        locale: Locale,
        onDismissCallback: (() -> Unit)? = null,
        onDateSelectedCallback: (Calendar) -> Unit,
    ): MaterialDatePicker<Long> {
        val builder =
            MaterialDatePicker.Builder
                .datePicker()
                .setInputMode(
                    if (showAsTextInput) {
                        MaterialDatePicker.INPUT_MODE_TEXT
                    } else {
                        MaterialDatePicker.INPUT_MODE_CALENDAR
                    },
                ).setTheme(R.style.GustoDialog_DatePickerDialog)
                .setTitleText(title)

        // setStart and setEnd only limit which months the picker offers. The validator set below
        // decides which single days can be picked.
        val calendarConstraintsBuilder =
            CalendarConstraints
                .Builder()

        maxDate?.let {
            calendarConstraintsBuilder.setEnd(it)
        }

        minDate?.let {
            calendarConstraintsBuilder.setStart(it)
        }

        // The validator gets UTC because the picker hands each day over as UTC millis, so both
        // sides read the same calendar day.
        builder.setCalendarConstraints(
            calendarConstraintsBuilder
                .setValidator(
                    GustoDateValidator(
                        minDate,
                        maxDate,
                        weekDaysOnly = weekDaysOnly,
                        locale,
                        timeZone = TimeZone.getTimeZone(UTC_CODE),
                    ),
                ).build(),
        )

        // The selection must be in the same UTC millis form the picker returns, or a different day
        // may be preselected.
        selectedDate?.let { builder.setSelection(it) }

        val dialog = builder.build()

        dialog.addOnPositiveButtonClickListener { selection ->
            val utcZonedSelectedDate = Instant.ofEpochMilli(selection).atZone(ZoneId.of(UTC_CODE))

            /*
             * The picker reports the selection as UTC millis; copy its year, month and day
             * into a Calendar built with the given locale.
             */
            val calendar = Calendar.getInstance(locale)
            // Only year, month and day are set, so the other fields keep the current time of day
            // in the default zone from Calendar.getInstance. For example, a pick of 5 March at UTC
            // midnight gives year, month 2 and day 5 whatever the device zone is.
            calendar.set(Calendar.YEAR, utcZonedSelectedDate.year)
            calendar.set(Calendar.MONTH, utcZonedSelectedDate.monthValue - 1) // Calendar.MONTH is 0-indexed
            calendar.set(Calendar.DAY_OF_MONTH, utcZonedSelectedDate.dayOfMonth)

            onDateSelectedCallback(calendar)
        }

        dialog.addOnDismissListener {
            onDismissCallback?.invoke()
            // Clearing the field stops a later showDatePickerDialog from dismissing a dialog that
            // is already gone.
            datePickerDialog = null
        }

        return dialog
    }
}
