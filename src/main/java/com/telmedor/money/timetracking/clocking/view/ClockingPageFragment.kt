/*
 * Drives the time-tracking dashboard screen: clocking in through a scheduled card, an unscheduled
 * card or the full form, clocking out, breaks, blocker covers, pay period and time-off cards,
 * insights, embedded messages and clock-in snackbars. onCreateView inflates the binding, registers
 * observers on the TimeTrackingViewModel obtained from the activity, then triggers a fetch, and
 * each emission feeds an update method that toggles binding sections. User actions change the
 * shared clockingEventInput in place and hand it, or a copy, to the view model or to
 * ReviewClockLocationActivity. When geofencing is required, a permission and settings check comes
 * before a fused location request guarded by a 7-second watchdog, and a one-second background loop
 * paints the elapsed shift time.
 */
package com.telmedor.money.timetracking.clocking.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.iterable.iterableapi.IterableApi
import com.telmedor.android.ProfileWidget
import com.telmedor.android.authwebview.AuthenticatedWebviewActivity
import com.telmedor.android.navigation.NavigationViewModel
import com.telmedor.android.navigation.model.SubLevelNavDestination
import com.telmedor.android.tools.checkAndRequestForPermissions
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.largePadding
import com.telmedor.compose.snackbar.StatusSnackbarHost
import com.telmedor.compose.snackbar.rememberStatusSnackbars
import com.telmedor.compose.snackbar.model.StatusSnackbarState
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.money.timetracking.domain.models.ClockInToastEvent
import com.telmedor.compose.theme.Neutral0
import com.telmedor.compose.theme.Neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.xSmallPadding
import com.telmedor.embeddedMessages.EmbeddedMessage
import com.telmedor.embeddedMessages.EmbeddedMessageModifier
import com.telmedor.embeddedMessages.EmbeddedMessagePlacementIds
import com.telmedor.embeddedMessages.iterable.IterableEmbeddedMessageHandler
import com.telmedor.embeddedMessages.iterable.NoOpEmbeddedMessageListener
import com.telmedor.foundation.async.coroutines.launchOnBg
import com.telmedor.foundation.async.coroutines.postDelayed
import com.telmedor.foundation.async.coroutines.uiContext
import com.telmedor.foundation.deeplink.createDeepLink
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.HttpService
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.observability.logging.UserFacingInfo
import com.telmedor.foundation.util.extensions.format
import com.telmedor.foundation.util.extensions.toDate
import com.telmedor.money.data.service.type.ClockingEventCreationReason
import com.telmedor.money.data.service.type.GeofencingResultStatus
import com.telmedor.money.data.service.type.TimeTrackingSurface
import com.telmedor.money.insights.analytics.InsightsCatalog
import com.telmedor.money.insights.compose.InsightCardLayoutsView
import com.telmedor.money.insights.vm.InsightsViewModel
import com.telmedor.money.timetracking.BuildConfig
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.analytics.TimeTrackingCatalog
import com.telmedor.money.timetracking.broadcast.TimeTrackingBroadcastEvent
import com.telmedor.money.timetracking.broadcast.TimeTrackingEventBroadcaster
import com.telmedor.money.timetracking.databinding.FragmentClockingPageBinding
import com.telmedor.money.timetracking.domain.enums.ClockingEventSubmissionStatus
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import com.telmedor.money.timetracking.domain.models.AssignedBreakPolicyUI
import com.telmedor.money.timetracking.domain.models.AutoBreakAlertType
import com.telmedor.money.timetracking.domain.models.BreakUI
import com.telmedor.money.timetracking.domain.models.ClockInSectionUI
import com.telmedor.money.timetracking.domain.models.ClockingEventInput
import com.telmedor.money.timetracking.domain.models.ClockingLockedReason
import com.telmedor.money.timetracking.domain.models.CompanyBreakPolicy
import com.telmedor.money.timetracking.domain.models.EditBlock
import com.telmedor.money.timetracking.domain.models.InsertedBreakUI
import com.telmedor.money.timetracking.domain.models.JobProjectUI
import com.telmedor.money.timetracking.domain.models.JobType
import com.telmedor.money.timetracking.domain.models.PayPeriodHoursBreakdownUI
import com.telmedor.money.timetracking.domain.models.PolicyRule
import com.telmedor.money.timetracking.domain.models.ProjectType
import com.telmedor.money.timetracking.domain.models.ScheduledShiftUI
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import com.telmedor.money.timetracking.domain.models.ShiftMissingBreak
import com.telmedor.money.timetracking.domain.models.ShiftNote
import com.telmedor.money.timetracking.domain.models.TaskType
import com.telmedor.money.timetracking.payperiod.view.PayPeriodListActivity
import com.telmedor.money.timetracking.payperiod.view.PayPeriodOverviewActivity
import com.telmedor.money.timetracking.shift.view.AddEditShiftDetailsActivity
import com.telmedor.money.timetracking.toolbar.LegacyTimeTopBarHost
import com.telmedor.money.timetracking.toolbar.ManifestTimeTopBarHost
import com.telmedor.money.timetracking.toolbar.TimeTopBarHost
import com.telmedor.money.timetracking.toolbar.TimeTopBarHostViewModel
import com.telmedor.money.timetracking.ui.compose.BreakSection
import com.telmedor.money.timetracking.ui.compose.DrawerBreakPicker
import com.telmedor.money.timetracking.ui.compose.DrawerBreakTooShort
import com.telmedor.money.timetracking.ui.compose.DrawerClockOutAutoBreaks
import com.telmedor.money.timetracking.ui.compose.DrawerEndBreakEarlyReason
import com.telmedor.money.timetracking.ui.compose.DrawerNoBreakEarlyClockIn
import com.telmedor.money.timetracking.ui.compose.DrawerSkippedBreak
import com.telmedor.money.timetracking.ui.compose.ScheduledShiftSection
import com.telmedor.money.timetracking.ui.compose.addSkippedBreakText
import com.telmedor.money.timetracking.ui.compose.toMissedBreakAcknowledgements
import com.telmedor.money.timetracking.ui.compose.ClockInAutoBreakAlert
import com.telmedor.money.timetracking.utils.EnabledSurfacesMessage
import com.telmedor.money.timetracking.utils.TimeBasedGreeting
import com.telmedor.money.timetracking.vm.TimeTrackingViewModel
import com.telmedor.scheduling.analytics.SchedulingCatalog
import com.telmedor.scheduling.util.SchedulingWebViewHelper
import com.telmedor.scheduling.vm.SchedulingViewModel
import com.telmedor.ui.extensions.animateDrawable
import com.telmedor.ui.extensions.appearFromTop
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.show
import com.telmedor.ui.extensions.toArrayAdapter
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.views.GustoDrawer
import com.telmedor.ui.views.GustoDrawer.Companion.showDrawer
import com.telmedor.ui.views.GustoDrawerEvent
import com.telmedor.ui.views.PennyLoaderView
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlinx.coroutines.delay
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.Minutes
import org.joda.time.Period
import timber.log.Timber

/**
 * Most view models come from instance(requireActivity()), so screens under the same activity see
 * the same clocking state; only the insights view model is obtained with the fragment itself.
 */
class ClockingPageFragment : Fragment() {
    
    /**
     * Assigned at the start of onCreateView; every observer, listener and lazy callback below
     * reads it, so none of them may run before the view is created.
     */
    private lateinit var viewBinding: FragmentClockingPageBinding

    internal var viewError: ClockingPageFragmentUpdateUIError? = null

    /**
     * First access calls requireActivity(), so it must happen while the fragment is attached;
     * onCreateView is the earliest point in the shown code.
     */
    internal val viewModel by lazy {
        TimeTrackingViewModel.instance(requireActivity())
    }

    private val navigationViewModel by lazy {
        NavigationViewModel.instance(requireActivity())
    }

    /**
     * Tied to this fragment rather than the activity; the pull-to-refresh handler and the insight
     * dismiss handler both ask it for dashboard insights again.
     */
    private val insightsViewModel by lazy {
        InsightsViewModel.instance(this)
    }

