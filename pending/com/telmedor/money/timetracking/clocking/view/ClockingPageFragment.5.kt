package com.telmedor.money.timetracking.clocking.view

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.util.extensions.format
import com.telmedor.money.data.service.type.ClockingEventCreationReason
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.databinding.FragmentClockingPageBinding
import com.telmedor.money.timetracking.domain.models.AutoBreakAlertType
import com.telmedor.money.timetracking.domain.models.ClockingEventInput
import com.telmedor.money.timetracking.domain.models.CompanyBreakPolicy
import com.telmedor.money.timetracking.domain.models.PolicyRule
import com.telmedor.money.timetracking.domain.models.ScheduledShiftUI
import com.telmedor.money.timetracking.domain.models.ShiftMissingBreak
import com.telmedor.money.timetracking.shift.view.AddEditShiftDetailsActivity
import com.telmedor.money.timetracking.ui.compose.DrawerBreakPicker
import com.telmedor.money.timetracking.ui.compose.DrawerSkippedBreak
import com.telmedor.money.timetracking.ui.compose.ScheduledShiftSection
import com.telmedor.money.timetracking.ui.compose.addSkippedBreakText
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.show
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.views.GustoDrawer
import com.telmedor.ui.views.GustoDrawerEvent
import org.joda.time.DateTime

class ClockingPageFragment : Fragment() {

    private lateinit var viewBinding: FragmentClockingPageBinding

    var clockingEventInput: ClockingEventInput = ClockingEventInput()

    // Section containing view elements for clocking in/out, this will change depending on view mode
    private var clockHeaderViewGroup: ViewGroup? = null

    // Tracks whether the user explicitly overrode the scheduled shift's project
    private var scheduledShiftProjectOverridden: Boolean = false

    // Scheduled Shift UI — Compose-managed state for ClockInScheduledShiftSection
    private val scheduledShiftData: MutableState<ScheduledShiftUI?> = mutableStateOf(null)
    private val scheduledShiftAllShifts: MutableState<List<ScheduledShiftUI>> = mutableStateOf(emptyList())
    private val scheduledShiftJobProjects: MutableState<com.telmedor.money.timetracking.domain.models.JobProjectUI?> =
        mutableStateOf(null)
    private val scheduledShiftGreeting: MutableState<String?> = mutableStateOf(null)
    private val scheduledShiftHasStarted: MutableState<Boolean>
    private val scheduledShiftLoading: MutableState<Boolean>

    private val nonWorkLocationClockingEventLauncher: ActivityResultLauncher<Bundle>
    private val editShiftActivityLauncher: ActivityResultLauncher<Bundle>

