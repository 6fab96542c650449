/*
 * Wraps a platform TimePickerDialog in a retained DialogFragment. showPicker stores the listener
 * and start time on a new instance before showing it, and onCreateDialog reads them when the
 * dialog is built. Those fields must therefore be set before show is called.
 */
package com.telmedor.money.timetracking.shift.view

import android.app.TimePickerDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.timetracking.domain.models.ClockTime
import com.telmedor.money.timetracking.domain.models.toClockTime
import java.util.Calendar
import java.util.Locale

/**
 * Shows a [android.app.TimePickerDialog] preset to an initial [ClockTime]
 */
internal class TimePickerFragment : DialogFragment() {

    /**
     * These fields are kept only on the instance, which is retained (see [showPicker]) so a
     * configuration change such as rotation keeps the callback and the time.
     */
    private var onTimeSetCallback: TimePickerDialog.OnTimeSetListener? = null
    /**
     * Defaults to the device's current time, so with no initialTime passed to showPicker the
     * dialog opens at now.
     */
    private var initialTime: ClockTime =
        Calendar.getInstance(Locale.getDefault()).toClockTime()

    /**
     * The final false argument puts the dialog in 12-hour AM/PM mode.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): TimePickerDialog =
        TimePickerDialog(
            activity,
            onTimeSetCallback,
            initialTime.hourOfDay,
            initialTime.minute,
            false
        )

    internal companion object {

        private const val TAG = "TimePickerFragment"

        fun showPicker(
            fragmentMgr: FragmentManager?,
            initialTime: ClockTime? = null,
            onTimeSet: TimePickerDialog.OnTimeSetListener
        ): TimePickerFragment =
            TimePickerFragment().apply {
                retainInstance = true
                onTimeSetCallback = onTimeSet
                initialTime?.let { this.initialTime = it }
            }.also { fragment ->
                fragmentMgr?.let {
                    // If fragmentMgr is null, the configured fragment is still returned but is
                    // never shown, and only a warning is logged.
                    fragment.show(it, TAG)
                } ?: Log.w(TAG, "Date Picker FragmentManager is null, can't show Dialog.")
            }
    }
}