    /**
     * The host is picked once, on first access, by isContractor(): contractors get
     * ManifestTimeTopBarHost backed by its own view model, everyone else gets LegacyTimeTopBarHost
     * with a recolouring callback. Because the value is lazy, a later change in contractor status
     * does not switch hosts.
     */
    private val topBarHost: TimeTopBarHost by lazy {
        if (viewModel.isContractor()) {
            val hostViewModel = TimeTopBarHostViewModel.instance(requireActivity())
            ManifestTimeTopBarHost(hostViewModel)
        } else {
            // Receives showsClock from the host and recolours the fragment header to match; the
            // context?.let guard skips the colour work when the fragment is no longer attached.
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

                    // Header and title use inverse colours: a brand1100 background with neutral0
                    // text while the clock shows, a neutral0 background with neutral1900 text
                    // otherwise.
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
                // The profile widget is recomposed with a tint that follows the same showsClock
                // rule; with no activity nothing is drawn.
                viewBinding.profileWidget.setContent {
                    activity?.let {
                        ProfileWidget(
                            activity = it,
                            tint = if (showsClock) Neutral0 else Neutral1900
                        )
                    }
                }
            }
        }
    }

    /**
     * Copied from ClockInSectionUI.lockedReason on every clocking-section emission; while
     * non-null, updateClockingSection stops after showing the cover and updateBlockSection's
     * default branch leaves the blocker sections untouched.
     */
    private var headerLockedReason: EditBlock? = null

    /**
     * Set true just after location updates are requested and cleared by the location callback; the
     * watchdog, updateLocationSection (shows the locating text) and setClockingEventLoading (keeps
     * clock buttons disabled) all read it, and it is written from a background coroutine.
     */
    internal var isWaitingForLocation: Boolean = false

    /**
     * One mutable input shared by every clock-in and clock-out path: listeners write tracker, job,
     * project, task, schedule-shift link and creation reason into it in place, while scheduled
     * clock-ins and skipped-break clock-outs submit copies.
     */
    internal var clockingEventInput = ClockingEventInput()

    /**
     * Starts at -1 and is replaced by getUnpaidBreakSeconds on each clockedInShift emission; the
     * timer subtracts it, in milliseconds, from the elapsed shift time.
     */
    private var unpaidBreakSeconds = -1

    /**
     * Both this and lastMinute are cleared by setTimerStarted each time the timer state actually
     * flips.
     */
    internal var lastHour: Int? = null

    internal var lastMinute: Int? = null

    /**
     * The header section currently shown; updateClockInHeader compares its new target against this
     * so the appear animation runs only on a change, and it is cleared while on break or when
     * clocking is unavailable so the next header animates in again.
     */
    private var clockHeaderViewGroup: ViewGroup? = null

    /**
     * Created in the settings-check success listener and used later by the location callback to
     * remove the updates it requested.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * The one kept callback: startLocationUpdates reuses it on every watchdog round, so the same
     * object is passed to requestLocationUpdates and to removeLocationUpdates.
     */
    private var locationCallback: LocationCallback? = null

    /**
     * Builds a new callback only when none is kept and returns null otherwise; it does not store
     * the result, so the caller must assign it to locationCallback.
     */
    private val getLocationCallback: LocationCallback?

        get() {
            // createLocationCallback itself returns null while the view lifecycle is not resumed,
            // so this getter can yield null even with no callback kept.
            if (locationCallback == null) {
                return createLocationCallback()
            }
            return null
        }

    companion object {
        /**
         * Watchdog delay: if no location result arrives within 7 seconds of the request, an error
         * is shown and startLocationUpdates runs again.
         */
        private const val WAIT_FOR_LOCATION_MILLISECONDS = 7000L
        /**
         * The high-accuracy request asks for an update every 2 seconds and accepts them as often
         * as every 1 second.
         */
        private const val LOCATION_CAPTURE_INTERVAL_IN_MILLISECONDS = 2000L
        private const val LOCATION_FASTEST_REFRESH_IN_MILLISECONDS = 1000L
        private const val MAX_GEOCODE_RESULTS = 1
        /**
         * Request code passed to startResolutionForResult when the location settings dialog is
         * shown.
         */
        private const val GEOFENCING_REQUEST_CHECK_SETTINGS = 98
        private const val TAG = "ClockingPageFragment"
        private const val PACKAGE = "package"
        private const val EXTRA_PAY_PERIOD_START = "pay_period_start"
        private const val EXTRA_PAY_PERIOD_END = "pay_period_end"
        private const val EXTRA_SHIFT_UUID = "shift_uuid"
        private const val TIMER_DELAY_ONE_SEC = 1000L
        private const val ELAPSED_TIME_STRING_FORMAT = "%d:%02d:%02d"
    }

    /**
     * Synchronized on the fragment, the same monitor updateClockInHeader uses; the flag is read
     * without a lock by the background timer loop.
     */
    @Synchronized
    private fun setTimerStarted(started: Boolean) {
        // Acts only on a real change, so repeated calls with the same value keep lastHour and
        // lastMinute as they are.
        if (isTimerStarted != started) {
            isTimerStarted = started
            lastHour = null
            lastMinute = null
        }
    }

    /**
     * Any result code from the pay period overview triggers a full refresh of the page data.
     */
    private val payPeriodOverviewLauncher = registerForActivityCallbacks(
        PayPeriodOverviewActivity::class.java
    ) { _: Int, _: Intent? ->
        viewModel.fetchForClockingPageFragment()
        // Update Clocking page to show PP current status
    }

    /**
     * Whatever the review screen returns, the submission status is reset and the most recent shift
     * is reloaded for the stored tracker; with no tracker id only the reset happens.
     */
    private val nonWorkLocationClockingEventLauncher =
        registerForActivityCallbacks(
            ReviewClockLocationActivity::class.java
        ) { _: Int, _: Intent? ->
            viewModel.resetClockingEventSubmissionStatus()
            clockingEventInput.trackerId?.let { trackerId ->
                viewModel.mostRecentShiftWithPayPeriods(trackerId)
            }
        }

    /**
     * Returning from the pay period list always refetches, since a different period may have been
     * viewed or changed.
     */
    private val payPeriodSelectionLauncher = registerForActivityCallbacks(
        PayPeriodListActivity::class.java
    ) { _: Int, _: Intent? ->
        viewModel.fetchForClockingPageFragment()
    }

    /**
     * Unlike the other launchers, this refreshes only when the edit screen reports RESULT_OK.
     */
    private val editShiftActivityLauncher =
        registerForActivityCallbacks(AddEditShiftDetailsActivity::class.java) { returnCode, _: Intent? ->
            if (returnCode == Activity.RESULT_OK) {
                // refresh Clocking Page fragment after successful update on shift record
                viewModel.fetchForClockingPageFragment()
            }
        }

    /**
     * Read once when the fragment object is constructed, so the flag state at creation decides
     * whether the My Schedule card is wired up.
     */
    private val schedulingBetaFeatureFlagIsActive = WalletFeatureFlags.FLAG_SCHEDULING_BETA_MOBILE.isActive()

    private val schedulingViewModel by lazy {
        SchedulingViewModel.instance(requireActivity())
    }

    /**
     * Launched without a result callback; nothing on this page refreshes when the scheduling web
     * view closes.
     */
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
     * These mutable states back the scheduled shift card composed in setupClockingSection; writing
     * any of them recomposes the card, and updateClockingSection refreshes them on each emission
     * while a scheduled shift can be shown.
     */
    private val scheduledShiftData = mutableStateOf<ScheduledShiftUI?>(null)

    private val scheduledShiftAllShifts = mutableStateOf<List<ScheduledShiftUI>>(emptyList())

    private val scheduledShiftJobProjects = mutableStateOf<JobProjectUI?>(null)

    private val scheduledShiftGreeting = mutableStateOf<String?>(null)

    /**
     * True once the selected shift's start time is in the past; re-evaluated on each update and on
     * each shift selection.
     */
    private val scheduledShiftHasStarted = mutableStateOf(false)

    /**
     * Driven by setClockingEventLoading, so the card shows loading during submission and while a
     * location result is still awaited.
     */
    private val scheduledShiftLoading = mutableStateOf(false)

    /**
     * True when the user clears the project on a scheduled shift that had one; the clock-in
     * handler then sends overrideScheduleShiftProject = true. It is reset when another shift is
     * selected, when a new scheduled shift arrives and after clock-out.
     */
    private var scheduledShiftProjectOverridden = false

    /**
     * True while the full unscheduled clock-in form is open; updateClockInHeader then keeps the
     * form showing instead of the scheduled or unscheduled cards and keeps its call-to-action
     * text.
     */
    private var onUnscheduledForm = false

    /**
     * Started in onResume and stopped in onPause, so embedded messages only load and report while
     * the page is in the foreground.
     */
    private val embeddedMessageHandler: IterableEmbeddedMessageHandler by lazy {
        IterableEmbeddedMessageHandler(IterableApi.getInstance())
    }

    /**
     * Resolved from the context on first use, which happens in startEmbeddedMessages during
     * onResume.
     */
    private val placementId: Long by lazy {
        EmbeddedMessagePlacementIds.getIds(requireContext()).timeDashEmbeddedMessagePlacementId
    }

    // Catalog for Analytics.
    private val timeTrackingCatalog by lazy {
        TimeTrackingCatalog.require()
    }

    /**
     * Written only through setTimerStarted; the background loop polls it between one-second ticks
     * to decide whether to keep running.
     */
    private var isTimerStarted = false

    /**
     * Order matters: the binding is inflated first, then listeners and observers are registered,
     * then the fetch is triggered, the loading penny is shown and the composed sections are set
     * up.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = FragmentClockingPageBinding.inflate(inflater, container, false)
        // The activity toolbar is hidden for this page; the fragment's own header stays only when
        // the chosen top bar host asks for it.
        gustoToolbar()?.gone()
        if (!topBarHost.showFragmentHeader) {
            viewBinding.clHeader.gone()
        }

        // The error view's retry and the pull-to-refresh both refetch the page; pull-to-refresh
        // also asks for insights again.
        viewBinding.evError.retryCallback = { viewModel.fetchForClockingPageFragment() }
        viewBinding.srlRefresh.setOnRefreshListener {
            viewModel.fetchForClockingPageFragment()
            insightsViewModel.requestTimeDashboardInsights()
        }

        // Present different options depending on company type
        with(viewBinding.payPeriodOptionsSection.crPastPayPeriods) {
            setTitleStyle(1)
            // Contractors see a past-weeks entry without an icon, everyone else a past-pay-periods
            // entry with the history icon.
            setIcon(if (viewModel.isContractor()) null else R.drawable.ic_history)
            setTitleRes(if (viewModel.isContractor()) R.string.past_weeks else R.string.past_pay_periods)
            setPillText(null)
            setOnClickListener {
                timeTrackingCatalog.tapButtonPastPayPeriodsTimeTrackingDashboardTimeTracking()
                // The list opens only once tracker settings carry a tracker id; before that a tap
                // records the analytic and does nothing else.
                viewModel.trackerSettings.value?.trackerID?.let { trackerID ->
                    payPeriodSelectionLauncher.launch(PayPeriodListActivity.createArgs(trackerID))
                }
            }
        }
        // The My Schedule entry is configured only behind the scheduling flag; its visibility then
        // follows the access result, so it stays hidden while access is loading, failed or false.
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
            // deriveClockOutCreationReason reads this same canAccessScheduling value later, so the
            // access fetch started here also decides clock-out creation reasons.
            schedulingViewModel.fetchSchedulingAccess()
            // Only a RepoResult.Complete whose data is true shows the entry; any other result
            // hides it.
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
            // The error view's retry is disabled while a request is pending, so repeated taps do
            // not stack fetches.
            isRequestPending.observe(viewLifecycleOwner) { isPending ->
                viewBinding.evError.isEnabled = !isPending
            }

            // Null errors are ignored. Other errors show an inline message, except a clock-in
            // failure during a scheduled-shift clock-in, which only stops the clocking spinner.
            error.observe(viewLifecycleOwner) { error ->
                if (error == null) {
                    return@observe
                }
                // Matches only a TimeTrackingError carrying the clock-in error resource while the
                // pending input's creation reason is clock_in_from_schedule_shift; other clock-in
                // errors take the generic path below.
                if (
                    error is TimeTrackingError &&
                        error.errorResId == R.string.error_clocking_in &&
                        clockingEventInput.creationReason ==
                            ClockingEventCreationReason.clock_in_from_schedule_shift
                ) {
                    setClockingEventLoading(false)
                    return@observe
                }

                // A pay period fetch error still shows its message but leaves every spinner and
                // the loading state as they are; any other error stops them all.
                val payPeriodErrorOccurred =
                    (error as? UserFacingInfo)?.errorResId == R.string.error_fetching_pay_periods
                // The title comes from the error's resource id when it is a UserFacingInfo,
                // otherwise the generic title; the message is the throwable's own text.
                viewBinding.infvErrorMessage.show(
                    title =
                        (error as? UserFacingInfo)?.errorResId?.let { getString(it) }
                            ?: getString(R.string.error_generic_title),
                    message = error.message,
                )
                if (!payPeriodErrorOccurred) {
                    setClockingEventLoading(false)
                    viewBinding.srlRefresh.isRefreshing = false
                    setLoading(false)
                    // The full-page error view replaces the content only when no jobs and projects
                    // were ever loaded; with data present the inline message is enough.
                    if (viewModel.jobProjects.value == null) {
                        handleEmptyStateError(showError = true)
                    }
                }
            }
            // Three outcomes: with no timezone setting, go to onboarding; with geofencing required
            // and the tracker's geofencing flag still null, go to geofencing onboarding; otherwise
            // store the tracker id and, when the device permission is granted but the tracker has
            // geofencing off, turn it back on.
            trackerSettings.observe(viewLifecycleOwner) { info ->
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
                    // clockInWithGeofencingCheck returns early until this is set, so clock-in
                    // buttons do nothing until tracker settings with a timezone have arrived.
                    clockingEventInput.trackerId = info.trackerID
                    // Geofencing is required and permitted on the device, but turned off for the tracker
                    if (
                        isGeofencingRequiredForTracker() &&
                            checkForDeviceLocationPermissions() &&
                            info.geofencingEnabledByTracker == false
                    ) {
                        viewModel.setGeofencingEnabledForTracker(
                            viewModel.trackerSettings.value?.trackerUUID ?: "",
                            true,
                        )
                    }
                }
                // Runs after every branch, including the navigation ones, so the location field
                // reflects the newest settings.
                updateLocationSection()
            }
            // The options section shows when any pay period exists; the current-period card shows
            // only when one of them is marked current.
            allPayPeriods.observe(viewLifecycleOwner) { payPeriods ->
                val currentPayPeriod = payPeriods.firstOrNull { it.isCurrent }?.payPeriod
                viewBinding.payPeriodOptionsSection.root.visible(payPeriods.isNotEmpty())
                viewBinding.payPeriodOptionsSection.currentPayPeriodCard.visible(
                    currentPayPeriod != null
                )
            }
            // Null totals are skipped; a non-null value forces the options section visible and
            // rebinds the current pay period card.
            currentPayPeriodTotals.observe(viewLifecycleOwner) { nullablePayPeriodHoursUI ->
                if (nullablePayPeriodHoursUI === null) {
                    return@observe
                }
                val payPeriodHoursUI: PayPeriodHoursBreakdownUI = nullablePayPeriodHoursUI

                viewBinding.payPeriodOptionsSection.root.show()
                with(viewBinding.payPeriodOptionsSection.currentPayPeriodCard) {
                    setPayPeriodBreakdown(
                        breakdown = payPeriodHoursUI,
                        isContractor = viewModel.isContractor(),
                    )
                    setDescription(payPeriodHoursUI.payPeriod.formattedLabel())
                    setCurrentPayPeriodCTA {
                        timeTrackingCatalog.tapButtonCurrentPayPeriodTimeTrackingDashboardTimeTracking()
                        // Dates are formatted as yyyy-MM-dd; the overview opens only when both
                        // format calls and the tracker id give non-null values.
                        val startDate =
                            payPeriodHoursUI.payPeriod.payPeriodStart.format("yyyy-MM-dd")
                        val endDate = payPeriodHoursUI.payPeriod.payPeriodEnd.format("yyyy-MM-dd")
                        val trackerId = viewModel.trackerSettings.value?.trackerID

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
            // Runs under a lock on the root view and catches every throwable, reporting it as
            // ClockingPageFragmentUpdateUIError so one bad emission does not crash the page.
            jobProjects.observe(viewLifecycleOwner) { jobsAndProjects ->
                synchronized(viewBinding.root) {
                    try {
                        // This cast assumes the clocking section flow holds a ClockInSectionUI; a
                        // failure lands in the catch below.
                        val clockingSectionState =
                            viewModel.clockingSectionUI.value as ClockInSectionUI
                        // The loading penny stays up while scheduling access is still loading for
                        // someone not clocked in, since the scheduled card may still appear;
                        // otherwise it is hidden here.
                        if (
                            !clockingSectionState.isSchedulingAccessLoading ||
                                clockingSectionState.isClockedIn
                        ) {
                            setLoading(false)
                        }
                        setClockingEventLoading(false)
                        handleEmptyStateError(showError = false)
                        viewBinding.srlRefresh.isRefreshing = false
                        updateBlockSection()
                        updateClockingEventFieldsSection()
                        // Called on every jobs and projects emission; it returns at once unless
                        // the view is resumed and geofencing is required.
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
            // Unpaid break time is recomputed from the shift, the company's break policies and the
            // assigned policy, then the location section is redrawn because clocked-in status
            // chooses between the clock-in and clock-out location views.
            clockedInShift.observe(viewLifecycleOwner) { shift ->
                unpaidBreakSeconds =
                    getUnpaidBreakSeconds(
                        shift,
                        trackerSettings.value?.companyBreakPolicies,
                        assignedBreakPolicy.value,
                    )
                // Keeps the location field in step when a shift starts or ends.
                updateLocationSection()
            }
            // The flow is observed through LiveData, so updates stop when the view lifecycle ends.
            clockingSectionUI.asLiveData().observe(viewLifecycleOwner) {
                // update Clock In & Clock Out Section
                updateClockingSection(it)
            }
            // Null statuses are ignored. PENDING stops the timer and shows spinners; any other
            // status starts the timer, hides spinners, broadcasts a clock-in or clock-out event
            // depending on whether a clocked-in shift exists, then clears or resets the
            // scheduled-shift state.
            clockingEventSubmissionStatus.observe(viewLifecycleOwner) { status ->
                if (status == null) {
                    return@observe
                }
                // The timer starts for every non-pending status, but its loop only paints while a
                // clocked-in shift with a parseable timestamp exists.
                toggleTimer(status != ClockingEventSubmissionStatus.PENDING)
                setClockingEventLoading(isLoading = status == ClockingEventSubmissionStatus.PENDING)
                if (status != ClockingEventSubmissionStatus.PENDING) {
                    context?.let {
                        TimeTrackingEventBroadcaster.broadcast(
                            it,
                            if (clockedInShift.value != null)
                                TimeTrackingBroadcastEvent.CLOCK_IN_EVENT
                            else TimeTrackingBroadcastEvent.CLOCK_OUT_EVENT,
                        )
                        // After a clock-in the scheduled-shift link is cleared from the input, so
                        // a later clock-out does not carry the schedule shift uuid, project
                        // override or clock-in creation reason.
                        if (clockedInShift.value != null) {
                            if (clockingEventInput.scheduleShiftUuid != null) {
                                clockingEventInput.scheduleShiftUuid = null
                                clockingEventInput.overrideScheduleShiftProject = null
                                clockingEventInput.creationReason = null
                            }
                        } else {
                            // After a clock-out the scheduled card state and override flag are
                            // reset and the form falls back to the first job with no project or
                            // task.
                            scheduledShiftProjectOverridden = false
                            scheduledShiftData.value = null
                            applyClockingCardDefaults()
                        }
                    }
                }
            }
            // Time off appears inside the pay period options; when unavailable, both the card and
            // the entry row are hidden.
            hasMobileTimeOff.observe(viewLifecycleOwner) { _ ->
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
                        visible(false)
                    }
                }
            }
            // Handles deep-link sub-destinations aimed at this page and resets the pending
            // destination after each handled type, even when its parameters were missing, so the
            // same push is not replayed; other destinations are left pending.
            navigationViewModel.pendingNavDestination.observe(viewLifecycleOwner) {
                pendingNavDestination ->
                when (val subDestination = pendingNavDestination?.subDestination) {
                    is SubLevelNavDestination.TimeOff -> {
                        navigateToTimeOff()
                        navigationViewModel.resetPendingNavDestination()
                    }
                    is SubLevelNavDestination.PayPeriodOverview -> {
                        // Both dates must be present to open the overview; otherwise the missing
                        // values are only logged.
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
                        navigationViewModel.resetPendingNavDestination()
                    }
                    is SubLevelNavDestination.EditShiftFromPush -> {
                        // The shift uuid must be non-blank, while start and end only need to be
                        // non-null.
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
                        navigationViewModel.resetPendingNavDestination()
                    }
                    else -> {}
                }
            }
        }
        // Page data is fetched on every view creation, and the submission status is reset before
        // the status observer can act on it.
        viewModel.apply {
            fetchForClockingPageFragment()
            resetClockingEventSubmissionStatus()
        }
        // The penny stays visible until the jobs and projects observer or a clocking-section
        // emission with scheduling access loaded calls setLoading(false).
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

    /**
     * The auto-break alert is composed from the clocking-section flow and disposed with the view
     * tree.
     */
    private fun setupAutoBreakAlertSection() {
        with(viewBinding.clockOutSection.clockInAutoBreakAlert) {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collected with lifecycle awareness, so the alert stops updating when the view
                // lifecycle is below started.
                val clockingSectionUI by viewModel.clockingSectionUI.collectAsStateWithLifecycle()
                ClockInAutoBreakAlert(autoBreakAlertType = clockingSectionUI.autoBreakAlertType)
            }
        }
    }

    /**
     * Empty lists are ignored, so the drawer appears only when at least one break was inserted at
     * clock-out.
     */
    private fun setupClockOutAutoBreaksObserver() {
        viewModel.clockOutAutoBreaksEvent.asLiveData().observe(viewLifecycleOwner) { insertedBreaks ->
            if (insertedBreaks.isNotEmpty()) {
                showClockOutAutoBreaksDrawer(insertedBreaks)
            }
        }
    }

    private fun showClockOutAutoBreaksDrawer(insertedBreaks: List<InsertedBreakUI>) {
        val currentPayPeriod = viewModel.currentPayPeriodTotals.value?.payPeriod
        // The timesheet counts as closed when either the edit or the edit-shift ability of the
        // current pay period is locked; with no current pay period it is treated as editable.
        val isPastPayPeriod = currentPayPeriod?.abilities?.let { abilities ->
            abilities.editAbility.locked || abilities.editShiftAbility.locked
        } ?: false

        // The drawer content is composed only on DRAWER_SHOWING, when its content view exists; the
        // button just dismisses it.
        requireActivity().showDrawer(R.layout.drawer_clock_out_auto_breaks) { drawer, event ->
            if (event == GustoDrawerEvent.DRAWER_SHOWING) {
                val composeView = drawer.contentView.findViewById<ComposeView>(R.id.drawerComposeContent)
                composeView.setContent {
                    DrawerClockOutAutoBreaks(
                        insertedBreaks = insertedBreaks,
                        canEditTimesheet = !isPastPayPeriod,
                        onButtonClick = { drawer.dismiss() }
                    )
                }
            }
        }
    }

    /**
     * The insights card list uses the page's padding and background; clicks, dismissals and views
     * each send an analytic with the category name and insight uuid.
     */
    private fun setupInsightsSection() {
        viewBinding.insights.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                InsightCardLayoutsView(
                    modifier = Modifier
                        .background(neutral200)
                        .padding(
                            start = largePadding(),
                            top = xSmallPadding(),
                            end = largePadding(),
                            bottom = largePadding()
                        ),
                    insightsViewModel = insightsViewModel,
                    insightRequest = { vm -> vm.requestTimeDashboardInsights() },
                    onClick = { insightUUID, category, _ ->
                        insightsCatalog.tapButtonInsightCardCTADashboardTimeOff(category.name, insightUUID)
                    },
                    onDismiss = { insightUUID, category ->
                        insightsCatalog.tapButtonInsightCardDismissDashboardTimeOff(category.name, insightUUID)
                        insightsViewModel.dismissInsight(insightUUID) {
                            // Once a dismissal completes, dashboard insights are requested again
                            // so the dismissed card drops out.
                            insightsViewModel.requestTimeDashboardInsights()
                        }
                    },
                    onView = { insightUUID, category ->
                        insightsCatalog.viewPageInsightCardDashboardTimeOff(category.name, insightUUID)
                    }
                )
            }
        }
    }

    /**
     * Called from onResume; all loaded, viewed, clicked and dismissed callbacks send time-tracking
     * analytics with the message and campaign ids.
     */
    private fun startEmbeddedMessages() {
        embeddedMessageHandler.start(
            placementId = placementId,
            modifier = EmbeddedMessageModifier.TIME_DASH,
            listener = NoOpEmbeddedMessageListener(),
            composeView = viewBinding.iterableEmbeddedCard,
            embeddedMessageOnLoadedAnalytic = { loadedMessage, messageId, campaignId ->
                timeTrackingCatalog.loadedEmbeddedMessage(messageId, campaignId, loadedMessage)
            },
            embeddedMessageOnViewedAnalytic = { viewedMessage, messageId, campaignId ->
                timeTrackingCatalog.viewedEmbeddedMessage(messageId, campaignId, viewedMessage)
            },
            onClick = { clickedMessage, messageId, campaignId, embeddedMessage ->
                startEmbeddedMessagesCtaClick(clickedMessage, messageId, campaignId, embeddedMessage)
            },
            onDismiss = { reportedMessage, messageId, campaignId, embeddedMessage ->
                startEmbeddedMessagesDismiss(
                    reportedMessage,
                    messageId,
                    campaignId,
                    embeddedMessage
                )
            }
        )
    }

    private fun startEmbeddedMessagesCtaClick(
        action: String,
        messageId: String,
        campaignId: String,
        message: EmbeddedMessage
    ) {
        timeTrackingCatalog.tappedEmbeddedMessageCTA(
            embedded_message_id = messageId,
            embedded_message_campaign_id = campaignId,
            embedded_message_action = action
        )
        // Only the first button of a message is used; a message with no buttons is logged and
        // nothing opens.
        val button = message.buttons.firstOrNull()
        if (button != null) {
            embeddedMessageHandler.trackClick(message, button)
            Timber.d("click: $message")
            // A missing action URL yields a null Uri, which is passed on to createDeepLink as it
            // is.
            val url = button.actionUrl?.let {
                Uri.parse(it)
            }
            // The resolved deep link only decides whether to navigate; the intent below is built
            // from the original URI, with CLEAR_TOP and SINGLE_TOP so an existing matching
            // activity is reused.
            val deepLink = createDeepLink(url, GustoNetwork.require())
            if (deepLink != null) {
                Timber.d("deepLink: $deepLink")
                val intent = Intent(Intent.ACTION_VIEW, url).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                context?.startActivity(intent)
            }
        } else {
            Log.ddInfoLog("Iterable Embedded Messaging", "CTA click but malformed button data")
        }
    }

    private fun startEmbeddedMessagesDismiss(
        action: String,
        messageId: String,
        campaignId: String,
        message: EmbeddedMessage
    ) {
        timeTrackingCatalog.dismissEmbeddedMessage(
            embedded_message_id = messageId,
            embedded_message_campaign_id = campaignId,
            embedded_message_action = action,
        )
        Timber.d("onDismissed $message")
        // The dismissal is recorded as an analytic first and then handed to the handler, which
        // removes the message.
        embeddedMessageHandler.dismissMessage(message)
    }

    /**
     * Time off is opened as a pushed destination, marked as not inside a tab.
     */
    private fun navigateToTimeOff() {
        findNavController().navigateSafely(
            R.id.clockingToTimeOff,
            bundleOf("isInTab" to false),
            "ClockingPageFragment"
        )
    }

    /**
     * Each resume shows the top bar, hides any stale inline error, restarts embedded messages and
     * sends a page-view analytic.
     */
    override fun onResume() {
        super.onResume()
        topBarHost.setVisible(true)
        viewBinding.infvErrorMessage.hide()
        startEmbeddedMessages()
        timeTrackingCatalog.viewPageTimeTrackingDashboardTimeTracking()
    }

    /**
     * Pairs with startEmbeddedMessages in onResume.
     */
    override fun onPause() {
        super.onPause()
        embeddedMessageHandler.stop()
    }

    /**
     * Any value other than true, including no value yet, counts as unavailable.
     */
    private fun isTimeOffAvailable(): Boolean = viewModel.hasMobileTimeOff.value == true

    /**
     * False while tracker settings are not loaded yet.
     */
    private fun isGeofencingRequiredForTracker(): Boolean =
        viewModel.trackerSettings.value?.geofencingRequiredForTracker == true

    /**
     * Checks only fine location, the same permission startLocationUpdates asks for.
     */
    private fun checkForDeviceLocationPermissions(): Boolean {
        val permission = requireActivity().checkSelfPermission(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        return permission == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Runs only while the view lifecycle is resumed and geofencing is required. It asks for fine
     * location, checks the device location settings for a high-accuracy request, then either
     * requests updates and arms the watchdog or, when settings can be resolved, shows the system
     * settings dialog.
     */
    private fun startLocationUpdates() {
        val currentState = viewLifecycleOwner.lifecycle.currentState
        if (!currentState.isAtLeast(Lifecycle.State.RESUMED) ||
            !isGeofencingRequiredForTracker()
        ) {
            return
        }

        // A detached fragment has no activity, so nothing is requested.
        val activity = activity ?: return
        // Passed to checkAndRequestForPermissions as the granted callback; the label lets the
        // inner success listener leave early.
        val onGrantedCallback: () -> Unit = onGrantedCallback@{
            val locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(LOCATION_CAPTURE_INTERVAL_IN_MILLISECONDS)
                .setFastestInterval(LOCATION_FASTEST_REFRESH_IN_MILLISECONDS)

            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)

            val client = LocationServices.getSettingsClient(activity)
            // The settings check is asynchronous; exactly one of the success or failure listeners
            // below handles the outcome.
            val task = client.checkLocationSettings(builder.build())

            // On success the fused client is created, updates are delivered on the main looper,
            // and the watchdog is armed.
            task.addOnSuccessListener @Suppress("UNUSED_PARAMETER") { locationSettingsResponse ->
                fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
                try {
                    // The existing callback is reused, or a new one is created and kept. If none
                    // can be created, nothing is requested and no watchdog is armed.
                    val callback = locationCallback
                        ?: getLocationCallback?.also { locationCallback = it }
                        ?: return@addOnSuccessListener
                    // Updates arrive on the main looper; the callback then moves the heavy work to
                    // a background coroutine.
                    fusedLocationClient?.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())

                    // Set after the request, so the watchdog and the clock buttons treat the
                    // location as pending until the callback clears it.
                    isWaitingForLocation = true
                    // After 7 seconds, if the view still exists and no location result arrived, an
                    // error is shown and startLocationUpdates runs again, which arms a new
                    // watchdog; this repeats every 7 seconds until a result arrives or the view is
                    // no longer resumed.
                    postDelayed(WAIT_FOR_LOCATION_MILLISECONDS) {
                        if (view != null && isWaitingForLocation) {
                            // The toast only appears in debug builds; release builds rely on the
                            // inline message below.
                            if (BuildConfig.DEBUG) {
                                Toast.makeText(
                                    requireContext(),
                                    R.string.error_can_not_determine_current_location_message,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            viewBinding.showErrorMessage(errorMessageResId = R.string.error_can_not_determine_current_location_message)
                            Timber.v("LOCATION updates didn't work, trying again ...")
                            startLocationUpdates()
                        }
                    }
                } catch (error: SecurityException) {
                    // A revoked permission at request time is reported but not shown to the user.
                    Log.notifyException(
                        throwable = TimeTrackingError(
                            message = "Lacking location permissions in ClockingPageFragment",
                            error = error
                        ),
                        severity = Log.Severity.ERROR,
                        message = "Lacking location permissions"
                    )
                }
            }
            // Only resolvable failures open the settings dialog; any other failure, and a failure
            // to send the dialog intent, is silently dropped.
            task.addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    try {
                        // Show the dialog by calling startResolutionForResult().
                        exception.startResolutionForResult(
                            activity,
                            GEOFENCING_REQUEST_CHECK_SETTINGS
                        )
                    } catch (sendEx: IntentSender.SendIntentException) {
                        // Ignore the error.
                    }
                }
            }
        }
        // Request code 99 identifies this permission request; the callback runs once permission is
        // granted.
        this.activity?.checkAndRequestForPermissions(
            permissions = listOf(Manifest.permission.ACCESS_FINE_LOCATION),
            requestCode = 99,
            callback = onGrantedCallback
        )
    }

    /**
     * Returns null unless the view lifecycle is resumed. The callback uses only the first location
     * in each result, hands it to reverseGeocodeLocation on a background coroutine, and removes
     * the updates afterwards whether that succeeded or failed.
     */
    private fun createLocationCallback(): LocationCallback? {
        val currentState = viewLifecycleOwner.lifecycle.currentState
        if (!currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return null
        }

        return object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // A result with no locations is skipped and the request stays active, so the
                // watchdog can still fire.
                val location = locationResult.locations.firstOrNull() ?: return
                launchOnBg {
                    try {
                        // Cleared before geocoding so the watchdog stops as soon as any location
                        // arrives, even if geocoding later fails.
                        isWaitingForLocation = false
                        Timber.v("LOCATION update with location: ${location.latitude}, ${location.longitude}")
                        reverseGeocodeLocation(this, location)
                    } catch (throwable: Throwable) {
                        val error = TimeTrackingError(
                            message = "Error on create Location Callback",
                            error = throwable,
                            notifyError = false
                        )
                        // Reporting and the inline message run on the UI context, since the catch
                        // block executes on a background coroutine.
                        uiContext {
                            Log.notifyException(
                                throwable = error,
                                severity = Log.Severity.ERROR,
                                message = "Error on create Location Callback"
                            )
                            viewBinding.showErrorMessage(error = error)
                        }
                    } finally {
                        // Removing the kept callback ends the request after the first handled
                        // result; the next round starts only through startLocationUpdates.
                        locationCallback?.let { fusedLocationClient?.removeLocationUpdates(it) }
                        isWaitingForLocation = false
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the timer is already in the requested state; starting it launches a
     * background loop that repaints the elapsed time about once a second, and stopping it only
     * flips the flag that the loop checks.
     */
    private fun toggleTimer(mustStart: Boolean) {
        if (isTimerStarted == mustStart) return

        setTimerStarted(mustStart)

        if (isTimerStarted) {
            // The loop runs off the main thread and switches to the UI context only to write the
            // text.
            launchOnBg {
                if (!isTimerStarted) return@launchOnBg

                // The first paint comes one second after starting, not at once.
                delay(TIMER_DELAY_ONE_SEC)

                while (true) {
                    // The clock-in timestamp is parsed with an ISO-8601 offset pattern; when the
                    // chain yields null, that tick paints nothing.
                    viewModel.clockedInShift.value?.clockInTimestamp()?.toDate(
                        "yyyy-MM-dd'T'HH:mm:ssXXX"
                    )?.let { timestamp ->
                        val clockOutSection = viewBinding.clockOutSection
                        // Nothing is computed while the fragment is hidden, though the loop keeps
                        // ticking.
                        if (isVisible) {
                            // Elapsed shift time minus unpaid breaks, never negative
                            val calculatedTime = max(
                                0L, Calendar.getInstance(Locale.getDefault()).timeInMillis -
                                    timestamp.time - (unpaidBreakSeconds * 1000)
                            )
                            // Worked example: clocked in 2 h 5 m 30 s ago (7,530,000 ms) with
                            // 1,800 unpaid break seconds gives 7,530,000 − 1,800,000 = 5,730,000
                            // ms, which is 1 hour, 95 − 60 = 35 minutes and 5,730 − 5,700 = 30
                            // seconds.
                            val totalHours = TimeUnit.MILLISECONDS.toHours(calculatedTime)
                            val remainingMinutes = TimeUnit.MILLISECONDS.toMinutes(calculatedTime) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(calculatedTime))
                            val remainingSeconds = TimeUnit.MILLISECONDS.toSeconds(calculatedTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(calculatedTime))
                            // Hours are not padded while minutes and seconds are padded to two
                            // digits, so the example above shows 1:35:30 and 9 minutes 5 seconds
                            // shows 0:09:05.
                            val elapsedTime = String.format("%d:%02d:%02d", totalHours, remainingMinutes, remainingSeconds)
                            // The view reference was captured earlier, but the text and content
                            // description are written only on the UI context.
                            uiContext {
                                clockOutSection.tvClockedInTime.apply {
                                    text = elapsedTime
                                    contentDescription = getContentDescription(
                                        elapsedHours = totalHours.toInt(), elapsedMinutes = remainingMinutes.toInt()
                                    )
                                }
                            }
                        }
                    }

                    // The flag is checked after each paint, so a stop takes effect within about
                    // one second.
                    if (!isTimerStarted) return@launchOnBg

                    delay(TIMER_DELAY_ONE_SEC)
                }
            }
        }
    }

    /**
     * Returns null when detached. Zero hours and zero minutes read as just clocked in; otherwise
     * hours and minutes use plural resources joined by a comma. Seconds are ignored, so the first
     * minute of a shift reads as just clocked in, 1 h 0 m reads as hours only, and 2 h 5 m reads
     * as both.
     */
    @Suppress("SameParameterValue")
    internal fun getContentDescription(elapsedHours: Int, elapsedMinutes: Int): String? {
        val resources = this.context?.resources ?: return null
        return buildString {
            if (elapsedHours == 0 && elapsedMinutes == 0) {
                append(resources.getString(R.string.accessibility_just_clocked_in))
            } else {
                if (elapsedHours > 0) {
                    val hoursStringPlural =
                        resources.getQuantityString(R.plurals.describing_hours, elapsedHours, elapsedHours)
                    append(hoursStringPlural)
                }

                if (elapsedMinutes > 0) {
                    if (elapsedHours > 0) append(", ")
                    append(
                        resources.getQuantityString(
                            R.plurals.describing_minutes, elapsedMinutes, elapsedMinutes
                        )
                    )
                }
            }
        }
    }

    /**
     * Wires the clock-out, edit-shift and break buttons, the clock-in form, the back-to-upcoming
     * link, the unscheduled card, and the composed scheduled-shift card; every path ends in
     * clockIn, clockOut, startBreak or an activity launch.
     */
    private fun setupClockingSection() {
        viewBinding.clockOutSection.apply {
            clJobTypeLabel.visible(false)
            clProjectLabel.visible(false)
            clTaskLabel.visible(false)
            clNoteContainer.visible(false)
            btnBreak.visible(true)
            // Clock-out needs a tracker id in settings. It first sets the creation reason, then
            // goes to location review when off an approved work location, otherwise through the
            // skipped-breaks drawer when that applies, otherwise straight to clockOut.
            btnClockOut.setOnClickListener {
                viewModel.trackerSettings.value?.trackerID?.let {
                    // The reason is derived again at each tap from the clocked-in shift and
                    // scheduling access.
                    clockingEventInput.creationReason = deriveClockOutCreationReason()

                    // Counts as off location only when geofencing is required, an address was
                    // resolved, and no approved work location matched it.
                    if (isGeofencingRequiredForTracker() && clockingEventInput.geofencingParams?.address != null && clockingEventInput.geofencingParams?.approvedWorkLocationId == null) {
                        nonWorkLocationClockingEventLauncher.launch(
                            ReviewClockLocationActivity.createArgs(
                                clockType = ClockingType.CLOCK_OUT,
                                clockingEventInput = clockingEventInput
                            )
                        )
                        return@let
                    }

                    // Check if we should show the skipped breaks drawer
                    val companyBreakPolicyUI: CompanyBreakPolicy? =
                        viewModel.trackerSettings.value?.companyBreakPolicies?.firstOrNull { it.uuid == viewModel.assignedBreakPolicy.value?.breakPolicyUuid }
                    // The policy is the company policy whose uuid matches the assigned break
                    // policy; with no match, hasPaidBreaks is false and the drawer never shows.
                    val hasPaidBreaks: Boolean = companyBreakPolicyUI?.hasBreakPremium ?: false
                    // True when the matched policy has no jurisdiction, and also when no policy
                    // matched.
                    val stateHasJurisdiction: Boolean = companyBreakPolicyUI?.jurisdiction == null
                    val skippedBreaks: List<ShiftMissingBreak>? = viewModel.clockedInShift.value?.missedBreaks
                    // The drawer shows only for a policy with a break premium and no jurisdiction
                    // on a shift with at least one missed break.
                    val shouldShowSkippedBreaksDrawer = hasPaidBreaks && stateHasJurisdiction && (skippedBreaks?.size ?: 0 > 0)

                    if (shouldShowSkippedBreaksDrawer) {

                        requireActivity().showDrawer(
                            R.layout.drawer_skipped_breaks,
                        ) { drawer, event ->
                            when (event) {
                                GustoDrawerEvent.DRAWER_SHOWING -> {
                                    drawer.contentView.findViewById<ComposeView>(R.id.drawerSkippedBreaksComposeContent).setContent {
                                        val skippedBreakUI: List<ShiftMissingBreak> =
                                            skippedBreaks.addSkippedBreakText(companyBreakPolicyUI)

                                        val isOvernight =
                                            viewModel.clockedInShift.value?.hasOvernightMissedBreak == true

                                        // The remembered handler clocks out with a copy that
                                        // carries the acknowledgements built from the drawer's two
                                        // break lists, leaving the shared input unchanged, and
                                        // then dismisses the drawer.
                                        val onClockOutWithBreaks = remember(this@ClockingPageFragment, drawer) {
                                            { skippedBreaks: Pair<List<ShiftMissingBreak>, List<ShiftMissingBreak>> ->
                                                viewModel.clockOut(
                                                    clockingEventInput.copy(
                                                        missedBreakAcknowledgements = skippedBreaks.toMissedBreakAcknowledgements()
                                                    )
                                                )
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
                        // Without the drawer, the shared input, including the creation reason set
                        // above, is submitted as it is.
                        viewModel.clockOut(clockingEventInput)
                    }
                }
            }
            // Editing needs the current pay period, a tracker id and the clocked-in shift id; if
            // any is missing, the values are logged and nothing opens.
            btnEditCurrentShift.setOnClickListener {
                timeTrackingCatalog.tapButtonEditCurrentShiftTimeTrackingDashboardTimeTracking()

                val payPeriod = viewModel.currentPayPeriodTotals.value?.payPeriod
                val trackerID = viewModel.trackerSettings.value?.trackerID
                val shiftID = viewModel.clockedInShift.value?.shiftId

                if (payPeriod != null && trackerID != null && shiftID != null) {
                    editShiftActivityLauncher.launch(
                        AddEditShiftDetailsActivity.createArgs(
                            shiftId = shiftID,
                            trackerId = trackerID,
                            date = viewModel.clockedInShift.value?.clockDate?.toIsoDate(),
                            payPeriodStart = payPeriod.payPeriodStart.format("yyyy-MM-dd"),
                            payPeriodEnd = payPeriod.payPeriodEnd.format("yyyy-MM-dd"),
                            abilities = payPeriod.abilities
                        )
                    )
                } else {
                    Log.e("populateClockOutSection null check failed (payPeriod: $payPeriod, trackerID: $trackerID, shiftID: $shiftID)")
                }
            }
            // The break picker lists the rules of the assigned company policy, falling back to the
            // non-compliance unpaid rule when that list is empty or no policy matches.
            btnBreak.setOnClickListener {
                requireActivity().showDrawer(
                    R.layout.drawer_break_picker,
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

                                // Collected inside the drawer so the auto-break alert in the
                                // picker follows live updates while it is open.
                                val currentSectionUI by
                                    viewModel.clockingSectionUI.collectAsStateWithLifecycle()
                                val autoBreakAlertType: AutoBreakAlertType =
                                    currentSectionUI.autoBreakAlertType

                                val onRuleClicked = remember(this@ClockingPageFragment, drawer) {
                                    { breakPolicyRule: PolicyRule ->
                                        Log.i("Rule tile clicked with ID ${breakPolicyRule}.uuid")

                                        // With no tracker id the tap does nothing and the drawer
                                        // stays open; otherwise the break starts now and the
                                        // drawer closes.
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
                                    rules = ruleSet,
                                    autoBreakAlertType = autoBreakAlertType,
                                    onStartClick = { onRuleClicked(it) }
                                )
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }

        // The job, project and task fields start hidden until updateClockingSection decides which
        // pickers apply.
        viewBinding.clockInSection.apply {
            clClockingEventFields.visible(false)
            btnClockIn.setOnClickListener {
                clockInWithGeofencingCheck()
            }

            // Leaving the form goes back to the scheduled card when a scheduled shift is
            // remembered, re-linking it and restoring its job and project, or else to the
            // unscheduled card with no link. Setting clockHeaderViewGroup here keeps the next
            // header update from animating it in again.
            tvBackToUpcomingShifts.setOnClickListener {
                exitUnscheduledForm()
                viewBinding.clockInSection.root.gone()
                val scheduledShift = scheduledShiftData.value
                if (scheduledShift != null) {
                    // Returning to a scheduled shift from unscheduled form
                    clockingEventInput.scheduleShiftUuid = scheduledShift.externalShiftId
                    clockingEventInput.creationReason = ClockingEventCreationReason.clock_in_from_schedule_shift
                    applyScheduleShiftClockingCardDefaults(scheduledShift)
                    viewBinding.clockInScheduledShiftSection.show()
                    clockHeaderViewGroup = viewBinding.clockInScheduledShiftSection
                } else {
                    // Genuine walk-in unscheduled (no upcoming shifts today)
                    clockingEventInput.scheduleShiftUuid = null
                    clockingEventInput.creationReason = null
                    viewBinding.clockInUnscheduledShiftSection.root.show()
                    clockHeaderViewGroup = viewBinding.clockInUnscheduledShiftSection.root
                }
            }
        }

        viewBinding.clockInUnscheduledShiftSection.apply {
            // When the clocking state allows direct clock-in, the form is skipped; otherwise the
            // form opens with the first job selected and no project or task.
            btnClockInUnscheduled.setOnClickListener {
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

        // The card reads only the mutable states above, so changing them recomposes it; callbacks
        // are remembered per fragment and, where they capture it, per shift.
        viewBinding.clockInScheduledShiftSection.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        viewBinding.clockInScheduledShiftSection.setContent {
            val shift = scheduledShiftData.value
            if (shift != null) {
                ScheduledShiftSection(
                    shift = shift,
                    allShifts = scheduledShiftAllShifts.value,
                    jobProjects = scheduledShiftJobProjects.value,
                    greeting = scheduledShiftGreeting.value,
                    hasStarted = scheduledShiftHasStarted.value,
                    isLoading = scheduledShiftLoading.value,
                    onClockIn = remember(this@ClockingPageFragment, shift) {
                        {
                            // The shift id sent is the external one, and the project override is
                            // sent as true or left null, never false.
                            clockingEventInput.scheduleShiftUuid =
                                shift.externalShiftId
                            clockingEventInput.overrideScheduleShiftProject =
                                if (scheduledShiftProjectOverridden) true else null
                            clockingEventInput.creationReason =
                                ClockingEventCreationReason.clock_in_from_schedule_shift
                            clockInWithGeofencingCheck()
                        }
                    },
                    onUnscheduledShift = remember(this@ClockingPageFragment) {
                        {
                            // Choosing an unscheduled shift drops any schedule link and project
                            // override before hiding the card.
                            clockingEventInput.scheduleShiftUuid = null
                            clockingEventInput.overrideScheduleShiftProject = null
                            clockingEventInput.creationReason =
                                ClockingEventCreationReason.clock_in_from_unscheduled_shift
                            // Hide the scheduled shift card
                            viewBinding.clockInScheduledShiftSection.gone()

                            // The same direct-clock-in check as the unscheduled button decides
                            // between clocking in at once and opening the form.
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
                    onShiftSelected = remember(this@ClockingPageFragment) {
                        { selected: ScheduledShiftUI ->
                            val jobTypes = scheduledShiftJobProjects.value?.jobs ?: emptyList()
                            // Picking another shift resets job, project and task to that shift's
                            // values and clears the override before the card recomposes.
                            clockingEventInput.jobId =
                                resolveJobIdForShift(selected, jobTypes)
                            clockingEventInput.projectId = selected.projectId
                            clockingEventInput.taskId = null
                            scheduledShiftProjectOverridden = false
                            // Update the displayed data — recomposes the card
                            scheduledShiftData.value = selected
                            // Compared with the current time only at selection; later updates
                            // re-evaluate it.
                            scheduledShiftHasStarted.value = selected.startTime.isBeforeNow
                        }
                    },
                    onJobSelected = remember(this@ClockingPageFragment) {
                        { jobId -> clockingEventInput.jobId = jobId }
                    },
                    onProjectSelected = remember(this@ClockingPageFragment, shift) {
                        { projectId ->
                            clockingEventInput.projectId = projectId
                            clockingEventInput.taskId = null
                            // Example: a shift with project p1 and a user who clears the project
                            // gives true; choosing any other project, or a shift without a
                            // project, gives false.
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
        if (trackerId == null) return

        val isGeofencingRequiredForTracker = isGeofencingRequiredForTracker()
        // The same off-location rule as clock-out: geofencing required, an address resolved, and
        // no approved work location matched.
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

        // The review activity receives the same input that would otherwise be submitted, including
        // the scheduled-shift trimming.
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
        val shift = scheduledShiftData.value ?: return clockingEventInput

        val jobs = scheduledShiftJobProjects.value?.jobs ?: emptyList()

        // The resolved job uses the same rule as the card defaults, so an untouched job selection
        // compares equal here.
        val resolvedJobId = resolveJobIdForShift(shift, jobs)

        // Example: a shift that resolves to job j1 with project p1, and an input of job j1 and
        // project p2, is sent as no job and project p2. The shared input is left untouched because
        // a copy is returned.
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
        // Without a clocked-in shift or its clock-in reason there is nothing to map, so the reason
        // is null.
        val shiftInfo = viewModel.clockedInShift.value
        if (shiftInfo == null) {
            return null
        }

        val clockInReason = shiftInfo.clockInCreationReason
        if (clockInReason == null) {
            return null
        }

        // Only a completed access result with data true counts; loading, failed or false results
        // make the reason null.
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
        // Each locked or unavailable reason hides every clock-in, scheduled, unscheduled and
        // clock-out section, so only the matching cover remains.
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

                // A locked pay period uses the general blocker cover, so the clocking-unavailable
                // cover is hidden to keep only one visible.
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
                // Clocking unavailable has its own cover with fixed strings and icon, and hides
                // the pay-period blocker.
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

                viewBinding.blockerSection.root.gone()
                viewBinding.clockInSection.root.gone()
                viewBinding.clockInUnscheduledShiftSection.root.gone()
                viewBinding.clockInScheduledShiftSection.gone()
                viewBinding.clockOutSection.root.gone()
            }

            else -> {
                // Blockers stay as they are while a header locked reason is set.
                if (headerLockedReason == null) {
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
        // Reuses the same blocker section as the locked pay period case in updateBlockSection,
        // filled from the header's locked reason.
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
        viewBinding.clockInSection.root.gone()
        viewBinding.clockInUnscheduledShiftSection.root.gone()
        viewBinding.clockInScheduledShiftSection.gone()
        viewBinding.clockOutSection.root.gone()
    }

    /**
     * The back link is visible only while the form is open, and the flag keeps updateClockInHeader
     * showing the form.
     */
    private fun enterUnscheduledForm() {
        onUnscheduledForm = true
        viewBinding.clockInSection.tvBackToUpcomingShifts.show()
    }

    private fun exitUnscheduledForm() {
        onUnscheduledForm = false
        viewBinding.clockInSection.tvBackToUpcomingShifts.gone()
    }

    /**
     * Chooses and shows one header section: the clock-out section when clocked in, else the
     * scheduled card, else the unscheduled card, else the clock-in form. Example: not clocked in
     * with both cards allowed gives the scheduled card; with the form open, neither card shows.
     */
    private fun updateClockInHeader(
        isClockedIn: Boolean,
        isOnBreak: Boolean,
        showClockInUnscheduledShift: Boolean = false,
        showClockInScheduledShift: Boolean = false,
    ) {
        // Shares the fragment's monitor with setTimerStarted.
        synchronized(this) {
            val clockingUnavailableReason = viewModel.clockingUnavailableReason()
            val canClock = clockingUnavailableReason == null

            // The top bar is told the state first, even when every section is then hidden.
            topBarHost.onClockStateChanged(
                clockedIn = isClockedIn,
                onBreak = isOnBreak,
                clockingAvailable = canClock
            )

            // No header section is shown while on break or when clocking is unavailable
            if (isOnBreak || !canClock) {
                // On break or when clocking is unavailable no header shows; clearing the tracker
                // makes the next header appear with its animation.
                viewBinding.clockInSection.root.gone()
                viewBinding.clockInUnscheduledShiftSection.root.gone()
                viewBinding.clockInScheduledShiftSection.gone()
                viewBinding.clockOutSection.root.gone()
                clockHeaderViewGroup = null
                return
            }

            // Neither card shows while clocked in or while the form is open.
            val showUnscheduledShiftSection = !isClockedIn && showClockInUnscheduledShift && !onUnscheduledForm
            val showScheduledShiftSection = !isClockedIn && showClockInScheduledShift && !onUnscheduledForm

            // Which section is hidden on a change depends only on clock state; the cards are
            // hidden by the explicit calls below.
            val oldViewGroup = (if (isClockedIn) viewBinding.clockInSection.root else viewBinding.clockOutSection.root)
            val newViewGroup: ViewGroup

            when {
                isClockedIn -> {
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
                    // With the form closed, the call-to-action reverts to the off-the-clock text;
                    // with it open, the form's own text is kept.
                    if (!onUnscheduledForm) {
                        viewBinding.clockInSection.tvClockInCallToAction.setText(R.string.off_the_clock)
                        exitUnscheduledForm()
                    }
                    newViewGroup = viewBinding.clockInSection.root
                }
            }

            // These hide every section that is not the new target before the target is shown, so
            // at most one header is visible.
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

            // Showing and animating happen only when the target differs from the tracked section,
            // so repeated emissions do not replay the animation.
            if (clockHeaderViewGroup != newViewGroup) {
                oldViewGroup.gone()
                clockHeaderViewGroup = newViewGroup
                newViewGroup.show()

                newViewGroup.appearFromTop { _, _ -> }
            }
        }
    }

    /**
     * Applies one clocking-section emission: the header cover or header choice first, then the
     * clocked-out fields (scheduled card state, greetings, clock ability, pickers) or the
     * clocked-in fields (break section or clock-out details).
     */
    private fun updateClockingSection(clockingSection: ClockInSectionUI) {
      clockingSection.apply {
        // The penny is hidden only once scheduling access is no longer loading, so the scheduled
        // card is not flashed in late.
        if (!isSchedulingAccessLoading) setLoading(false)
        headerLockedReason = lockedReason
        if (headerLockedReason != null) {
          // A header lock replaces all sections and nothing else from this emission is applied.
          showHeaderLockedCover(headerLockedReason!!)
          return
        }
        // A locked clock ability hides both clock-in cards.
        val isClockButtonDisabled = clockAbility?.locked == true
        val showScheduledSection = showClockInScheduledShift && !isClockButtonDisabled
        // A submitted clock-in or clock-out overrides isClockedIn for the header only; the rest of
        // this method still branches on the emission's own isClockedIn.
        updateClockInHeader(
          isClockedIn = when (submissionStatus) {
            ClockingEventSubmissionStatus.CLOCK_IN_SUBMITTED -> true
            ClockingEventSubmissionStatus.CLOCK_OUT_SUBMITTED -> false
            else -> isClockedIn
          },
          isOnBreak = breakInfoUI != null,
          showClockInUnscheduledShift = showClockInUnscheduledShift && !isClockButtonDisabled,
          showClockInScheduledShift = showScheduledSection
        )
        // The scheduled card state is refreshed only while the scheduled section may show.
        if (!isClockedIn) {
          if (showScheduledSection) {
            // Reset the job/project selection when a different scheduled shift is shown.
            if (scheduledShift?.id != scheduledShiftData.value?.id) {
              // Job, project and task are reset only when the shown shift's id changes, so choices
              // made on the card survive repeated emissions for the same shift.
              val jobs = jobProjectUI?.jobs ?: emptyList()
              clockingEventInput.jobId = resolveJobIdForShift(scheduledShift, jobs)
              clockingEventInput.projectId = scheduledShift?.projectId
              clockingEventInput.taskId = null
              scheduledShiftProjectOverridden = false
            }
            // The card states are refreshed on every emission, even when the id is unchanged.
            scheduledShiftData.value = scheduledShift
            scheduledShiftAllShifts.value = allUnlinkedShifts
            scheduledShiftJobProjects.value = jobProjectUI
            // Re-evaluated on every update, since the start time may have passed since the last call.
            scheduledShiftHasStarted.value = scheduledShift?.startTime?.let { start ->
              start.isBeforeNow
            } ?: false
            viewBinding.clockInScheduledShiftSection.apply {
              // The greeting is chosen once by the current hour and kept in a view tag, so it does
              // not change while the page stays open; the tags are cleared once clocked in. A tag
              // that is not an Int, or a missing first name, leaves the text unchanged.
              val greetingId = getTag(R.id.clock_greeting_id) ?: TimeBasedGreeting.greeting(LocalDateTime.now().hourOfDay)
                .also { setTag(R.id.clock_greeting_id, it) }
              if (greetingId is Int && preferredFirstName != null) {
                scheduledShiftGreeting.value = getString(greetingId, preferredFirstName)
              }
            }
          }
          viewBinding.clockInUnscheduledShiftSection.apply {
            val greetingId = root.getTag(R.id.clock_greeting_id) ?: TimeBasedGreeting.greeting(LocalDateTime.now().hourOfDay)
              .also { root.setTag(R.id.clock_greeting_id, it) }
            if (greetingId is Int && preferredFirstName != null) {
              tvUnscheduledGreeting.text = getString(greetingId, preferredFirstName)
            }
          }
          viewBinding.clockInSection.apply {
            val greetingId = root.getTag(R.id.clock_greeting_id) ?: TimeBasedGreeting.greeting(LocalDateTime.now().hourOfDay)
              .also { root.setTag(R.id.clock_greeting_id, it) }
            if (greetingId is Int && preferredFirstName != null) {
              tvClockInGreeting.text = getString(greetingId, preferredFirstName)
            }
            // Clock-in is offered only when the ability is unlocked and the wallet surface is
            // enabled; otherwise the suggestion explains where clocking is possible.
            clockAbility?.also { ability ->
              val surface = TimeTrackingSurface.wallet
              // The message's first id is used as a format string and its last id's text as the
              // argument.
              val enabledSurfacesMessage = EnabledSurfacesMessage.message(
                ability.enabledSurfaces,
                false
              )
              btnClockIn.visible(!(ability.locked || !ability.enabledSurfaces.contains(surface)))
              clockActionSuggestion.visible(ability.locked || !ability.enabledSurfaces.contains(surface))
              clockActionsTextContainer.visible(ability.locked || !ability.enabledSurfaces.contains(surface))
              clockActionSuggestion.apply {
                text = getString(enabledSurfacesMessage.first(), getString(enabledSurfacesMessage.last()))
              }
            }
            // Pickers are decided only when jobs, projects and a clock ability all exist.
            jobProjectUI?.also { jobs ->
              val jobsList = jobs.jobs ?: return@also
              val projectTypesList = jobs.projects ?: return@also
              clockAbility?.let {
                // The job picker shows only for more than one job, and the project picker for at
                // least one project; a locked ability hides both.
                val jobTypeVisibility = !(clockAbility?.locked == true) && jobsList.size > 1
                val projectVisibility = !(clockAbility?.locked == true) && projectTypesList.isNotEmpty()
                // The task picker follows the currently selected project: it shows when that
                // project has at least one task.
                val task = projectTypesList.find { it.projectId == clockingEventInput.projectId }?.tasks?.takeIf { it.isNotEmpty() }
                val taskTypeVisibility = task != null
                tilJobType.visible(jobTypeVisibility)
                tilProject.visible(projectVisibility)
                tilTask.visible(taskTypeVisibility)
                // The field container also shows for geofencing alone, since the location field
                // lives in it.
                clClockingEventFields.visible(jobTypeVisibility || projectVisibility || isGeofencingRequiredForTracker())
              }
            }
          }
        }
        if (clockingSection.isClockedIn) {
          // Clearing the tags makes the next clocked-out visit choose a fresh greeting for the
          // hour.
          viewBinding.clockInSection.root.setTag(R.id.clock_greeting_id, null)
          viewBinding.clockInUnscheduledShiftSection.root.setTag(R.id.clock_greeting_id, null)
          viewBinding.clockInScheduledShiftSection.setTag(R.id.clock_greeting_id, null)
          // On break the clock-out details are replaced by the composed break section.
          if (breakInfoUI != null) {
            val policy = breakInfoUI.policy
            val breakUI = breakInfoUI.breakUI
            // The early clock-in buffer falls back to 0 minutes when the policy has none.
            val earlyBuffer = policy.earlyBreakClockInBufferInMins ?: 0
            viewBinding.onBreakSection.apply {
              setContent {
                updateClockingSectionContent(policy, breakUI, this@ClockingPageFragment, earlyBuffer)
              }
              visible(true)
            }
          } else {
            viewBinding.onBreakSection.gone()
            viewBinding.clockOutSection.apply {
              // Reaching the clock-out details starts the elapsed-time loop; toggleTimer ignores
              // the call if it already runs.
              toggleTimer(true)
              clJobTypeLabel.visible(false)
              clProjectLabel.visible(false)
              clTaskLabel.visible(false)
              clNoteContainer.visible(false)
              // The job label shows only when the user has more than one job and the shift's job
              // id matches one of them.
              val jobId = clockingSection.jobId
              viewModel.jobProjects.value
                ?.let { it.jobs }
                ?.let { if (it.size > 1) it else null }
                ?.find { it.jobId == jobId }
                ?.let { it.jobDescription }
                ?.also {
                  clJobTypeLabel.visible(true)
                  tvJobTypeValue.text = it
                }
              // The project label needs a matching project with a description; its divider shows
              // only after a visible job label, and the task row only when the shift's task exists
              // in that project.
              clockingSection.projectId?.let { projectId ->
                viewModel.jobProjects.value
                  ?.let { it.projects }
                  ?.find { it.projectId == projectId }
                  ?.also {
                    val projectDescription = it.projectDescription
                    if (projectDescription != null) {
                      clProjectLabel.visible(true)
                      vProjectDivider.visible(clJobTypeLabel.visibility == View.VISIBLE)
                      tvProjectValue.text = projectDescription.getString(tvProjectValue.context)
                      it.tasks.find { task -> task.taskId == clockingSection.taskId }
                        .let {
                          val isTaskAvailable = it != null
                          clTaskLabel.visible(isTaskAvailable)
                          vTaskDivider.visible(isTaskAvailable)
                          tvTaskValue.text = if (isTaskAvailable) it?.template?.taskTemplateName?.getString(tvTaskValue.context) else ""
                        }
                    }
                  }
              }

              // The start-location row is hidden both when the shift has no clock-in geofencing
              // result and when geofencing was not required for the tracker.
              val geofencingResultContainerVisible = clockingSection.clockInGeofencing != null && clockingSection.clockInGeofencing?.status != GeofencingResultStatus.NOT_REQUIRED_FOR_TRACKER
              clStartLocationContainer.visible(geofencingResultContainerVisible)

              clockingSection.clockInGeofencing?.message?.also {
                tvStartLocationValue.text = it
              }

              // The primary note comes first, then the others; each is quoted with its author
              // below, separated by a blank line, and the container shows only when there is at
              // least one.
              val messages = ArrayList<ShiftNote>()

              clockingSection.note
                ?.also { messages.add(it) }

              clockingSection.otherNotes
                ?.also { messages.addAll(it) }

              if (messages.size > 0) {
                val value = messages
                  .map {
                    "\"${it.content}\"\n- ${it.author}"
                  }
                  .joinToString("\n\n")
                  .also { clNoteContainer.visible(true) }

                tvNoteValue.text = value
              }

              // The clock-out controls follow the current pay period's abilities; with no pay
              // period totals they keep their previous state.
              viewModel.currentPayPeriodTotals.value?.payPeriod?.abilities?.also {
                val isClockDisabled = it.clockAbility.locked
                val clockedOutEnabledSurfacesMessage = EnabledSurfacesMessage.message(it.clockAbility.enabledSurfaces, clockingSection.isClockedIn)

                btnClockOut.visible(!isClockDisabled)
                // Breaks are also hidden for contractors.
                btnBreak.visible(!isClockDisabled && !viewModel.isContractor())

                // When the shift date parses, canEditHours for that date decides; when it is
                // missing or unparseable, both edit abilities must be unlocked.
                val shiftCanBeEdited = run {
                  val candidateDate = runCatching {
                    viewModel.clockedInShift.value?.clockDate?.toIsoDate()?.let(LocalDate::parse)
                  }.getOrNull()
                  candidateDate?.let(it::canEditHours) ?: (!it.editAbility.locked && !it.editShiftAbility.locked)
                }

                btnEditCurrentShift.visible(!isClockDisabled && shiftCanBeEdited)

                // The suggestion replaces the clock-out controls only when the clock ability is
                // locked.
                clockOutActionSuggestion.visible(isClockDisabled)
                clockOutActionsTextContainer.visible(isClockDisabled)

                clockOutActionSuggestion.apply {
                  text = getString(
                    clockedOutEnabledSurfacesMessage.first(), getString(clockedOutEnabledSurfacesMessage.last())
                  )
                }

              }
            }
          }
        }
      }
    }

    /**
     * Ends the break with the early flag set and closes the current drawer; when the assigned
     * policy has a break premium and no jurisdiction and the caller asks for it, a second drawer
     * then asks for the reason. With no tracker id nothing happens and the drawer stays open.
     */
    private fun endShortBreak(
        breakUuid: String,
        currentTime: DateTime,
        drawer: GustoDrawer,
        openEndBreakEarlyReasonDrawer: Boolean,
    ) {
        val clockInSection = viewBinding.clockInSection
        val trackerId = viewModel.trackerSettings.value?.trackerID
        if (trackerId != null) {
            viewModel.endBreak(trackerId, breakUuid, currentTime, true)
            drawer.dismiss()

            // The policy is looked up again here with the same uuid matching as the break picker.
            val breakPolicy = viewModel.trackerSettings.value
                ?.companyBreakPolicies
                ?.find { policy ->
                    policy.uuid == viewModel.assignedBreakPolicy.value?.breakPolicyUuid
                }
            if (breakPolicy?.hasBreakPremium == true &&
                (breakPolicy.jurisdiction == null) &&
                openEndBreakEarlyReasonDrawer
            ) {
                requireActivity().showDrawer(
                    R.layout.drawer_end_break_early_reason,
                ) { reasonDrawer, event ->
                    when (event) {
                        GustoDrawerEvent.DRAWER_SHOWING -> {
                            reasonDrawer.contentView.findViewById<ComposeView>(R.id.drawerEndBreakEarlyReasonComposeContent)
                                .setContent {
                                    // The saved reason marks the break through
                                    // updateBreakVoluntarilyInvalid with the chosen premium-paid
                                    // value before the drawer closes.
                                    val onReason: (Boolean) -> Unit = remember(breakUuid, reasonDrawer) {
                                        { premiumPaid: Boolean ->
                                            viewModel.updateBreakVoluntarilyInvalid(breakUuid, premiumPaid)
                                            reasonDrawer.dismiss()
                                        }
                                    }
                                    DrawerEndBreakEarlyReason(
                                        onSaveClick = onReason,
                                    )
                                }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Renders the active break; ending it either ends the break at once or, when the break section
     * sets the short-break flag, opens a drawer that may block or confirm an early end.
     */
    @Composable
    private fun updateClockingSectionContent(
        rule: PolicyRule,
        breakUI: BreakUI,
        fragment: ClockingPageFragment,
        minimumDurationToPreventEarlyClockIn: Int,
    ) {
        return BreakSection(
            rule = rule,
            startTime = breakUI.startTime,
            currentTime = DateTime.now(),
            onBreakEnded = { currentTime, hasReachedShortBreakMinimumDuration, openEndBreakEarlyReasonDrawer ->
                if (hasReachedShortBreakMinimumDuration) {
                    fragment.requireActivity().showDrawer(R.layout.drawer_break_too_short) { drawer, event ->
                        when (event) {
                            GustoDrawerEvent.DRAWER_SHOWING -> {
                                drawer.contentView.findViewById<ComposeView>(R.id.drawerBreakTooShortComposeContent)
                                    .setContent {
                                        // Example: a 30-minute rule started 12 minutes ago leaves
                                        // 18 minutes; with a 5-minute buffer, 18 − 5 > 0, so early
                                        // clock-in is blocked, while a 20-minute buffer gives −2
                                        // and offers to end the break early instead.
                                        val remainingMinutes = (rule.breakDurationMins -
                                            Minutes.minutesBetween(breakUI.startTime, currentTime)
                                                .minutes).coerceAtLeast(0)
                                        if (rule.preventEarlyBreakClockIn == true &&
                                            remainingMinutes - minimumDurationToPreventEarlyClockIn > 0
                                        ) {
                                            DrawerNoBreakEarlyClockIn(
                                                breakMinutesLeft = remainingMinutes,
                                                breakType = rule.type,
                                                onStayOnBreakClick = remember(drawer) { { drawer.dismiss() } },
                                            )
                                        } else {
                                            // Shown when early clock-in is not prevented or the
                                            // remaining time fits within the buffer; ending early
                                            // goes through endShortBreak.
                                            DrawerBreakTooShort(
                                                breakDurationInMinutes = rule.breakDurationMins,
                                                onStayOnBreakClick = remember(drawer) { { drawer.dismiss() } },
                                                onEndBreakEarlyClick = remember(
                                                    fragment,
                                                    breakUI,
                                                    currentTime,
                                                    drawer,
                                                    openEndBreakEarlyReasonDrawer,
                                                ) {
                                                    {
                                                        fragment.endShortBreak(
                                                            breakUI.uuid,
                                                            currentTime,
                                                            drawer,
                                                            openEndBreakEarlyReasonDrawer,
                                                        )
                                                    }
                                                },
                                            )
                                        }
                                    }
                            }
                            else -> {

                            }
                        }
                    }
                } else {
                    // Without a tracker id the end request is dropped.
                    val trackerId = fragment.viewModel.trackerSettings.value?.trackerID
                    if (trackerId != null) {
                        fragment.viewModel.endBreak(trackerId, breakUI.uuid, currentTime, false)
                    }
                }
            },
        )
    }

    /**
     * Clock-in toast events become status snackbars: errors use the error state, failed shift
     * links the info state.
     */
    private fun setupSnackbarOverlay() {
        with(viewBinding.snackbarOverlay) {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Strings are resolved during composition because the collector runs outside it.
                val snackbarMessages = rememberStatusSnackbars()
                val clockInErrorTitle = stringResource(R.string.scheduled_shift_clock_in_error_title)
                val clockInErrorDescription = stringResource(R.string.scheduled_shift_clock_in_error_description)
                val shiftLinkFailedTitle = stringResource(R.string.shift_link_failed_clock_in_title)
                val shiftLinkFailedDescription = stringResource(R.string.shift_link_failed_clock_in_description)

                // Keyed on Unit, so one collector lives for as long as the composition, which is
                // disposed with the view tree.
                LaunchedEffect(Unit) {
                    viewModel.clockInToastEvent.collect { action ->
                        when (action) {
                            is ClockInToastEvent.Error -> {
                                snackbarMessages.add(StatusSnackbarUI(
                                    title = clockInErrorTitle,
                                    description = clockInErrorDescription,
                                    state = StatusSnackbarState.ERROR,
                                ))
                            }

                            is ClockInToastEvent.ShiftLinkFailed -> {
                                snackbarMessages.add(StatusSnackbarUI(
                                    title = shiftLinkFailedTitle,
                                    description = shiftLinkFailedDescription,
                                    state = StatusSnackbarState.INFO,
                                ))
                            }
                        }
                    }
                }

                StatusSnackbarHost(queue = snackbarMessages)
            }
        }
    }

    /**
     * Starts every picker with an empty adapter; selections write ids into the shared input, and
     * the real lists come from updateClockingEventFieldsSection.
     */
    private fun setupClockingEventFieldsSection() = with(viewBinding.clockInSection) {
        actvJob
            .setAdapter(emptyList<JobType>().toArrayAdapter(requireContext()))

        actvJob.setOnItemClickListener { parent, _, position, _ ->
            (parent?.adapter?.getItem(position) as? JobType)?.let { jobType ->
                clockingEventInput.jobId = jobType.jobId
            }
        }

        actvProject
            .setAdapter(emptyList<ProjectType>().toArrayAdapter(requireContext()))

        // Picking the project already selected does nothing. A new project clears the task and,
        // when it has tasks, fills the task picker with labels resolved from the task template
        // names.
        actvProject.setOnItemClickListener { parent, _, position, _ ->
            (parent?.adapter?.getItem(position) as? ProjectType)?.let { projectType ->
                if (projectType.projectId != clockingEventInput.projectId) {
                    clockingEventInput.projectId = projectType.projectId
                    clockingEventInput.taskId = null

                    if (projectType.tasks.isNotEmpty()) {
                        // The text is set to the no-task label, matching the cleared task id.
                        actvTask.setText(getString(R.string.no_task), false)
                        actvTask.setAdapter(projectType.tasks
                            .map { task -> task.copy(template = task.template.copy(
                                label = task.template.taskTemplateName.getString(requireContext())
                            )) }
                            .toArrayAdapter(requireContext())
                        )
                    }
                    // The task field is hidden for a project without tasks.
                    tilTask.visible(projectType.tasks.isNotEmpty())
                }
            }
        }

        actvTask
            .setAdapter(emptyList<TaskType>().toArrayAdapter(requireContext()))

        actvTask.setOnItemClickListener { parent, _, position, _ ->
            (parent?.adapter?.getItem(position) as? TaskType)?.let { taskType ->
                clockingEventInput.taskId = taskType.taskId
            }
        }
    }

    /**
     * Refills the pickers from the loaded jobs and projects and shows the current selections; when
     * no job is chosen yet, the first job is selected and written into the input.
     */
    private fun updateClockingEventFieldsSection() = with(viewBinding.clockInSection) {
        viewModel.jobProjects.value?.let { jobProjectUI ->
            if (jobProjectUI.jobs.isNotEmpty()) {
                actvJob
                    .setAdapter(
                        jobProjectUI.jobs.toArrayAdapter(requireContext())
                    )

                // A job id that is not in the list leaves the field blank rather than picking
                // another job.
                if (clockingEventInput.jobId != null) {
                    val selectedJob =
                        jobProjectUI.jobs.firstOrNull { it.jobId == clockingEventInput.jobId }
                    actvJob.setText(selectedJob?.jobDescription, false)
                } else {
                    // With no job chosen, the first job becomes the selection.
                    jobProjectUI.jobs.first().apply {
                        clockingEventInput.jobId = jobId
                        actvJob.setText(jobDescription, false)
                    }
                }
            }

            // Project labels are resolved once into copies for the adapter, and the field shows
            // the selected project or stays blank.
            if (jobProjectUI.projects.isNotEmpty()) {
                actvProject
                    .setAdapter(
                        jobProjectUI.projects
                            .map { project ->
                                project.copy(
                                    label = project.projectDescription.getString(
                                        requireContext()
                                    )
                                )
                            }
                            .toArrayAdapter(requireContext())
                    )

                val selectedProject =
                    jobProjectUI.projects.firstOrNull { it.projectId == clockingEventInput.projectId }
                actvProject.setText(
                    selectedProject?.projectDescription?.getString(requireContext()).orEmpty(),
                    false

                )

                // Tasks come only from the selected project; with none, the task text is cleared
                // and the task field hidden.
                val tasks = selectedProject?.tasks.orEmpty()
                if (tasks.isNotEmpty()) {
                    actvTask.setAdapter(
                        tasks
                            .map { task ->
                                task.copy(
                                    template = task.template.copy(
                                        label = task.template.taskTemplateName.
                                            getString(requireContext())
                                    )
                                )
                            }
                            .toArrayAdapter(requireContext())
                        )
                    actvTask.setText(tasks.firstOrNull { it.taskId == clockingEventInput.taskId }?.
                        template?.taskTemplateName?.getString(requireContext()).orEmpty(),
                        false
                    )
                } else {
                    actvTask.setText("", false)
                }

                tilTask.visible(tasks.isNotEmpty())
            }
        }
    }

    /**
     * Resets to the first job with no project and no task, then refreshes the pickers so they show
     * the reset.
     */
    private fun applyClockingCardDefaults() {
        val jobs = viewModel.jobProjects.value?.jobs.orEmpty()
        clockingEventInput.jobId = jobs.firstOrNull()?.jobId
        clockingEventInput.projectId = null
        clockingEventInput.taskId = null

        updateClockingEventFieldsSection()
    }

    /**
     * Unlike applyClockingCardDefaults, this changes only the input and does not refresh the
     * picker widgets.
     */
    private fun applyScheduleShiftClockingCardDefaults(scheduledShiftUI: ScheduledShiftUI) {
        val jobs = viewModel.jobProjects.value?.jobs ?: emptyList()
        clockingEventInput.jobId = resolveJobIdForShift(scheduledShiftUI, jobs)
        clockingEventInput.projectId = scheduledShiftUI.projectId
        clockingEventInput.taskId = null
    }

    /**
     * Matches each job's uuid against the shift's job id and returns that job's id, falling back
     * to the first job. Example: jobs A (uuid u1, id 1) and B (uuid u2, id 2) give 2 for a shift
     * with job u2 and 1 for an unknown job or a null shift; an empty list gives null.
     */
    private fun resolveJobIdForShift(
        shift: ScheduledShiftUI?,
        jobs: List<JobType>
    ): String? {
        if (jobs.isEmpty()) return null
        return jobs.firstOrNull { it.jobUuid == shift?.jobId }?.jobId
            ?: jobs.first().jobId
    }

    /**
     * Starts the location field hidden, disabled and showing the locating text;
     * updateLocationSection later replaces this state.
     */
    private fun setupLocationSection() {
        viewBinding.clockInSection.tilLocation.visible(false)
        viewBinding.clockInSection.actvLocation.isEnabled = false
        viewBinding.clockInSection.tilLocation.isEndIconVisible = false
        viewBinding.clockInSection.actvLocation.setAdapter(
            listOf<String>().toArrayAdapter(requireContext())
        )
        viewBinding.clockInSection.actvLocation.setText(getString(R.string.locating))

        // The clock-out end-location row shows only when geofencing is required.
        viewBinding.clockOutSection.clEndLocationContainer.visible(isGeofencingRequiredForTracker())
        viewBinding.clockOutSection.tvEndLocationValue.text = getString(R.string.locating)
    }

    /**
     * Returns early when the fragment is not added. Picks the label by precedence (waiting, then
     * not sharing, then approved location name or address, then unable to locate) and applies it
     * to the clock-in field or the clock-out row depending on whether a shift is clocked in.
     */
    fun updateLocationSection() {
        if (!isAdded) {
            return
        }
        val isClockedIn = viewModel.clockedInShift.value != null
        // True when geofencing is required but the tracker does not share its location
        val isSharingLocationClockIn =
            isGeofencingRequiredForTracker() && viewModel.trackerSettings.value?.geofencingEnabledByTracker == false

        // Example: while waiting, the locating text wins even if an address is already known.
        val locationNickname = if (isWaitingForLocation) {
            getString(R.string.locating)
        } else if (isSharingLocationClockIn) {
            getString(R.string.not_sharing_location)
        } else if (clockingEventInput.geofencingParams != null) {
            // An approved location shows its configured name, falling back to the resolved address
            // and then the unable-to-locate text.
            val locationId = clockingEventInput.geofencingParams?.approvedWorkLocationId
            when {
                locationId != null ->
                    viewModel.trackerSettings.value?.approvedWorkLocations?.find { it.id == locationId }?.name
                            ?: clockingEventInput.geofencingParams?.address?.formattedAddress()
                            ?: getString(R.string.unable_to_locate_clocking_display)
                else ->
                    clockingEventInput.geofencingParams?.address?.formattedAddress()
                        ?: getString(R.string.unable_to_locate_clocking_display)
            }
        } else {
            getString(R.string.unable_to_locate_clocking_display)
        }

        // The field becomes tappable when geofencing is required and either the tracker does not
        // share location, or the lookup finished with a result that is not an approved work
        // location.
        val shouldPromptUserLaunchLocationSettings =
            isGeofencingRequiredForTracker() && ((isSharingLocationClockIn ||
                    (!isWaitingForLocation && !clockingEventInput.isAtApprovedWorkLocation() && clockingEventInput.geofencingParams != null)))

        // The warning needs a resolved address that is not an approved location.
        val nonAuthorizedLocationApproved =
            isGeofencingRequiredForTracker() && clockingEventInput.geofencingParams?.address != null && !clockingEventInput.isAtApprovedWorkLocation()

        when {
            !isClockedIn -> {
                viewBinding.clockInSection.tilLocation.visible(isGeofencingRequiredForTracker())
                viewBinding.clockInSection.actvLocation.setText(locationNickname)
                // The location field is enabled only when tapping it leads somewhere.
                viewBinding.clockInSection.actvLocation.isEnabled = shouldPromptUserLaunchLocationSettings
                viewBinding.clockInSection.ivLocationChevron.visible(shouldPromptUserLaunchLocationSettings)
                viewBinding.clockInSection.clNonAuthorizedLocationWarn.visible(
                    nonAuthorizedLocationApproved
                )
                // Listeners are removed when no prompt applies, so an earlier handler cannot fire
                // on a later state.
                if (!shouldPromptUserLaunchLocationSettings) {
                    viewBinding.clockInSection.actvLocation.setOnClickListener(null)
                    viewBinding.clockInSection.tilLocation.setOnClickListener(null)
                } else {
                    when {
                        isSharingLocationClockIn -> {
                            viewBinding.clockInSection.actvLocation.setOnClickListener {
                                launchLocationSettings()
                            }
                            viewBinding.clockInSection.tilLocation.setOnClickListener {
                                launchLocationSettings()
                            }
                        }
                        // Off-location taps open the review screen for a clock-in with the current
                        // input.
                        !clockingEventInput.isAtApprovedWorkLocation() -> {
                            viewBinding.clockInSection.actvLocation.setOnClickListener {
                                nonWorkLocationClockingEventLauncher.launch(
                                    ReviewClockLocationActivity.createArgs(
                                        ClockingType.CLOCK_IN, clockingEventInput
                                    )
                                )
                            }
                            viewBinding.clockInSection.tilLocation.setOnClickListener {
                                nonWorkLocationClockingEventLauncher.launch(
                                    ReviewClockLocationActivity.createArgs(
                                        ClockingType.CLOCK_IN, clockingEventInput
                                    )
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                // The clock-out row follows the same prompt rules, but reviews a clock-out.
                viewBinding.clockOutSection.clEndLocationContainer.visible(
                    isGeofencingRequiredForTracker()
                )
                viewBinding.clockOutSection.ivLocationChevron.visible(
                    shouldPromptUserLaunchLocationSettings
                )
                viewBinding.clockOutSection.tvEndLocationValue.text = locationNickname
                viewBinding.clockOutSection.clNonAuthorizedLocationWarn.visible(
                    nonAuthorizedLocationApproved
                )
                if (shouldPromptUserLaunchLocationSettings) {
                    when {
                        isSharingLocationClockIn -> {
                            viewBinding.clockOutSection.clEndLocationContainer.setOnClickListener {
                                launchLocationSettings()
                            }
                        }
                        !clockingEventInput.isAtApprovedWorkLocation() -> {
                            viewBinding.clockOutSection.clEndLocationContainer.setOnClickListener {
                                nonWorkLocationClockingEventLauncher.launch(
                                    ReviewClockLocationActivity.createArgs(
                                        ClockingType.CLOCK_OUT, clockingEventInput
                                    )
                                )
                            }
                        }
                    }
                } else {
                    // Clears the click handler when no prompt applies.
                    viewBinding.clockOutSection.clEndLocationContainer.setOnClickListener(null)
                }
            }
        }
    }

    private fun launchScheduleWebView() {
        webViewLauncher.launch(
            requireContext(),
            SchedulingWebViewHelper.createSchedulingAuthWebViewParams()
        )
    }

    /**
     * Toggles between the penny and the clocking container and returns whatever the drawable
     * animation call returned.
     */
    fun setLoading(loading: Boolean): Unit? {
        val animationResult = viewBinding.ivLoadingImage.animateDrawable(loading)
        viewBinding.clClockingContainer.visible(loading.not())
        viewBinding.ivLoadingImage.visible(loading)
        return animationResult
    }

    /**
     * Opens this app's details page in system settings, where location permission can be granted.
     */
    private fun launchLocationSettings() {
        // Create an intent to open the app's settings
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", requireActivity().packageName, null)
        ).apply {
            // The settings screen is started in a new task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }

    /**
     * Sets the spinner on all three clock buttons. While a location result is still awaited and
     * nothing is submitting, the buttons stay disabled; otherwise they are enabled exactly when
     * not loading.
     */
    fun setClockingEventLoading(isLoading: Boolean) {
        viewBinding.clockInSection.btnClockIn.loading = isLoading
        viewBinding.clockInUnscheduledShiftSection.btnClockInUnscheduled.loading = isLoading
        viewBinding.clockOutSection.btnClockOut.loading = isLoading
        // Example: not submitting but waiting for location gives a loading scheduled card and
        // disabled clock buttons.
        scheduledShiftLoading.value = isLoading || isWaitingForLocation
        if (isLoading.not() && isWaitingForLocation) {
            viewBinding.clockInSection.btnClockIn.isEnabled = false
            viewBinding.clockInUnscheduledShiftSection.btnClockInUnscheduled.isEnabled = false
            viewBinding.clockOutSection.btnClockOut.isEnabled = false
        } else {
            viewBinding.clockInSection.btnClockIn.isEnabled = isLoading.not()
            viewBinding.clockInUnscheduledShiftSection.btnClockInUnscheduled.isEnabled = isLoading.not()
            viewBinding.clockOutSection.btnClockOut.isEnabled = isLoading.not()
        }
    }

    /**
     * Shows either the full-page error view or the refreshable content, never both.
     */
    private fun handleEmptyStateError(showError: Boolean) {
        viewBinding.evError.visible(showError)
        viewBinding.srlRefresh.visible(showError.not())
    }
}
