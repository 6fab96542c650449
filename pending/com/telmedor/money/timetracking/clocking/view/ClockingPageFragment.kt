package com.telmedor.money.timetracking.clocking.view

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.telmedor.android.ProfileWidget
import com.telmedor.android.authwebview.AuthenticatedWebviewActivity
import com.telmedor.android.navigation.NavigationViewModel
import com.telmedor.compose.theme.Neutral0
import com.telmedor.compose.theme.Neutral1900
import com.telmedor.embeddedMessages.EmbeddedMessagePlacementIds
import com.telmedor.embeddedMessages.iterable.IterableEmbeddedMessageHandler
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.money.insights.analytics.InsightsCatalog
import com.telmedor.money.insights.vm.InsightsViewModel
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.analytics.TimeTrackingCatalog
import com.telmedor.money.timetracking.databinding.FragmentClockingPageBinding
import com.telmedor.money.timetracking.domain.models.ClockingEventInput
import com.telmedor.money.timetracking.domain.models.EditBlock
import com.telmedor.money.timetracking.domain.models.JobProjectUI
import com.telmedor.money.timetracking.domain.models.ScheduledShiftUI
import com.telmedor.money.timetracking.payperiod.view.PayPeriodListActivity
import com.telmedor.money.timetracking.payperiod.view.PayPeriodOverviewActivity
import com.telmedor.money.timetracking.shift.view.AddEditShiftDetailsActivity
import com.telmedor.money.timetracking.toolbar.LegacyTimeTopBarHost
import com.telmedor.money.timetracking.toolbar.ManifestTimeTopBarHost
import com.telmedor.money.timetracking.toolbar.TimeTopBarHost
import com.telmedor.money.timetracking.toolbar.TimeTopBarHostViewModel
import com.telmedor.money.timetracking.vm.TimeTrackingViewModel
import com.telmedor.scheduling.analytics.SchedulingCatalog
import com.telmedor.scheduling.vm.SchedulingViewModel
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.iterable.iterableapi.IterableApi

class ClockingPageFragment : Fragment() {
    private lateinit var viewBinding: FragmentClockingPageBinding

    private var viewError: ClockingPageFragmentUpdateUIError? = null

    private val viewModel by lazy {
        TimeTrackingViewModel.instance(requireActivity())
    }

    private val navigationViewModel by lazy {
        NavigationViewModel.instance(requireActivity())
    }
    private val insightsViewModel by lazy {
        // Obtained with the fragment rather than the activity, unlike the other view models here.
        InsightsViewModel.instance(this)
    }

