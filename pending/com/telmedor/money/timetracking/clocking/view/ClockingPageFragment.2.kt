package com.telmedor.money.timetracking.clocking.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.telmedor.android.navigation.model.SubLevelNavDestination
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.observability.logging.UserFacingInfo
import com.telmedor.foundation.util.extensions.format
import com.telmedor.money.data.service.type.ClockingEventCreationReason
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.broadcast.TimeTrackingBroadcastEvent
import com.telmedor.money.timetracking.broadcast.TimeTrackingEventBroadcaster
import com.telmedor.money.timetracking.databinding.FragmentClockingPageBinding
import com.telmedor.money.timetracking.domain.enums.ClockingEventSubmissionStatus
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import com.telmedor.money.timetracking.domain.models.ClockInSectionUI
import com.telmedor.money.timetracking.domain.models.ClockingEventInput
import com.telmedor.money.timetracking.domain.models.PayPeriodHoursBreakdownUI
import com.telmedor.money.timetracking.domain.models.ScheduledShiftUI
import com.telmedor.money.timetracking.payperiod.view.PayPeriodListActivity
import com.telmedor.money.timetracking.payperiod.view.PayPeriodOverviewActivity
import com.telmedor.money.timetracking.shift.view.AddEditShiftDetailsActivity
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.show
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.views.PennyLoaderView

/**
 * Clocking page fragment: builds the view and wires the ViewModel and
 * navigation observers to the clocking, pay period, time off and
 * location sections.
 */
class ClockingPageFragment : Fragment() {
    /**
     * Cleared after every clock-out.
     */
    private var scheduledShiftProjectOverridden = false
    private lateinit var viewBinding: FragmentClockingPageBinding
    var clockingEventInput: ClockingEventInput = ClockingEventInput()
    /**
     * Stays -1 until the clocked-in shift observer first computes it.
     */
    private var unpaidBreakSeconds: Int = -1

    private val scheduledShiftData: MutableState<ScheduledShiftUI?> = mutableStateOf(null)

