/*
 * Renders a form date input as a read-only text field that opens a Material date picker when
 * tapped. The picked day is formatted and held as Compose state. On every composition that state
 * is copied back into the input object, so input.value always matches what is shown. Closing the
 * picker without confirming leaves the value unchanged.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components.inputs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.ui.internal.screens.form.util.mapToString
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A date input: a field that opens a date picker; the picked day is written to the input in its
 * date format.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FormDatePickerInput(input: Input.DatePickerInput, validationError: Input.ValidationError?) {
    // Keyed on input.id, so a different input starts from its own stored value instead of the
    // previous input's value.
    var date by remember(input.id) { mutableStateOf(input.value) }
    // This runs during every composition and mutates the input that was passed in. The form reads
    // the current date from input.value, not from a callback.
    input.value = date
    var pickerOpen by remember { mutableStateOf(false) }
    Box {
        OutlinedTextField(
            modifier = Modifier.fillMaxWidth(),
            value = date.orEmpty(),
            onValueChange = {},
            readOnly = true,
            label = { Text(input.label.title) },
            isError = validationError != null,
            supportingText = { Text(validationError.mapToString(LocalContext.current).orEmpty()) },
        )
        // A box stretched over the whole field opens the picker on any tap. The field itself is
        // read-only and ignores edits.
        Box(modifier = Modifier.matchParentSize().clickable { pickerOpen = true })
    }
    if (pickerOpen) {
        // The picker state is created inside the if, so it is dropped when the dialog closes. Each
        // opening starts with no selection.
        val pickerState = rememberDatePickerState()
        DatePickerDialog(
            onDismissRequest = { pickerOpen = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        // The picker gives the day's start in UTC.
                        pickerState.selectedDateMillis?.let {
                            // The day is formatted in UTC because the picker's millis are midnight
                            // UTC. In a zone five hours behind UTC, formatting in local time would
                            // land at 19:00 on the previous day and show the wrong date. If the
                            // input has no date format, yyyy-MM-dd is used. If nothing was picked,
                            // OK just closes the dialog.
                            date = SimpleDateFormat(input.dateFormat ?: "yyyy-MM-dd", Locale.getDefault())
                                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                                .format(Date(it))
                        }
                        pickerOpen = false
                    },
                ) { Text(stringResource(android.R.string.ok)) }
            },
        ) { DatePicker(state = pickerState) }
    }
}
