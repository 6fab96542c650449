/*
 * Provides three read-only text inputs, for date and time, date only, or time only, that open
 * Android's native picker dialogs when tapped and report the picked value through a callback. Each
 * public composable turns its initial value into a LocalDateTime and forwards it to the private
 * DateTimeInput. It also passes flags for which pickers to use and one non-null callback. The
 * private composable keeps the selection in remembered state, builds both dialogs from it on every
 * composition, and lays a transparent clickable box over the text field so taps open dialogs
 * instead of editing text. In combined mode the date dialog's listener opens the time dialog, so a
 * full pick runs date first, then time.
 */
package com.telmedor.compose.datepicker

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.R
import com.telmedor.compose.textfield.styling.OutlinedTextFieldColors
import com.telmedor.compose.theme.GustoTheme
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

/**
 * Joda pattern for dates; also the fallback used when displayFormat cannot be formatted.
 */
private const val DEFAULT_DATE_FORMAT = "MM/dd/yyyy"

private const val DEFAULT_TIME_FORMAT = "hh:mm a"

/**
 * Default pattern for the combined input, with a 12-hour clock and AM/PM marker.
 */
private const val DEFAULT_DATE_TIME_FORMAT = "MM/dd/yyyy hh:mm a"

/**
 * A text input for date time selection that will launch a native picker dialog when clicked.
 */
@Composable
fun DateTimeInput(
    modifier: Modifier = Modifier,
    initialDateTime: LocalDateTime? = null,
    minDate: LocalDate? = null,
    maxDate: LocalDate? = null,
    displayFormat: String = DEFAULT_DATE_TIME_FORMAT,
    label: String? = null,
    placeholder: String = displayFormat,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    onClickLabel: String = stringResource(id = R.string.date_time_input_click_label_default),
    onDateTimeSelected: (dateTime: LocalDateTime) -> Unit
) {
    // Both flags are true, so a tap opens the date dialog and then the time dialog.
    // onDateTimeSelected fires twice per full pick: once after the date, carrying the prior or
    // current time, and again after the time.
    DateTimeInput(
        modifier = modifier,
        includeTimeSelection = true,
        includeDateSelection = true,
        initialDateTime = initialDateTime,
        minDate = minDate,
        maxDate = maxDate,
        displayFormat = displayFormat,
        label = label,
        placeholder = placeholder,
        enabled = enabled,
        singleLine = singleLine,
        onClickLabel = onClickLabel,
        onDateSelected = null,
        onDateTimeSelected = onDateTimeSelected,
        onTimeSelected = null,
    )
}

/**
 * A text input for date selection that will launch a native picker dialog when clicked.
 */
@Composable
fun DateInput(
    modifier: Modifier = Modifier,
    initialDate: LocalDate? = null,
    minDate: LocalDate? = null,
    maxDate: LocalDate? = null,
    displayFormat: String = DEFAULT_DATE_FORMAT,
    label: String? = null,
    placeholder: String = displayFormat,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    onClickLabel: String = stringResource(id = R.string.date_input_click_label_default),
    onDateSelected: (date: LocalDate) -> Unit
) {
    // The current wall-clock time fills the time part so the state can be a LocalDateTime. With
    // includeTimeSelection false, only onDateSelected is called, with the bare picked date.
    DateTimeInput(
        modifier = modifier,
        includeTimeSelection = false,
        includeDateSelection = true,
        initialDateTime = initialDate?.toLocalDateTime(LocalTime.now()),
        minDate = minDate,
        maxDate = maxDate,
        displayFormat = displayFormat,
        label = label,
        placeholder = placeholder,
        enabled = enabled,
        singleLine = singleLine,
        onClickLabel = onClickLabel,
        onDateSelected = onDateSelected,
        onDateTimeSelected = null,
        onTimeSelected = null,
    )
}

/**
 * A text input for time selection that will launch a native picker dialog when clicked.
 */
@Composable
fun TimeInput(
    modifier: Modifier = Modifier,
    displayFormat: String = DEFAULT_TIME_FORMAT,
    initialTime: LocalTime? = null,
    label: String? = null,
    placeholder: String = displayFormat,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    onClickLabel: String = stringResource(id = R.string.time_input_click_label_default),
    onTimeSelected: (time: LocalTime) -> Unit,
) {
    DateTimeInput(
        modifier = modifier,
        includeTimeSelection = true,
        includeDateSelection = false,
        initialDateTime = initialTime?.let {
            // Today's date is used as the carrier. Only hour and minute come from initialTime,
            // while seconds and milliseconds stay as they were at composition time.
            LocalDateTime.now()
                .withHourOfDay(it.hourOfDay)
                .withMinuteOfHour(it.minuteOfHour)
        },
        minDate = null,
        maxDate = null,
        displayFormat = displayFormat,
        label = label,
        placeholder = placeholder,
        enabled = enabled,
        singleLine = singleLine,
        onClickLabel = onClickLabel,
        onDateSelected = null,
        onDateTimeSelected = null,
        onTimeSelected = onTimeSelected,
    )
}

/**
 * Shared implementation. Callers pass exactly one non-null callback matching the flags, and every
 * listener uses safe calls, so the null ones are skipped.
 */