    /**
     * Chosen once on first access, so a later change in contractor status does not swap the host.
     * The legacy host's callback uses viewBinding, which must be set before it runs.
     */
    private val topBarHost: TimeTopBarHost by lazy {
        if (viewModel.isContractor()) {
            val hostViewModel = TimeTopBarHostViewModel.instance(requireActivity())
            ManifestTimeTopBarHost(hostViewModel)
        } else {
            // The clock-showing header uses brand1100 with a neutral0 title; otherwise the header
            // is neutral0 with a neutral1900 title.
            LegacyTimeTopBarHost { showsClock ->
                context?.let { context ->
                    viewBinding.clHeader.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            if (showsClock) {
                                R.color.brand1100
                            } else {
                                R.color.neutral0
                            }
                        )
                    )

                    viewBinding.tvToolbarTitle.setTextColor(
                        ContextCompat.getColor(
                            context,
                            if (showsClock) {
                                R.color.neutral0
                            } else {
                                R.color.neutral1900
                            }
                        )
                    )
                }
                // Runs even when context is null, so the profile widget can update while the
                // header colors stay as they were.
                viewBinding.profileWidget.setContent {
                    activity?.let {
                        ProfileWidget(
                            activity = it,
                            iconColor = if (showsClock) Neutral0 else Neutral1900
                        )
                    }
                }
            }
        }
    }

    private var headerLockedReason: EditBlock? = null
    private var isWaitingForLocation: Boolean = false
    private var clockingEventInput = ClockingEventInput()
    private var unpaidBreakSeconds = -1
    private var lastHour: Int? = null
    private var lastMinute: Int? = null
    private var clockHeaderViewGroup: ViewGroup? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null
    /**
     * Hands out a new callback only while locationCallback is null; once one exists this returns
     * null instead of the existing callback, so callers must handle null.
     */
    private val getLocationCallback: LocationCallback?
        get() {
            if (locationCallback == null) {
                return createLocationCallback()
            }
            return null
        }

    companion object {
        /**
         * All location timings are in milliseconds. The wait of 7000 is longer than the 2000
         * capture interval, which allows several updates before giving up.
         */
        private const val WAIT_FOR_LOCATION_MILLISECONDS = 7000L
        private const val LOCATION_CAPTURE_INTERVAL_IN_MILLISECONDS = 2000L
        private const val LOCATION_FASTEST_REFRESH_IN_MILLISECONDS = 1000L
        private const val MAX_GEOCODE_RESULTS = 1
        private const val GEOFENCING_REQUEST_CHECK_SETTINGS = 98
        private const val TAG = "ClockingPageFragment"
        private const val PACKAGE = "package"
        private const val EXTRA_PAY_PERIOD_START = "pay_period_start"
        private const val EXTRA_PAY_PERIOD_END = "pay_period_end"
        private const val EXTRA_SHIFT_UUID = "shift_uuid"
        private const val TIMER_DELAY_ONE_SEC = 1000L
        /**
         * Hours are not padded, minutes and seconds are padded to two digits. Hours 1, minutes 2,
         * seconds 5 give "1:02:05".
         */
        private const val ELAPSED_TIME_STRING_FORMAT = "%d:%02d:%02d"
    }

    /**
     * Synchronized so concurrent callers see one consistent flip. The cached hour and minute are
     * cleared only when the state actually changes; repeating the same value keeps them.
     */
    @Synchronized
    private fun setTimerStarted(started: Boolean) {
        if (isTimerStarted != started) {
            isTimerStarted = started
            lastHour = null
            lastMinute = null
        }
    }

    private val payPeriodOverviewLauncher = registerForActivityCallbacks(
        PayPeriodOverviewActivity::class.java
    ) { _: Int, _: Intent? ->
        viewModel.fetchForClockingPageFragment()
        // Update Clocking page to show PP current status
    }

    private val nonWorkLocationClockingEventLauncher =
        registerForActivityCallbacks(
            ReviewClockLocationActivity::class.java
        ) { _: Int, _: Intent? ->
            viewModel.resetClockingEventSubmissionStatus()
            // The shift refetch is skipped when no trackerId has been set on the input.
            clockingEventInput.trackerId?.let { trackerId ->
                viewModel.mostRecentShiftWithPayPeriods(trackerId)
            }
        }

    private val payPeriodSelectionLauncher = registerForActivityCallbacks(
        PayPeriodListActivity::class.java
    ) { _: Int, _: Intent? ->
        viewModel.fetchForClockingPageFragment()
    }

    /**
     * Refreshes only on RESULT_OK, while the other launchers refresh whatever the result code.
     */
    private val editShiftActivityLauncher =
        registerForActivityCallbacks(AddEditShiftDetailsActivity::class.java) { returnCode, _: Intent? ->
            if (returnCode == Activity.RESULT_OK) {
                // refresh Clocking Page fragment after successful update on shift record
                viewModel.fetchForClockingPageFragment()
            }
        }

    /**
     * Read once when the fragment is constructed, so a flag change takes effect only in a new
     * instance.
     */
    private val schedulingBetaFeatureFlagIsActive = WalletFeatureFlags.FLAG_SCHEDULING_BETA_MOBILE.isActive()

    private val schedulingViewModel by lazy {
        SchedulingViewModel.instance(requireActivity())
    }

    private val webViewLauncher = registerForActivityCallbacks(
        AuthenticatedWebviewActivity::class.java
    )

    // Catalog for Analytics.
    private val schedulingAnalytics by lazy {
        SchedulingCatalog.require()
    }

    // Catalog for Analytics.
    private val insightsCatalog by lazy {
        InsightsCatalog.require()
    }

    /**
     * Compose state, so composables that read these values recompose when they are written.
     * scheduledShiftProjectOverridden below is a plain field and triggers nothing.
     */
    private val scheduledShiftData = mutableStateOf<ScheduledShiftUI?>(null)
    private val scheduledShiftAllShifts = mutableStateOf<List<ScheduledShiftUI>>(emptyList())
    private val scheduledShiftJobProjects = mutableStateOf<JobProjectUI?>(null)
    private val scheduledShiftGreeting = mutableStateOf<String?>(null)
    private val scheduledShiftHasStarted = mutableStateOf(false)
    private val scheduledShiftLoading = mutableStateOf(false)
    private var scheduledShiftProjectOverridden = false

    private var onUnscheduledForm = false

    private val embeddedMessageHandler: IterableEmbeddedMessageHandler by lazy {
        IterableEmbeddedMessageHandler(IterableApi.getInstance())
    }

    /**
     * requireContext throws if the first read happens while the fragment is detached.
     */
    private val placementId: Long by lazy {
        EmbeddedMessagePlacementIds.getIds(requireContext()).timeDashEmbeddedMessagePlacementId
    }

    // Catalog for Analytics.
    private val timeTrackingCatalog by lazy {
        TimeTrackingCatalog.require()
    }

    /**
     * Changed only through setTimerStarted, which keeps the cached hour and minute in step with
     * it.
     */
    private var isTimerStarted = false
}