    private val payPeriodOverviewLauncher: ActivityResultLauncher<Bundle>
    private val payPeriodSelectionLauncher: ActivityResultLauncher<Bundle>
    private val schedulingBetaFeatureFlagIsActive: Boolean
    /**
     * Inflates the page and registers every observer against viewLifecycleOwner, so they stop with
     * the view, not the fragment. It then starts the first fetch and turns the loader on. The
     * section setup calls come last.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = FragmentClockingPageBinding.inflate(inflater, container, false)
        gustoToolbar()?.gone()
        // The host decides whether this fragment shows its own header.
        if (!getTopBarHost().showFragmentHeader) {
            viewBinding.clHeader.gone()
        }

        viewBinding.evError.setRetryCallback { viewModel.fetchForClockingPageFragment() }
        viewBinding.srlRefresh.setOnRefreshListener {
            viewModel.fetchForClockingPageFragment()
            insightsViewModel.requestTimeDashboardInsights()
        }

        // Present different options depending on company type
        with(viewBinding.payPeriodOptionsSection.crPastPayPeriods) {
            setTitleStyle(1)
            // Contractors get no icon, and the row reads as past weeks instead of past pay
            // periods.
            setIcon(if (viewModel.isContractor()) null else R.drawable.ic_history)
            setTitleRes(if (viewModel.isContractor()) R.string.past_weeks else R.string.past_pay_periods)
            setPillText(null)
            setOnClickListener {
                timeTrackingCatalog.tapButtonPastPayPeriodsTimeTrackingDashboardTimeTracking()
                // Tapping does nothing until tracker settings have loaded.
                viewModel.getTrackerSettings().value?.trackerID?.let { trackerID ->
                    payPeriodSelectionLauncher.launch(PayPeriodListActivity.createArgs(trackerID))
                }
            }
        }
        // My Schedule is wired up only behind the flag. The row shows only when the access check
        // completes with true, so loading and errors keep it hidden.
        if (schedulingBetaFeatureFlagIsActive) {
            with(viewBinding.payPeriodOptionsSection.crMySchedule) {
                setTitleStyle(1)
                setIcon(R.drawable.illo_calendar)
                setTitleRes(R.string.my_schedule)
                setPillText(null)
                setOnClickListener {
                    schedulingAnalytics.tapButtonMyScheduleCardTimeTabMyScheduleCardScheduling()
                    timeTrackingCatalog.tapButtonMyScheduleTimeTrackingDashboardTimeTracking()
                    launchScheduleWebView()
                }
            }
            schedulingViewModel.fetchSchedulingAccess()
            schedulingViewModel.canAccessScheduling.asLiveData()
                .observe(viewLifecycleOwner) { result ->
                    val visible = (result as? RepoResult.Complete)?.data == true
                    viewBinding.payPeriodOptionsSection.mySchedule.visibility =
                        if (visible) View.VISIBLE else View.GONE
                }
        }
        // Apply seasonal variant to the loading penny
        viewBinding.ivLoadingImage.setImageDrawable(
            PennyLoaderView.getSeasonalPenny(requireContext())
        )
        with(viewModel) {
            isRequestPending().observe(viewLifecycleOwner) { isPending ->
                viewBinding.evError.isEnabled = !isPending
            }

            error.observe(viewLifecycleOwner) { error ->
                if (error == null) {
                    return@observe
                }
                // A failed clock-in started from a scheduled shift only stops the clocking
                // spinner. No error banner is shown, and refresh and page loading are left as they
                // are.
                if (
                    error is TimeTrackingError &&
                        error.errorResId == R.string.error_clocking_in &&
                        clockingEventInput.creationReason ==
                            ClockingEventCreationReason.clock_in_from_schedule_shift
                ) {
                    setClockingEventLoading(false)
                    return@observe
                }

                // A pay period fetch error still shows the banner, but it leaves the clocking
                // spinner, pull-to-refresh, page loader and empty state untouched.
                val payPeriodErrorOccurred =
                    (error as? UserFacingInfo)?.errorResId == R.string.error_fetching_pay_periods
                viewBinding.infvErrorMessage.show(
                    info =
                        (error as? UserFacingInfo)?.errorResId?.let { getString(it) }
                            ?: getString(R.string.error_generic_title),
                    message = error.message,
                )
                if (!payPeriodErrorOccurred) {
                    setClockingEventLoading(false)
                    viewBinding.srlRefresh.isRefreshing = false
                    setLoading(false)
                    // The empty-state error appears only when jobs and projects have never loaded.
                    // If they were loaded earlier, the existing content stays on screen under the
                    // banner.
                    if (viewModel.getJobProjects().value == null) {
                        handleEmptyStateError(showError = true)
                    }
                }
            }
            // Routing order matters. A missing timezone setting goes to onboarding first. Next,
            // required geofencing with no tracker choice yet (null) goes to geofencing onboarding.
            // Only then is the tracker id stored for clocking events. The location section is
            // refreshed in all three cases.
            getTrackerSettings().observe(viewLifecycleOwner) { info ->
                if (!info.timezoneSettingExists) {
                    findNavController()
                        .navigateSafely(
                            R.id.clockingToOnboarding,
                            bundleOf(
                                "trackerId" to info.trackerID,
                            ),
                            "ClockingPageFragment",
                        )
                } else if (
                    isGeofencingRequiredForTracker() && info.geofencingEnabledByTracker == null
                ) {
                    findNavController()
                        .navigateSafely(
                            R.id.clockingToGeofencingOnboarding,
                            bundleOf(
                                "trackerUuid" to info.trackerUUID,
                                "companyName" to info.companyName,
                            ),
                            "ClockingPageFragment",
                        )
                } else {
                    clockingEventInput.trackerId = info.trackerID
                    // Geofencing is required and permitted on the device, but turned off for the tracker
                    if (
                        isGeofencingRequiredForTracker() &&
                            checkForDeviceLocationPermissions() &&
                            info.geofencingEnabledByTracker == false
                    ) {
                        // Reached only when the tracker explicitly has geofencing off (false), not
                        // when it is undecided (null). If tracker settings are unavailable here,
                        // an empty UUID is sent.
                        viewModel.setGeofencingEnabledForTracker(
                            viewModel.getTrackerSettings().value?.trackerUUID ?: "",
                            true,
                        )
                    }
                }
                updateLocationSection()
            }
            getAllPayPeriods().observe(viewLifecycleOwner) { payPeriods ->
                val currentPayPeriod = payPeriods.firstOrNull { it.isCurrent() }?.payPeriod
                // The options section is hidden when there are no pay periods. The current pay
                // period card shows only if one of them is current.
                viewBinding.payPeriodOptionsSection.root.visible(payPeriods.isNotEmpty())
                viewBinding.payPeriodOptionsSection.currentPayPeriodCard.visible(
                    currentPayPeriod != null
                )
            }
            getCurrentPayPeriodTotals().observe(viewLifecycleOwner) { nullablePayPeriodHoursUI ->
                if (nullablePayPeriodHoursUI === null) {
                    return@observe
                }
                val payPeriodHoursUI: PayPeriodHoursBreakdownUI = nullablePayPeriodHoursUI

                // Totals arriving makes the options section visible even if the pay period list
                // hid it.
                viewBinding.payPeriodOptionsSection.root.show()
                with(viewBinding.payPeriodOptionsSection.currentPayPeriodCard) {
                    setPayPeriodBreakdown(
                        hoursBreakdown = payPeriodHoursUI,
                        isContractor = viewModel.isContractor(),
                    )
                    setDescription(payPeriodHoursUI.payPeriod.formattedLabel())
                    setCurrentPayPeriodCTA {
                        timeTrackingCatalog.tapButtonCurrentPayPeriodTimeTrackingDashboardTimeTracking()
                        val startDate =
                            payPeriodHoursUI.payPeriod.payPeriodStart.format("yyyy-MM-dd")
                        val endDate = payPeriodHoursUI.payPeriod.payPeriodEnd.format("yyyy-MM-dd")
                        val trackerId = viewModel.getTrackerSettings().value?.trackerID

                        // The date format may return null. When a date or the tracker id is
                        // missing, the tap is ignored.
                        if (startDate != null && endDate != null && trackerId != null) {
                            payPeriodOverviewLauncher.launch(
                                PayPeriodOverviewActivity.createArgs(
                                    startDate,
                                    endDate,
                                    trackerId,
                                    payPeriodHoursUI.payPeriod.abilities,
                                    viewModel.isContractor(),
                                )
                            )
                        }
                    }
                }
            }
            getJobProjects().observe(viewLifecycleOwner) { jobsAndProjects ->
                synchronized(viewBinding.root) {
                    try {
                        val clockingSectionState =
                            viewModel.getClockingSectionUI().value as ClockInSectionUI
                        // The page loader stays on only while scheduling access is still loading
                        // and the user is not clocked in. In every other case it is cleared here.
                        if (
                            !clockingSectionState.isSchedulingAccessLoading() ||
                                clockingSectionState.isClockedIn()
                        ) {
                            setLoading(false)
                        }
                        setClockingEventLoading(false)
                        handleEmptyStateError(showError = false)
                        viewBinding.srlRefresh.isRefreshing = false
                        updateBlockSection()
                        updateClockingEventFieldsSection()
                        startLocationUpdates()
                    } catch (e: Throwable) {
                        Log.notifyException(
                            ClockingPageFragmentUpdateUIError(e.message, e),
                            Log.Severity.ERROR,
                            "Error updating UI for jobs and projects in ClockingPageFragment",
                        )
                    }
                }
            }
            // Break policies are read from current tracker settings. If those have not loaded yet,
            // the computation runs without company policies.
            getClockedInShift().observe(viewLifecycleOwner) { shift ->
                unpaidBreakSeconds =
                    getUnpaidBreakSeconds(
                        shift,
                        getTrackerSettings().value?.companyBreakPolicies,
                        getAssignedBreakPolicy().value,
                    )
                updateLocationSection()
            }
            getClockingSectionUI().asLiveData().observe(viewLifecycleOwner) {
                // update Clock In & Clock Out Section
                updateClockingSection(it)
            }
            getClockingEventSubmissionStatus().observe(viewLifecycleOwner) { status ->
                if (status == null) {
                    return@observe
                }
                // While a submission is PENDING, the timer is paused and the clocking spinner is
                // shown. Any other non-null status resumes the timer and hides the spinner.
                toggleTimer(status != ClockingEventSubmissionStatus.PENDING)
                setClockingEventLoading(isLoading = status == ClockingEventSubmissionStatus.PENDING)
                if (status != ClockingEventSubmissionStatus.PENDING) {
                    context?.let {
                        // The broadcast type depends on whether a shift is clocked in after the
                        // submission, not on which button was pressed.
                        TimeTrackingEventBroadcaster.broadcast(
                            it,
                            if (getClockedInShift().value != null)
                                TimeTrackingBroadcastEvent.CLOCK_IN_EVENT
                            else TimeTrackingBroadcastEvent.CLOCK_OUT_EVENT,
                        )
                        if (getClockedInShift().value != null) {
                            // After a clock-in, the scheduled shift link, its project override and
                            // its creation reason are cleared, so the next clocking event does not
                            // carry them.
                            if (clockingEventInput.scheduleShiftUuid != null) {
                                clockingEventInput.scheduleShiftUuid = null
                                clockingEventInput.overrideScheduleShiftProject = null
                                clockingEventInput.creationReason = null
                            }
                        } else {
                            // After a clock-out, the scheduled shift state and the override flag
                            // are reset, and the card goes back to its defaults.
                            scheduledShiftProjectOverridden = false
                            scheduledShiftData.value = null
                            applyClockingCardDefaults()
                        }
                    }
                }
            }
            // The emitted value is ignored, and availability is re-read through
            // isTimeOffAvailable() instead.
            getHasMobileTimeOff().observe(viewLifecycleOwner) { _ ->
                // Time off entry point is part of pay period options
                viewBinding.payPeriodOptionsSection.timeOffCard.visible(isTimeOffAvailable())
                with(viewBinding.payPeriodOptionsSection.crTimeOff) {
                    if (isTimeOffAvailable()) {
                        setTitleStyle(1)
                        setIcon(R.drawable.ic_palmtree)
                        setTitleRes(R.string.time_off_title)
                        setPillText(R.string.pill_new)
                        setOnClickListener {
                            timeTrackingCatalog.tapButtonTimeOffTimeTrackingDashboardTimeTracking()
                            navigateToTimeOff()
                        }
                    } else {
                        // Hides the row itself, in addition to hiding the time off card above.
                        visible(false)
                    }
                }
            }
            // Each handled destination is reset after use, even when its params are missing.
            // Otherwise it would be handled again when LiveData redelivers it to a new observer.
            // Unhandled destinations are left pending.
            getNavigationViewModel().getPendingNavDestination().observe(viewLifecycleOwner) {
                pendingNavDestination ->
                when (val subDestination = pendingNavDestination?.subDestination) {
                    is SubLevelNavDestination.TimeOff -> {
                        navigateToTimeOff()
                        getNavigationViewModel().resetPendingNavDestination()
                    }
                    is SubLevelNavDestination.PayPeriodOverview -> {
                        val start = subDestination.params["pay_period_start"] as String?
                        val end = subDestination.params["pay_period_end"] as String?

                        if (start != null && end != null) {
                            startActivity(
                                Intent(requireContext(), PayPeriodOverviewActivity::class.java)
                                    .putExtras(
                                        PayPeriodOverviewActivity.createArgsForDeeplink(start, end)
                                    )
                            )
                        } else {
                            Log.i(
                                message =
                                    "AIPS pay_periods push missing required " +
                                        "params: start=$start, end=$end"
                            )
                        }
                        getNavigationViewModel().resetPendingNavDestination()
                    }
                    is SubLevelNavDestination.EditShiftFromPush -> {
                        val shiftUuid = subDestination.params["shift_uuid"] as String?
                        val start = subDestination.params["pay_period_start"] as String?
                        val end = subDestination.params["pay_period_end"] as String?

                        if (!shiftUuid.isNullOrBlank() && start != null && end != null) {
                            startActivity(
                                Intent(
                                        requireContext(),
                                        AddEditShiftDetailsActivity::class.java,
                                    )
                                    .putExtras(
                                        AddEditShiftDetailsActivity.createArgsForDeeplink(
                                            shiftUuid,
                                            start,
                                            end,
                                        )
                                    )
                            )
                        } else {
                            Log.i(
                                message =
                                    "AIPS edit_shift push missing required " +
                                        "params: shift_uuid=$shiftUuid, start=$start, end=$end"
                            )
                        }
                        getNavigationViewModel().resetPendingNavDestination()
                    }
                    else -> {}
                }
            }
        }
        // The fetch runs only after all observers above are attached, so its results reach them.
        viewModel.apply {
            fetchForClockingPageFragment()
            resetClockingEventSubmissionStatus()
        }
        // The page loader is turned off again by the jobs and projects observer, or by a non pay
        // period error.
        setLoading(true)
        setupAutoBreakAlertSection()
        setupClockOutAutoBreaksObserver()
        setupInsightsSection()
        setupClockingSection()
        setupClockingEventFieldsSection()
        setupLocationSection()
        setupSnackbarOverlay()

        return viewBinding.root
    }
}
