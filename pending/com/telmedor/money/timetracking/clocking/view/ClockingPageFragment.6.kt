package com.telmedor.money.timetracking.clocking.view

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.data.service.type.ClockingEventCreationReason
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.databinding.FragmentClockingPageBinding
import com.telmedor.money.timetracking.domain.models.ClockingEventInput
import com.telmedor.money.timetracking.domain.models.ClockingLockedReason
import com.telmedor.money.timetracking.domain.models.EditBlock
import com.telmedor.money.timetracking.domain.models.JobProjectUI
import com.telmedor.money.timetracking.domain.models.ScheduledShiftUI
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.visible

internal class ClockingPageFragment : Fragment() {

    private var headerLockedReason: EditBlock? = null

    private lateinit var viewBinding: FragmentClockingPageBinding

    private var clockingEventInput: ClockingEventInput = ClockingEventInput()

    private val nonWorkLocationClockingEventLauncher: ActivityResultLauncher<Bundle>

    // Scheduled shift selected for clock-in, if any.
    private val scheduledShiftData = mutableStateOf<ScheduledShiftUI?>(null)

    // Jobs and projects available for the scheduled shift clock-in.
    private val scheduledShiftJobProjects = mutableStateOf<JobProjectUI?>(null)

    /**
     * Triggers the clock-in flow after checking for geofencing requirements.
     *
     * Does nothing when no tracker is set.
     *
     * If the user is out of an approved location, they are navigated to the
     * [ReviewClockLocationActivity] to review the location of the clock-in.
     *
     * If the user is in an approved location, the clock-in is triggered immediately.
     */
    private fun clockInWithGeofencingCheck() {
        val trackerId = clockingEventInput.trackerId
        // Without a tracker nothing is logged or sent.
        if (trackerId == null) return

        val isGeofencingRequiredForTracker = isGeofencingRequiredForTracker()
        // Out of location only when geofencing is required, an address is known and no approved
        // work location matched. Without an address the user counts as in location and clocks in
        // directly.
        val isUserOutOfLocation = isGeofencingRequiredForTracker &&
            clockingEventInput.geofencingParams?.address != null &&
            clockingEventInput.geofencingParams?.approvedWorkLocationId == null

        Log.ddInfoLog("ClockingPageFragment", "Is the user out of location? $isUserOutOfLocation")

        // For a scheduled shift clock-in, build the input from the scheduled shift.
        val inputForClockIn = if (clockingEventInput.scheduleShiftUuid != null) {
            buildScheduledShiftInput()
        } else {
            clockingEventInput
        }

        if (isUserOutOfLocation) {
            nonWorkLocationClockingEventLauncher.launch(
                ReviewClockLocationActivity.createArgs(
                    ClockingType.CLOCK_IN,
                    inputForClockIn
                )
            )
        } else {
            viewModel.clockIn(inputForClockIn)
        }
    }

    /**
     * Builds the clock-in input for a scheduled shift.
     *
     * The job is cleared when it matches the job resolved for the shift, and the project is
     * cleared when it matches the shift's project, so only differing values are kept.
     * Without a scheduled shift the current input is returned unchanged.
     */
    private fun buildScheduledShiftInput(): ClockingEventInput {
        // With no selected shift, the job and project of the current input go out unchanged,
        // without trimming.
        val shift = scheduledShiftData.value ?: return clockingEventInput

        // With no loaded job/project data, an empty job list is passed on.
        val jobs = scheduledShiftJobProjects.value?.jobs ?: emptyList()

        val resolvedJobId = resolveJobIdForShift(shift, jobs)

        // Only overrides of the shift's defaults are sent. For example, if job 5 is resolved for
        // the shift and job 5 is selected, jobId becomes null, while job 7 is kept. If the shift's
        // project is 3 and 3 is selected, projectId becomes null.
        return clockingEventInput.copy(
            jobId = if (resolvedJobId == clockingEventInput.jobId) null else clockingEventInput.jobId,
            projectId = if (clockingEventInput.projectId != shift.projectId) clockingEventInput.projectId else null,
        )
    }

