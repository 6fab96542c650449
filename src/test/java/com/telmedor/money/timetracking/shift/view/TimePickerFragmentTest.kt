/*
 * Checks that the callback given to TimePickerFragment.showPicker still receives the chosen time
 * after the activity is recreated while the dialog is open.
 */
package com.telmedor.money.timetracking.shift.view

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.telmedor.money.timetracking.domain.models.ClockTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TimePickerFragmentTest {
    @Test
    fun aTimeSetAfterTheScreenIsRebuiltReachesTheCaller() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        var picked: ClockTime? = null
        TimePickerFragment.showPicker(controller.get().supportFragmentManager, ClockTime(7, 15)) { _, hour, minute ->
            picked = ClockTime(hour, minute)
        }
        // Runs the pending fragment transaction so the dialog exists before the recreation.
        shadowOf(Looper.getMainLooper()).idle()

        // Turning the phone rebuilds the screen while the picker is open.
        val activity = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Finds the restored fragment by the tag "TimePickerFragment", which showPicker must use,
        // and takes its dialog from the new activity.
        val dialog = (activity.supportFragmentManager.findFragmentByTag("TimePickerFragment") as TimePickerFragment).dialog as TimePickerDialog
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE)

        // The picker was never moved, so the expected time is the initial 7:15.
        assertEquals(ClockTime(7, 15), picked)
    }
}