@Composable
private fun DateTimeInput(
    modifier: Modifier = Modifier,
    includeTimeSelection: Boolean,
    includeDateSelection: Boolean,
    initialDateTime: LocalDateTime?,
    minDate: LocalDate?,
    maxDate: LocalDate?,
    displayFormat: String,
    label: String?,
    placeholder: String,
    enabled: Boolean,
    singleLine: Boolean,
    onClickLabel: String,
    onDateSelected: ((date: LocalDate) -> Unit)?,
    onDateTimeSelected: ((dateTime: LocalDateTime) -> Unit)?,
    onTimeSelected: ((time: LocalTime) -> Unit)?
) {
    // remember has no key, so only the first initialDateTime seeds this state. Later values passed
    // in do not replace a selection.
    val selectedDate = remember { mutableStateOf(initialDateTime) }
    // Gives the dialogs their starting fields when nothing is selected yet.
    val dateNow = LocalDateTime.now()
    val context = LocalContext.current
    // Puts the picked hour and minute into the existing selection, or into now, keeping its date.
    // It then stores the result and reports it both as a date-time and as a time.
    val timePickerOnTimeSetListener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
        val selectedTime = LocalTime(hourOfDay, minute)
        val outputDate = (selectedDate.value ?: LocalDateTime.now())
            .withHourOfDay(selectedTime.hourOfDay)
            .withMinuteOfHour(selectedTime.minuteOfHour)
        selectedDate.value = outputDate
        onDateTimeSelected?.invoke(outputDate)
        onTimeSelected?.invoke(selectedTime)
    }
    // Rebuilt each composition from the current selection. The final false makes it a 12-hour
    // dialog.
    val timePickerDialog = TimePickerDialog(
        context,
        timePickerOnTimeSetListener,
        selectedDate.value?.hourOfDay ?: dateNow.hourOfDay,
        selectedDate.value?.minuteOfHour ?: dateNow.minuteOfHour,
        false
    )
    // DatePicker months are zero-based, so month 0 becomes January (1). The earlier time of day,
    // or now, is kept. In combined mode the time dialog shown next was built in this composition,
    // so it opens at the hour and minute chosen before this pick.
    val datePickerOnDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        val selectedLocalDate = LocalDate(year, month + 1, day)
        val outputDate = selectedLocalDate.toLocalDateTime(
            selectedDate.value?.toLocalTime() ?: LocalTime.now()
        )
        selectedDate.value = outputDate
        if (!includeTimeSelection) {
            onDateSelected?.invoke(selectedLocalDate)
        } else {
            onDateTimeSelected?.invoke(outputDate)
            timePickerDialog.show()
        }
    }
    // DatePickerDialog expects a zero-based month
    val datePickerDialog = DatePickerDialog(
        context,
        datePickerOnDateSetListener,
        selectedDate.value?.year ?: dateNow.year,
        (selectedDate.value?.monthOfYear?.minus(1)) ?: (dateNow.monthOfYear - 1),
        selectedDate.value?.dayOfMonth ?: dateNow.dayOfMonth
    )
    // toDate gives midnight in the device's default time zone, and its epoch milliseconds bound
    // the picker. Null leaves the picker unbounded.
    minDate?.let {
        datePickerDialog.datePicker.minDate = it.toDate().time
    }
    maxDate?.let {
        datePickerDialog.datePicker.maxDate = it.toDate().time
    }
    // Tracks focus only so the field colors can switch to the focused style.
    val isFocused = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier.width(IntrinsicSize.Min)
    ) {
        // readOnly together with a no-op onValueChange means text changes only through the
        // dialogs.
        OutlinedTextField(
            value = try {
                // No selection gives an empty string, so the placeholder shows instead.
                selectedDate.value?.toString(displayFormat) ?: ""
            } catch (t: Throwable) {
                // Any formatting error, such as a bad pattern, falls back to MM/dd/yyyy.
                selectedDate.value?.toString(DEFAULT_DATE_FORMAT) ?: ""
            },
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusChanged { isFocused.value = it.isFocused }
                .testTag("date_input_text_field"),
            label = label?.let { { Text(text = it) } },
            placeholder = { Text(text = placeholder) },
            singleLine = singleLine,
            enabled = enabled,
            readOnly = true,
            colors = OutlinedTextFieldColors(enabled = enabled, focused = isFocused.value)
        )
        // Drawn after the text field and matching the Box's size, so it sits on top and takes
        // every tap.
        Box(
            modifier = Modifier
                .matchParentSize()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null, // do not show a ripple
                    enabled = enabled,
                    onClickLabel = onClickLabel,
                    onClick = {
                        if (includeDateSelection) {
                            // The date dialog wins whenever dates are included. In combined mode
                            // the time dialog is reached only through the date listener.
                            datePickerDialog.show()
                        } else if (includeTimeSelection) {
                            // Reached only in time-only mode.
                            timePickerDialog.show()
                        }
                        focusRequester.requestFocus()
                    }
                )
                .testTag("date_input_click_target")
        )
    }
}

/**
 * Sample combined input inside GustoTheme. The callback formats the value and drops the result.
 */
@Composable
private fun DateTimeInputPreview() {
    GustoTheme {
        DateTimeInput(
            displayFormat = DEFAULT_DATE_TIME_FORMAT,
            label = "Date/Time Input",
            onDateTimeSelected = { it.toString(DEFAULT_DATE_FORMAT) }
        )
    }
}

/**
 * Sample date-only input, using the date pattern for both the display and the placeholder.
 */
@Composable
private fun DateInputPreview() {
    GustoTheme {
        DateInput(
            displayFormat = DEFAULT_DATE_FORMAT,
            label = "Date Input",
            onDateSelected = { it.toString(DEFAULT_DATE_FORMAT) }
        )
    }
}

/**
 * Sample time-only input, whose placeholder shows the 12-hour time pattern.
 */
@Composable
private fun TimeInputPreview() {
    GustoTheme {
        TimeInput(
            displayFormat = DEFAULT_TIME_FORMAT,
            label = "Time Input",
            onTimeSelected = { it.toString(DEFAULT_TIME_FORMAT) }
        )
    }
}
