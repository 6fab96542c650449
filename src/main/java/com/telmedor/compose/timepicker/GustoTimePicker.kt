/*
 * Shows a 12-hour Material time picker for a FragmentActivity and tracks the current dialog in one
 * field shared across all calls. showTimePickerDialog closes any tracked dialog, builds a new one
 * through createTimePickerDialog and shows it under a fixed fragment tag. Each dialog's dismiss
 * listener clears the field only while it still points at that dialog, so a newer dialog's
 * reference is never dropped.
 */
package com.telmedor.compose.timepicker

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.telmedor.compose.R
import java.time.LocalTime

/**
 * Gusto design system implementation for Android's Material Time Picker.
 * Handles showing the timepicker, keeping at most one dialog open at a time.
 *
 * Usage:
 *
 * ```
 * GustoTimePicker.showTimePickerDialog(
 *     activity = (context as FragmentActivity),
 *     config = TimeDialogConfig(selectedHour = 10),
 *     onDismissCallback = { ... },
 *     onTimeSelectedCallback = { localTime -> ... }
 * )
 * ```
 */
object GustoTimePicker {

    private const val GUSTO_TIME_PICKER = "GustoTimePicker"

    private var timePickerDialog: DialogFragment? = null

    fun showTimePickerDialog(
        activity: FragmentActivity,
        config: TimeDialogConfig? = null,
        onDismissCallback: (() -> Unit)? = null,
        onTimeSelectedCallback: (LocalTime) -> Unit
    ) {
        // A finishing or destroyed activity gets no dialog and no callback.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }

        // Closing the earlier picker first keeps at most one open at a time.
        timePickerDialog?.dismiss()
        timePickerDialog = createTimePickerDialog(
            title = config?.title,
            selectedHour = config?.selectedHour,
            selectedMinute = config?.selectedMinute,
            showAsTextInput = config?.showAsTextInput ?: false,
            onDismissCallback = onDismissCallback,
            onTimeSelectedCallback = onTimeSelectedCallback
        ).also { dialog ->
            dialog.show(activity.supportFragmentManager, GUSTO_TIME_PICKER)
        }
    }

    private fun createTimePickerDialog(
        title: CharSequence?,
        selectedHour: Int?,
        selectedMinute: Int?,
        showAsTextInput: Boolean,
        onDismissCallback: (() -> Unit)? = null,
        onTimeSelectedCallback: (LocalTime) -> Unit
    ): MaterialTimePicker {
        val timePickerBuilder = MaterialTimePicker.Builder()
            .setInputMode(if (showAsTextInput) MaterialTimePicker.INPUT_MODE_KEYBOARD else MaterialTimePicker.INPUT_MODE_CLOCK)
            .setTimeFormat(TimeFormat.CLOCK_12H)
            .setTheme(R.style.GustoDialog_TimePickerDialog)
            .setTitleText(title)

        // Unset hour or minute leaves the builder's own default in place.
        selectedHour?.let(timePickerBuilder::setHour)
        selectedMinute?.let(timePickerBuilder::setMinute)

        return timePickerBuilder.build().apply {
            addOnPositiveButtonClickListener {
                // Hour and minute are read from the picker when the button is clicked, so the
                // callback gets the time the user chose.
                onTimeSelectedCallback(LocalTime.of(hour, minute))
            }

            addOnDismissListener {
                onDismissCallback?.invoke()
                // A dialog replaced by a newer one must not clear the field that now holds the
                // newer dialog.
                if (timePickerDialog === this@apply) {
                    timePickerDialog = null
                }
            }
        }
    }
}