    /**
     * Derives the ClockingEventCreationReason for clock-out based on the
     * shift's clock-in reason and the employee's access to scheduling.
     *
     * Logic:
     * - If clock-in was clock_in_from_schedule_shift -> clock_out_from_schedule_shift when the shift
     *   is linked to a schedule shift, otherwise clock_out_from_unscheduled_shift
     * - If clock-in was clock_in_from_unscheduled_shift -> clock_out_from_unscheduled_shift
     * - Any other clock-in reason -> null
     * - If scheduling can't be accessed -> null
     */
    private fun deriveClockOutCreationReason(): com.telmedor.money.data.service.type.ClockingEventCreationReason? {
        val shiftInfo = viewModel.clockedInShift.value
        // With no clocked-in shift or no clock-in reason, the clock-out carries no creation
        // reason.
        if (shiftInfo == null) {
            return null
        }

        val clockInReason = shiftInfo.clockInCreationReason
        if (clockInReason == null) {
            return null
        }

        // Only a completed result counts. A null, loading or failed result is treated as no
        // access, so no reason is derived.
        val canAccessScheduling = schedulingViewModel.canAccessScheduling.value?.let {
            (it as? RepoResult.Complete<Boolean>)?.data
        } ?: false

        if (!canAccessScheduling) {
            return null
        }

        return when (clockInReason) {
            ClockingEventCreationReason.clock_in_from_schedule_shift -> {
                // A scheduled clock-in not linked to a schedule shift is treated as unscheduled.
                if (!shiftInfo.hasLinkedScheduleShift) {
                    ClockingEventCreationReason.clock_out_from_unscheduled_shift
                } else {
                    ClockingEventCreationReason.clock_out_from_schedule_shift
                }
            }
            ClockingEventCreationReason.clock_in_from_unscheduled_shift -> {
                ClockingEventCreationReason.clock_out_from_unscheduled_shift
            }
            else -> null
        }
    }

    /**
     * Shows/hides the blocker sections based on why clocking is unavailable.
     */
    private fun updateBlockSection() {
        // Each locked branch shows exactly one cover and hides the other cover plus every clock-in
        // and clock-out section, so two covers never show together.
        when (val reason = viewModel.clockingUnavailableReason()) {
            is ClockingLockedReason.PayPeriodLocked -> {
                viewBinding.blockerSection.apply {
                    root.visible(true)
                    tvTitle.text = getString(reason.lockedReason.coverTitle)
                    tvMessage.text = getString(reason.lockedReason.coverMessage)
                    ivIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            reason.lockedReason.coverIcon
                        )
                    )
                }

                // Hidden here so that only the pay-period cover remains visible.
                viewBinding.clockingUnavailableBlockerSection.root.gone()
                viewBinding.clockInSection.root.gone()
                viewBinding.clockInUnscheduledShiftSection.root.gone()
                viewBinding.clockInScheduledShiftSection.gone()
                viewBinding.clockOutSection.root.gone()
            }

            is ClockingLockedReason.PayPeriodLockedUnknown -> {
                // Pay period lock state unknown: hide the blockers and all action sections.
                viewBinding.blockerSection.root.gone()
                viewBinding.clockingUnavailableBlockerSection.root.gone()
                viewBinding.clockInSection.root.gone()
                viewBinding.clockInUnscheduledShiftSection.root.gone()
                viewBinding.clockInScheduledShiftSection.gone()
                viewBinding.clockOutSection.root.gone()
            }

            is ClockingLockedReason.ClockingUnavailable -> {
                viewBinding.clockingUnavailableBlockerSection.apply {
                    root.visible(true)
                    tvTitle.text =
                        getString(R.string.blocker_title_clocking_unavailable)
                    tvMessage.text =
                        getString(R.string.blocker_message_clocking_unavailable)
                    ivIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_laptop,
                        )
                    )
                }

                // Hidden so that a pay-period cover left from an earlier state is not shown next
                // to this one.
                viewBinding.blockerSection.root.gone()
                viewBinding.clockInSection.root.gone()
                viewBinding.clockInUnscheduledShiftSection.root.gone()
                viewBinding.clockInScheduledShiftSection.gone()
                viewBinding.clockOutSection.root.gone()
            }

            else -> {
                // Blockers stay as they are while a header locked reason is set.
                if (headerLockedReason == null) {
                    // The action sections are left as they are. The covers are cleared only when
                    // no header cover is set, so a cover from showHeaderLockedCover is not removed
                    // here.
                    viewBinding.blockerSection.root.gone()
                    viewBinding.clockingUnavailableBlockerSection.root.gone()
                }
            }
        }

    }

    /**
     * Shows the blocker cover for a header-level locked reason and hides the other sections.
     */
    private fun showHeaderLockedCover(lockedReason: EditBlock) {
        // This uses the same blockerSection as the pay-period lock, so the two covers replace each
        // other rather than stacking.
        viewBinding.blockerSection.apply {
            root.visible(true)
            tvTitle.text = getString(lockedReason.coverTitle)
            tvMessage.text = getString(lockedReason.coverMessage)
            ivIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    lockedReason.coverIcon
                )
            )
        }

        // Hide the other sections
        viewBinding.clockingUnavailableBlockerSection.root.gone()
        // With the action sections hidden, no clock-in or clock-out control shows under the cover.
        viewBinding.clockInSection.root.gone()
        viewBinding.clockInUnscheduledShiftSection.root.gone()
        viewBinding.clockInScheduledShiftSection.gone()
        viewBinding.clockOutSection.root.gone()
    }
}