    private fun setupClockingSection() {
        viewBinding.clockOutSection.apply {
            clJobTypeLabel.visible(false)
            clProjectLabel.visible(false)
            clTaskLabel.visible(false)
            clNoteContainer.visible(false)
            btnBreak.visible(true)
            btnClockOut.setOnClickListener {
                viewModel.trackerSettings.value?.trackerID?.let {
                    // The creation reason is set before branching so the review screen, the
                    // skipped-breaks drawer and the direct clock-out all carry it.
                    clockingEventInput.creationReason = deriveClockOutCreationReason()

                    // When geofencing is required and an address was captured that has no approved
                    // work location, clock-out goes through the location review screen; return@let
                    // skips both the drawer and the direct clockOut call.
                    if (isGeofencingRequiredForTracker() && clockingEventInput.geofencingParams?.address != null && clockingEventInput.geofencingParams?.approvedWorkLocationId == null) {
                        nonWorkLocationClockingEventLauncher.launch(
                            ReviewClockLocationActivity.createArgs(
                                clockingType = ClockingType.CLOCK_OUT,
                                clockingEventInput = clockingEventInput
                            )
                        )
                        return@let
                    }

                    // Check if we should show the skipped breaks drawer
                    val companyBreakPolicyUI: CompanyBreakPolicy? =
                        viewModel.trackerSettings.value?.companyBreakPolicies?.firstOrNull { it.uuid == viewModel.assignedBreakPolicy.value?.breakPolicyUuid }
                    val hasPaidBreaks: Boolean = companyBreakPolicyUI?.hasBreakPremium ?: false
                    val stateHasJurisdiction: Boolean = companyBreakPolicyUI?.jurisdiction == null
                    val skippedBreaks: List<ShiftMissingBreak>? = viewModel.clockedInShift.value?.missedBreaks
                    // A null missed-break list counts as zero, so the drawer needs at least one
                    // missed break.
                    val shouldShowSkippedBreaksDrawer = hasPaidBreaks && stateHasJurisdiction && (skippedBreaks?.size ?: 0 > 0)

                    if (shouldShowSkippedBreaksDrawer) {

                        GustoDrawer.showDrawer(
                            requireActivity(),
                            layoutResId = R.layout.drawer_skipped_breaks,
                        ) { drawer, event ->
                            when (event) {
                                GustoDrawerEvent.DRAWER_SHOWING -> {
                                    drawer.contentView.findViewById<ComposeView>(R.id.drawerSkippedBreaksComposeContent).setContent {
                                        val skippedBreakUI: List<ShiftMissingBreak> =
                                            skippedBreaks.addSkippedBreakText(companyBreakPolicyUI)

                                        val isOvernight =
                                            viewModel.clockedInShift.value?.hasOvernightMissedBreak == true

                                        // Remembered per fragment and drawer so recomposition
                                        // keeps one callback instance. The pair's first list goes
                                        // to missedScheduledBreaks and its second to
                                        // missedUnscheduledBreaks, only in the input passed to
                                        // this clockOut call.
                                        val onClockOutWithBreaks = remember(this@ClockingPageFragment, drawer) {
                                            { skippedBreaks: Pair<List<ShiftMissingBreak>, List<ShiftMissingBreak>> ->
                                                viewModel.clockOut(
                                                    clockingEventInput.copy(
                                                        missedScheduledBreaks = skippedBreaks.first,
                                                        missedUnscheduledBreaks = skippedBreaks.second
                                                    )
                                                )
                                                // The drawer closes only after clockOut has been
                                                // requested from this callback.
                                                drawer.dismiss()
                                            }
                                        }

                                        DrawerSkippedBreak(
                                            missedBreaks = skippedBreakUI,
                                            isMultiDayShift = isOvernight,
                                            companyBreakPolicyUI = companyBreakPolicyUI,
                                            onClockOutWithBreaks = onClockOutWithBreaks
                                        )
                                    }
                                }

                                else -> Unit
                            }
                        }
                    } else {
                        // No skipped-breaks prompt applies, so the current input is sent as is.
                        viewModel.clockOut(clockingEventInput)
                    }
                }
            }
            btnEditCurrentShift.setOnClickListener {
                timeTrackingCatalog.tapButtonEditCurrentShiftTimeTrackingDashboardTimeTracking()

                val payPeriod = viewModel.currentPayPeriodTotals.value?.payPeriod
                val trackerID = viewModel.trackerSettings.value?.trackerID
                val shiftID = viewModel.clockedInShift.value?.shiftId

                // Editing needs the pay period, tracker and shift together; if any is missing the
                // tap only logs and opens nothing.
                if (payPeriod != null && trackerID != null && shiftID != null) {
                    editShiftActivityLauncher.launch(
                        AddEditShiftDetailsActivity.createArgs(
                            shiftID = shiftID,
                            trackerID = trackerID,
                            shiftDate = viewModel.clockedInShift.value?.clockDate?.toIsoDate(),
                            payPeriodStart = payPeriod.payPeriodStart.format("yyyy-MM-dd"),
                            payPeriodEnd = payPeriod.payPeriodEnd.format("yyyy-MM-dd"),
                            payPeriodAbilities = payPeriod.abilities
                        )
                    )
                } else {
                    Log.error { "populateClockOutSection null check failed (payPeriod: $payPeriod, trackerID: $trackerID, shiftID: $shiftID)" }
                }
            }
            btnBreak.setOnClickListener {
                GustoDrawer.showDrawer(
                    requireActivity(),
                    layoutResId = R.layout.drawer_break_picker,
                ) { drawer, event ->
                    when (event) {
                        GustoDrawerEvent.DRAWER_SHOWING -> {
                            drawer.contentView.findViewById<ComposeView>(R.id.drawerComposeContent).setContent {
                                // Get break rules from tracking settings
                                val rules: List<PolicyRule> =
                                    viewModel.trackerSettings.value?.companyBreakPolicies?.firstOrNull { it.uuid == viewModel.assignedBreakPolicy.value?.breakPolicyUuid }?.rules
                                        ?: emptyList()

                                // If given rules are empty, default to the unpaid break rule
                                val ruleSet = rules.takeIf { it.isNotEmpty() }
                                    ?: listOf(PolicyRule.NON_COMPLIANCE_UNPAID_BREAK_POLICY_RULE)

                                // Collected with the lifecycle so the alert type stays current
                                // while the picker is open.
                                val currentSectionUI by
                                    viewModel.clockingSectionUI.collectAsStateWithLifecycle()
                                val autoBreakAlertType: AutoBreakAlertType =
                                    currentSectionUI.autoBreakAlertType

                                // Remembered per fragment and drawer so the picker keeps a stable
                                // click callback across recompositions.
                                val onRuleClicked = remember(this@ClockingPageFragment, drawer) {
                                    { breakPolicyRule: PolicyRule ->
                                        Log.info("Rule tile clicked with ID ${breakPolicyRule}.uuid")

                                        // Without a tracker ID no break starts and the drawer
                                        // stays open.
                                        viewModel.trackerSettings.value?.trackerID?.let {
                                            viewModel.startBreak(
                                                it,
                                                breakPolicyRule,
                                                DateTime.now()
                                            )
                                            drawer.dismiss()
                                        }
                                    }
                                }
                                // Show the break picker
                                DrawerBreakPicker(
                                    breakList = ruleSet,
                                    autoBreakAlertType = autoBreakAlertType,
                                    onBreakClicked = onRuleClicked
                                )
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }

        viewBinding.clockInSection.apply {
            clClockingEventFields.visible(false)
            btnClockIn.setOnClickListener {
                clockInWithGeofencingCheck()
            }

            tvBackToUpcomingShifts.setOnClickListener {
                exitUnscheduledForm()
                // The clock-in form is hidden before either header is shown, so only one header
                // section is visible.
                viewBinding.clockInSection.root.gone()
                val scheduledShift = scheduledShiftData.value
                if (scheduledShift != null) {
                    // Returning to a scheduled shift from unscheduled form
                    clockingEventInput.scheduleShiftUuid = scheduledShift.externalShiftId
                    clockingEventInput.creationReason = ClockingEventCreationReason.clock_in_from_schedule_shift
                    applyScheduleShiftClockingCardDefaults(scheduledShift)
                    viewBinding.clockInScheduledShiftSection.show()
                    // clockHeaderViewGroup always points at the header section currently shown.
                    clockHeaderViewGroup = viewBinding.clockInScheduledShiftSection
                } else {
                    // Genuine walk-in unscheduled (no upcoming shifts today)
                    clockingEventInput.scheduleShiftUuid = null
                    // No creation reason is set for a walk-in with no scheduled shift.
                    clockingEventInput.creationReason = null
                    viewBinding.clockInUnscheduledShiftSection.root.show()
                    clockHeaderViewGroup = viewBinding.clockInUnscheduledShiftSection.root
                }
            }
        }

        viewBinding.clockInUnscheduledShiftSection.apply {
            btnClockInUnscheduled.setOnClickListener {
                // Set before branching so both the direct clock-in and the later form submission
                // carry the unscheduled reason.
                clockingEventInput.creationReason = ClockingEventCreationReason.clock_in_from_unscheduled_shift
                if (viewModel.clockingSectionUI.value.canClockInDirectly) {
                    // Bypass the form and clock straight in
                    clockInWithGeofencingCheck()
                } else {
                    enterUnscheduledForm()
                    applyClockingCardDefaults()
                    viewBinding.clockInUnscheduledShiftSection.root.gone()
                    viewBinding.clockInSection.tvClockInCallToAction.text =
                        getString(R.string.unscheduled_shift_lets_get_to_work)
                    viewBinding.clockInSection.root.show()
                    clockHeaderViewGroup = viewBinding.clockInSection.root
                }
            }
        }

        // Composition is disposed with the view tree's lifecycle, so it is released when the
        // fragment's view is destroyed even though the fragment may live on.
        viewBinding.clockInScheduledShiftSection.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        // Reads the MutableState fields, so assigning any of them recomposes the card; with no
        // scheduled shift nothing is drawn.
        viewBinding.clockInScheduledShiftSection.setContent {
            val shift = scheduledShiftData.value
            if (shift != null) {
                ScheduledShiftSection(
                    shift = shift,
                    allShifts = scheduledShiftAllShifts.value,
                    jobs = scheduledShiftJobProjects.value,
                    greeting = scheduledShiftGreeting.value,
                    hasStarted = scheduledShiftHasStarted.value,
                    isLoading = scheduledShiftLoading.value,
                    onClockInClick = remember(this@ClockingPageFragment, shift) {
                        {
                            clockingEventInput.scheduleShiftUuid =
                                shift.externalShiftId
                            // The override flag is sent as true or null, never false.
                            clockingEventInput.overrideScheduleShiftProject =
                                if (scheduledShiftProjectOverridden) true else null
                            clockingEventInput.creationReason =
                                ClockingEventCreationReason.clock_in_from_schedule_shift
                            clockInWithGeofencingCheck()
                        }
                    },
                    onSwitchToUnscheduled = remember(this@ClockingPageFragment) {
                        {
                            // Clears every scheduled-shift field so the unscheduled clock-in
                            // carries no schedule link.
                            clockingEventInput.scheduleShiftUuid = null
                            clockingEventInput.overrideScheduleShiftProject = null
                            clockingEventInput.creationReason =
                                ClockingEventCreationReason.clock_in_from_unscheduled_shift
                            // Hide the scheduled shift card
                            viewBinding.clockInScheduledShiftSection.gone()

                            // Same choice as the unscheduled button: clock in directly when
                            // allowed, otherwise show the full form.
                            if (viewModel.clockingSectionUI.value.canClockInDirectly) {
                                // Bypass the form and clock straight in
                                clockInWithGeofencingCheck()
                            } else {
                                // Enter form mode and show the full clock-in form
                                enterUnscheduledForm()
                                applyClockingCardDefaults()
                                viewBinding.clockInSection.tvClockInCallToAction.text =
                                    getString(R.string.unscheduled_shift_lets_get_to_work)
                                viewBinding.clockInSection.root.show()
                                clockHeaderViewGroup = viewBinding.clockInSection.root
                            }
                        }
                    },
                    onCarouselSelect = remember(this@ClockingPageFragment) {
                        { selected ->
                            val jobTypes = scheduledShiftJobProjects.value?.jobs ?: emptyList()
                            // Picking another shift adopts that shift's job and project, clears
                            // the task and drops any earlier project override.
                            clockingEventInput.jobId =
                                resolveJobIdForShift(selected, jobTypes)
                            clockingEventInput.projectId = selected.projectId
                            clockingEventInput.taskId = null
                            scheduledShiftProjectOverridden = false
                            // Update the displayed data — recomposes the card
                            scheduledShiftData.value = selected
                            // Evaluated once at selection; it does not update later as time
                            // passes.
                            scheduledShiftHasStarted.value = selected.startTime.isBeforeNow
                        }
                    },
                    onJobSelected = remember(this@ClockingPageFragment) {
                        { jobId -> clockingEventInput.jobId = jobId }
                    },
                    onProjectSelected = remember(this@ClockingPageFragment, shift) {
                        { projectId ->
                            clockingEventInput.projectId = projectId
                            // A task belongs to a project, so changing the project clears it.
                            clockingEventInput.taskId = null
                            // True only when the project is cleared (null or empty) while the
                            // shift has a project. For example, shift project "p1" with a null
                            // pick gives true, and a "p2" pick gives false.
                            scheduledShiftProjectOverridden = projectId.isNullOrEmpty() && shift.projectId != null
                        }
                    },
                    onTaskSelected = remember(this@ClockingPageFragment) {
                        { taskId -> clockingEventInput.taskId = taskId }
                    }
                )
            }
        }
    }

}
