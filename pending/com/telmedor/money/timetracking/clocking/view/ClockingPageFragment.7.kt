package com.telmedor.money.timetracking.clocking.view

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.databinding.FragmentClockingPageBinding
import com.telmedor.ui.extensions.appearFromTop
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.show

class ClockingPageFragment : Fragment() {

    private lateinit var viewBinding: FragmentClockingPageBinding
    private var clockHeaderViewGroup: ViewGroup? = null
    private var onUnscheduledForm = false

    private fun enterUnscheduledForm() {
        onUnscheduledForm = true
        viewBinding.clockInSection.tvBackToUpcomingShifts.show()
    }

    private fun exitUnscheduledForm() {
        onUnscheduledForm = false
        viewBinding.clockInSection.tvBackToUpcomingShifts.gone()
    }

    private fun updateClockInHeader(
        isClockedIn: Boolean,
        isOnBreak: Boolean,
        showClockInUnscheduledShift: Boolean = false,
        showClockInScheduledShift: Boolean = false,
    ) {
        // Header updates are serialized on the fragment, so visibility changes and
        // clockHeaderViewGroup stay consistent with each other.
        synchronized(this) {
            val clockingUnavailableReason = viewModel.clockingUnavailableReason()
            val canClock = clockingUnavailableReason == null

            topBarHost.onClockStateChanged(
                isClockedIn = isClockedIn,
                isOnBreak = isOnBreak,
                canClock = canClock
            )

            // No header section is shown while on break or when clocking is unavailable
            if (isOnBreak || !canClock) {
                viewBinding.clockInSection.root.gone()
                viewBinding.clockInUnscheduledShiftSection.root.gone()
                viewBinding.clockInScheduledShiftSection.gone()
                viewBinding.clockOutSection.root.gone()
                // Clearing this makes the next visible header count as new, so it shows and
                // animates again after a break.
                clockHeaderViewGroup = null
                return
            }

            // While the unscheduled form is open, both shift sections stay hidden so the form in
            // clockInSection keeps the header.
            val showUnscheduledShiftSection = !isClockedIn && showClockInUnscheduledShift && !onUnscheduledForm
            val showScheduledShiftSection = !isClockedIn && showClockInScheduledShift && !onUnscheduledForm

            val oldViewGroup = (if (isClockedIn) viewBinding.clockInSection.root else viewBinding.clockOutSection.root)
            val newViewGroup: ViewGroup

            // Order sets priority: with scheduled and unscheduled both requested, the scheduled
            // section wins.
            when {
                isClockedIn -> {
                    // Clocking in ends the unscheduled form, so a later clock-out returns to the
                    // default header.
                    exitUnscheduledForm()
                    newViewGroup = viewBinding.clockOutSection.root
                }
                showScheduledShiftSection -> {
                    newViewGroup = viewBinding.clockInScheduledShiftSection
                }
                showUnscheduledShiftSection -> {
                    newViewGroup = viewBinding.clockInUnscheduledShiftSection.root
                }
                else -> {
                    // On the form, its text and back link are left as they are.
                    if (!onUnscheduledForm) {
                        viewBinding.clockInSection.tvClockInCallToAction.setText(R.string.off_the_clock)
                        exitUnscheduledForm()
                    }
                    newViewGroup = viewBinding.clockInSection.root
                }
            }

            if (!isClockedIn)
                viewBinding.clockOutSection.root.gone()

            if (isClockedIn || showUnscheduledShiftSection || showScheduledShiftSection) {
                viewBinding.clockInSection.root.gone()
            }

            if (isClockedIn || !showUnscheduledShiftSection) {
                viewBinding.clockInUnscheduledShiftSection.root.gone()
            }
            if (isClockedIn || !showScheduledShiftSection) {
                viewBinding.clockInScheduledShiftSection.gone()
            }

            // Only a change of header group animates, so repeated calls with the same state don't
            // replay appearFromTop.
            if (clockHeaderViewGroup != newViewGroup) {
                oldViewGroup.gone()
                clockHeaderViewGroup = newViewGroup
                newViewGroup.show()

                newViewGroup.appearFromTop { _, _ -> }
            }
        }
    }
}
