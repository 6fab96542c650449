/*
 * Shows the tracked time for one pay period, or one week for contractors: the total, the date
 * label, a list of per-day shift rows, and a drawer with a detailed hours breakdown. The host
 * activity supplies the tracker id and pay period through PayPeriodOverviewInfoProvider, and
 * renderPayPeriodInfoUI writes the returned period back to it. A feature flag, read once, picks
 * which of two view models serves the data. onViewCreated registers observers on the chosen view
 * model, and onResume and hoursSaved call requestData; each payPeriodInfo emission is drawn only
 * while that view model holds no error, otherwise renderErrorUI runs. Both paths use the legacy
 * view model for tracker settings, shift-link events, adding shifts and missed-shift suggestions.
 */
package com.telmedor.money.timetracking.payperiod.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.view.EdgeToEdgeLayoutPosition
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.util.extensions.format
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.analytics.SuggestionScreenName
import com.telmedor.money.timetracking.analytics.TimeTrackingCatalog
import com.telmedor.money.timetracking.databinding.FragmentPayPeriodOverviewBinding
import com.telmedor.money.timetracking.domain.models.DailyWorkBreakdownUI
import com.telmedor.money.timetracking.domain.models.DetailedHoursBreakdownUI
import com.telmedor.money.timetracking.domain.models.HOURS_BREAKDOWN_ITEM_VIEW_TYPE
import com.telmedor.money.timetracking.domain.models.LabeledDuration
import com.telmedor.money.timetracking.domain.models.PayPeriodInfoUI
import com.telmedor.money.timetracking.domain.models.TimeSheetAbilities
import com.telmedor.money.timetracking.domain.models.bucketMissedShiftsIntoDays
import com.telmedor.money.timetracking.payperiod.vm.PayPeriodOverviewViewModel
import com.telmedor.money.timetracking.shift.view.AddEditShiftDetailsActivity
import com.telmedor.money.timetracking.ui.views.DailyWorkBreakdownView
import com.telmedor.money.timetracking.vm.TimeTrackingViewModel
import com.telmedor.ui.adapter.GustoLayoutManager
import com.telmedor.ui.adapter.GustoListAdapter
import com.telmedor.ui.adapter.GustoListItemViewType
import com.telmedor.ui.extensions.animateDrawable
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.setVisible
import com.telmedor.ui.extensions.showStatusSnackbar
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.toolbar.GustoToolbarMenuButtonStyle
import com.telmedor.ui.toolbar.GustoToolbarMenuOption
import com.telmedor.ui.views.ContainsErrorView
import com.telmedor.ui.views.GustoDrawer
import com.telmedor.ui.views.GustoDrawer.Companion.showDrawer
import com.telmedor.ui.views.GustoDrawerEvent
import com.telmedor.ui.views.InformationView
import com.telmedor.ui.views.InformationViewProvider
import com.telmedor.ui.views.snackbar.StatusSnackbarState
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale
import org.joda.time.format.ISODateTimeFormat

/**
 * The Hilt_ base class receives the layout id, so the fragment inflates
 * fragment_pay_period_overview as its view; the annotation lets the viewModels() delegate obtain
 * an injected view model.
 */
@AndroidEntryPoint
internal class PayPeriodOverviewFragment : Hilt_PayPeriodOverviewFragment(R.layout.fragment_pay_period_overview) {
    companion object {
        /**
         * Used as the log tag and passed to navigateSafely when a row opens the missed-break
         * editor.
         */
        private const val TAG = "PayPeriodOverviewFragment"
        /**
         * Lottie progress runs from 0 to 1, so setting it to 1.0f shows the empty-state animation
         * frozen on its last frame instead of playing it.
         */
        private const val ANIMATION_LAST_FRAME = 1.0f
    }

    /**
     * Assigned in configViews, which onViewCreated calls before configObservable. The render
     * methods reach it only from observers registered after that, so it is always set when they
     * read it; reading it earlier would throw.
     */
    private lateinit var viewBinding: FragmentPayPeriodOverviewBinding

    // Supplies the tracker and pay period from the parent activity.
    private val infoProvider: PayPeriodOverviewInfoProvider by lazy { requireActivity() as PayPeriodOverviewInfoProvider }

    // When error occurs, the parent activity shows the message to the user.
    private val infoView: InformationView by lazy { (requireActivity() as InformationViewProvider).informationView }

    /**
     * Obtained from the activity with TimeTrackingViewModel.instance. On both paths it supplies
     * tracker settings, contractor status, shift-link events, adding or clocking in from a
     * schedule, and missed-shift suggestions; on the legacy path it also supplies the pay period
     * data and errors.
     */
    private val legacyViewModel: TimeTrackingViewModel by lazy { TimeTrackingViewModel.instance(requireActivity()) }
    /**
     * Scoped to this fragment by viewModels(). It is only requested from and observed when
     * isRefactorEnabled is true.
     */
    private val viewModel: PayPeriodOverviewViewModel by viewModels()

    /**
     * lazy, so the flag is read once per fragment instance. requestData,
     * requestDetailedHoursBreakdownData, configObservable and the drawer all read this same value,
     * so requests and observers stay on the same view model even if the flag changes while the
     * fragment lives.
     */
    private val isRefactorEnabled: Boolean by lazy { WalletFeatureFlags.FLAG_TIME_TRACKING_REFACTOR.isActive() }

    private val timeTrackingCatalog: TimeTrackingCatalog by lazy { TimeTrackingCatalog.require() }

    /**
     * Builds one DailyWorkBreakdownView per day and wires its three callbacks. onEdit opens the
     * missed-break editor with the break's fields as arguments, onAddShift opens the shift editor
     * or adds the shift directly, and onClockIn clocks in from a scheduled shift. The lambdas call
     * findNavController and requireActivity only when a row callback fires, so they need the
     * fragment to be attached at that point, not when the adapter is built.
     */
    private val dailyWorkBreakdownAdapter =
        GustoListAdapter<DailyWorkBreakdownUI>(
            GustoListItemViewType(
                buildView = { context, _ -> DailyWorkBreakdownView(context) },
                bindView = { view, item, _, _ ->
                    (view as DailyWorkBreakdownView).setDailyWorkBreakdown(
                        item,
                        onEdit = { editMissedBreakInput ->
                            findNavController().navigateSafely(
                                R.id.action_fragmentPayPeriodOverview_to_fragmentEditMissedBreak,
                                bundleOf(
                                    "DATE_ARG" to editMissedBreakInput.date,
                                    "TRACKER_ID_ARG" to editMissedBreakInput.trackerId,
                                    "BREAK_TYPE_ARG" to editMissedBreakInput.breakType,
                                    "TIME_TEXT_ARG" to editMissedBreakInput.timeText,
                                    "VOLUNTARILY_SKIPPED_ARG" to editMissedBreakInput.voluntarilySkipped,
                                    "ACKNOWLEDGED_BY_REVIEWER_ARG" to editMissedBreakInput.acknowledgedByReviewer,
                                    "ACKNOWLEDGED_BY_TRACKER_ARG" to editMissedBreakInput.acknowledgedByTracker,
                                    "HAS_MULTIPLE_REST_BREAKS_ARG" to editMissedBreakInput.hasMultipleRestBreaks,
                                ),
                                TAG,
                            )
                        },
                        onAddShift = { shift ->
                            infoProvider.trackerId?.let { trackerId ->
                                val trackerSettings = legacyViewModel.trackerSettings.value
                                // A null trackerSettings value, for example before settings have
                                // loaded, counts as false here, so the shift is then added
                                // directly without the editor.
                                val requireEditNote = trackerSettings?.requireEditNote == true
                                // Contractors never take the editor path, even when their settings
                                // require an edit note.
                                val isContractor = legacyViewModel.isContractor()
                                // The editor opens prefilled from the scheduled shift so the user
                                // can enter the required note. Nothing is launched if the activity
                                // does not implement AddEditShiftDetailsLauncherProvider or its
                                // launcher is null. If the pay period is missing, abilities fall
                                // back to TimeSheetAbilities.fromList().
                                if (requireEditNote && !isContractor) {
                                    (requireActivity() as? AddEditShiftDetailsLauncherProvider)?.addEditShiftDetailsLauncher?.launch(
                                        AddEditShiftDetailsActivity.createArgs(
                                            shiftId = null,
                                            trackerId = trackerId,
                                            date = shift.startDateTime.toString(ISODateTimeFormat.date()),
                                            viewOnly = false,
                                            payPeriodStart = infoProvider.payPeriod?.payPeriodStart.format("yyyy-MM-dd"),
                                            payPeriodEnd = infoProvider.payPeriod?.payPeriodEnd.format("yyyy-MM-dd"),
                                            abilities = infoProvider.payPeriod?.abilities
                                                ?: TimeSheetAbilities.fromList(),
                                            isScheduleShiftPrefill = true,
                                            rawClockInIso = shift.startDateTime.toString(ISODateTimeFormat.dateTimeNoMillis()),
                                            rawClockOutIso = shift.endDateTime.toString(ISODateTimeFormat.dateTimeNoMillis()),
                                            scheduleShiftUuid = shift.id,
                                            isOvernight = shift.isOvernight,
                                        ),
                                    )
                                } else {
                                    // Example: settings are not loaded, so requireEditNote is
                                    // false and the legacy view model adds the shift straight
                                    // away. The outcome reaches this screen through hoursSaved or
                                    // shiftLinkEvent.
                                    legacyViewModel.addShiftFromSchedule(trackerId, shift)
                                }
                            }
                        },
                        onClockIn = { shift ->
                            infoProvider.trackerId?.let { trackerId ->
                                legacyViewModel.clockInFromSchedule(trackerId, shift)
                            }
                        },
                    )
                },
            ),
        )

    // Inner breakdown list e.g. Regular Time, Over Time, Projects
    private val payTypeBreakdownsAdapter = GustoListAdapter<LabeledDuration>(HOURS_BREAKDOWN_ITEM_VIEW_TYPE)
    /**
     * All three breakdown adapters share one item view type. They live as long as the fragment and
     * are reattached to each newly shown drawer's lists in renderDetailedHoursBreakdownDrawer.
     */
    private val projectBreakdownsAdapter = GustoListAdapter<LabeledDuration>(HOURS_BREAKDOWN_ITEM_VIEW_TYPE)
    private val jobTypeBreakdownsAdapter = GustoListAdapter<LabeledDuration>(HOURS_BREAKDOWN_ITEM_VIEW_TYPE)

    /**
     * The order of steps matters: the page-view event is logged first, then configViews assigns
     * viewBinding, and only then are observers registered, because their callbacks render through
     * viewBinding.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        timeTrackingCatalog.viewPageShowPayPeriodTimeTracking()
        configViews(view = view)
        configObservable()
    }

    /**
     * Rebuilds the toolbar and refetches on every resume, so coming back from the shift editor or
     * the missed-break editor shows fresh data.
     */
    override fun onResume() {
        super.onResume()

        // Logs which data path is active for this instance.
        Log.d(TAG, "onResume: isRefactorEnabled=$isRefactorEnabled")

        // When no toolbar is returned, the title and menu are left unchanged.
        gustoToolbar()?.apply {
            title = getString(
                if (infoProvider.isContractor) {
                    R.string.week
                } else {
                    R.string.pay_period
                },
            )
            // Contractors get an empty menu. Everyone else gets a single link-style option
            // identified by tt_view_all_pay_periods.
            toolbarMenu = (
                if (infoProvider.isContractor) {
                    emptyList()
                } else {
                    listOf(
                        GustoToolbarMenuOption(
                            title = getString(R.string.view_pay_periods),
                            id = R.id.tt_view_all_pay_periods,
                            style = GustoToolbarMenuButtonStyle.LINK,
                        ),
                    )
                }
            )
        }

        // Runs after the toolbar is set up. It does nothing if the provider has no tracker id or
        // pay period yet.
        requestData()
    }

    /**
     * Binds the view, applies window insets, sets up the current-period label and the add-hours
     * button, and attaches the day list. It reads infoProvider.payPeriod only once, at view
     * creation.
     */
    private fun configViews(view: View) {
        viewBinding = FragmentPayPeriodOverviewBinding.bind(view).apply {
            // The footer takes the left, right and bottom insets. The scrolling content below
            // takes only left and right, so the bottom inset is applied once, under the footer.
            clFooterSection.setupEdgeToEdgeHandling(
                listOf(
                    EdgeToEdgeLayoutPosition.LEFT,
                    EdgeToEdgeLayoutPosition.RIGHT,
                    EdgeToEdgeLayoutPosition.BOTTOM,
                ),
            )
            clScrollingContent.setupEdgeToEdgeHandling(
                listOf(
                    EdgeToEdgeLayoutPosition.LEFT,
                    EdgeToEdgeLayoutPosition.RIGHT,
                ),
            )

            // The breakdown link shows only when the hours-breakdown flag is on and the user is
            // not a contractor; its click opens the drawer.
            tvViewBreakdownLink.visible(WalletFeatureFlags.FLAG_HOURS_BREAKDOWN.isActive() && !infoProvider.isContractor)
            tvViewBreakdownLink.setOnClickListener(::showDetailedHoursBreakdown)

            // Get the current time for calculations
            val currentTime = Calendar.getInstance(Locale.getDefault()).time
            // If either bound is null, the current-period label keeps the visibility and text it
            // has in the layout.
            val startDate = infoProvider.payPeriod?.payPeriodStart
            val endDate = infoProvider.payPeriod?.payPeriodEnd
            if (startDate != null && endDate != null) {
                // The upper bound is the end plus one calendar day, so the last day of the period
                // still counts. Example: if the end is stored as the start of day 15, the bound is
                // the start of day 16, and an afternoon on day 15 shows the label.
                val afterEndDate =
                    Calendar.getInstance(Locale.getDefault()).apply {
                        time = endDate
                        add(Calendar.DATE, 1)
                    }.time
                // Both comparisons are strict, so a current time exactly equal to the start does
                // not count as current.
                val shouldShowCurrent = currentTime.before(afterEndDate) && currentTime.after(startDate)
                tvCurrentPayPeriodLabel.setVisible(shouldShowCurrent)
                tvCurrentPayPeriodLabel.setText(
                    if (infoProvider.isContractor) {
                        R.string.current_week
                    } else {
                        R.string.current_pay_period
                    },
                )
            }

            // Opens the shift editor for a brand-new shift with no date, using the provider's pay
            // period bounds and abilities. Nothing happens without a tracker id or without a
            // launcher from the activity.
            btnAddHours.setOnClickListener {
                timeTrackingCatalog.tapButtonAddHoursShowPayPeriodTimeTracking()
                infoProvider.trackerId?.let { trackerId ->
                    (requireActivity() as? AddEditShiftDetailsLauncherProvider)?.addEditShiftDetailsLauncher?.launch(
                        AddEditShiftDetailsActivity.createArgs(
                            shiftId = null, // No active shift for new shift
                            trackerId = trackerId,
                            date = null, // No specific date for new shift
                            viewOnly = false,
                            payPeriodStart = infoProvider.payPeriod?.payPeriodStart.format("yyyy-MM-dd"),
                            payPeriodEnd = infoProvider.payPeriod?.payPeriodEnd.format("yyyy-MM-dd"),
                            abilities = infoProvider.payPeriod?.abilities ?: TimeSheetAbilities.fromList(),
                        ),
                    )
                }
            }

            // The day list uses the shared dailyWorkBreakdownAdapter, which renderPayPeriodInfoUI
            // fills.
            rvShiftsGroupedByDay.layoutManager = GustoLayoutManager(requireActivity())
            rvShiftsGroupedByDay.adapter = dailyWorkBreakdownAdapter
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so observers stop when the view is destroyed
     * and are registered again on the next onViewCreated.
     */
    private fun configObservable() {
        // A saved shift triggers a refetch; a false or null value is ignored.
        legacyViewModel.hoursSaved.observe(viewLifecycleOwner) { hoursSaved ->
            if (hoursSaved == true) {
                requestData()
            }
        }

        // Maps each shift-link outcome from adding or clocking in from a schedule to a title and
        // description snackbar.
        legacyViewModel.shiftLinkEvent.observe(viewLifecycleOwner) { shiftLinkEvent ->
            when (shiftLinkEvent) {
                TimeTrackingViewModel.ShiftLinkEvent.ADD_SHIFT_LINK_FAILED -> {
                    showStatusSnackbar(
                        StatusSnackbarState.SUCCESS,
                        R.string.shift_link_failed_add_title,
                        R.string.shift_link_failed_add_description,
                    )
                }
                TimeTrackingViewModel.ShiftLinkEvent.CLOCK_IN_LINK_FAILED -> {
                    showStatusSnackbar(
                        StatusSnackbarState.SUCCESS,
                        R.string.shift_link_failed_clock_in_title,
                        R.string.shift_link_failed_clock_in_description,
                    )
                }
                TimeTrackingViewModel.ShiftLinkEvent.ADD_SHIFT_NOT_FOUND -> {
                    showStatusSnackbar(
                        StatusSnackbarState.ERROR,
                        R.string.shift_link_error_add_title,
                        R.string.scheduled_shift_clock_in_error_description,
                    )
                }
                TimeTrackingViewModel.ShiftLinkEvent.CLOCK_IN_NOT_FOUND -> {
                    showStatusSnackbar(
                        StatusSnackbarState.ERROR,
                        R.string.scheduled_shift_clock_in_error_title,
                        R.string.scheduled_shift_clock_in_error_description,
                    )
                }
                // A null event shows nothing.
                null -> { /* no-op */ }
            }
        }

        // Only the selected view model's error and payPeriodInfo are observed, which matches the
        // view model that requestData calls.
        if (isRefactorEnabled) {
            Log.d(TAG, "[Refactored] Registering observers for new architecture")

            // The current payPeriodInfo is passed along so renderErrorUI can tell whether data is
            // already on screen and the full error view can be skipped.
            viewModel.error.observe(viewLifecycleOwner) { error ->
                Log.d(TAG, "[Refactored] error observer fired: error=$error")
                renderErrorUI(error, viewModel.payPeriodInfo.value)
            }

            viewModel.payPeriodInfo.observe(viewLifecycleOwner) { payPeriodInfo ->
                Log.d(
                    TAG,
                    "[Refactored] payPeriodInfo observer fired: " +
                        "totalMinutes=${payPeriodInfo.totalMinutesWorked}, " +
                        "shifts=${payPeriodInfo.shiftsGroupedByDay.size}",
                )
                // Data that arrives while an error is held is not drawn, so the error state stays
                // on screen until the error clears.
                if (viewModel.error.value == null) {
                    renderPayPeriodInfoUI(payPeriodInfo = payPeriodInfo)
                }
            }
        } else {
            Log.d(TAG, "[Legacy] Registering observers for legacy architecture")

            legacyViewModel.error.observe(viewLifecycleOwner) { error ->
                Log.d(TAG, "[Legacy] error observer fired: error=$error")
                renderErrorUI(error, legacyViewModel.payPeriodInfo.value)
            }

            legacyViewModel.payPeriodInfo.observe(viewLifecycleOwner) { payPeriodInfo ->
                Log.d(
                    TAG,
                    "[Legacy] payPeriodInfo observer fired: " +
                        "totalMinutes=${payPeriodInfo.totalMinutesWorked}, " +
                        "shifts=${payPeriodInfo.shiftsGroupedByDay.size}",
                )
                // Same guard as on the new path: a held legacy error suppresses rendering.
                if (legacyViewModel.error.value == null) {
                    renderPayPeriodInfoUI(payPeriodInfo = payPeriodInfo)
                }
            }

            // Only legacy VM supports suggestions.
            if (WalletFeatureFlags.FLAG_MOBILE_SUGGESTION_INDICATOR.isActive()) {
                // Event-driven: react when tracker settings load to trigger the suggestion fetch.
                legacyViewModel.trackerSettings.observe(viewLifecycleOwner) { settings ->
                    val payScheduleId = settings.payScheduleId ?: return@observe
                    val payPeriod = infoProvider.payPeriod ?: return@observe
                    val startDate = payPeriod.payPeriodStart.format("yyyy-MM-dd") ?: return@observe
                    val endDate = payPeriod.payPeriodEnd.format("yyyy-MM-dd") ?: return@observe
                    legacyViewModel.requestShiftSuggestions(
                        startDate, endDate, payScheduleId,
                        screenName = SuggestionScreenName.SHOW_PAY_PERIOD,
                    )
                }

                // Reactive: re-render rows when indicator states change.
                legacyViewModel.indicatorStates.asLiveData().observe(viewLifecycleOwner) {
                    val payPeriodInfo = legacyViewModel.payPeriodInfo.value ?: return@observe
                    if (legacyViewModel.error.value == null) {
                        renderPayPeriodInfoUI(payPeriodInfo = payPeriodInfo)
                    }
                }
            }
        }
    }

    /**
     * Internal, so other classes in the module can ask for a refresh; it is also the retry action
     * in renderErrorUI. It returns without a request when the tracker id or pay period is missing.
     * Results arrive only through the observers registered in configObservable.
     */
    internal fun requestData() {
        val trackerId = infoProvider.trackerId ?: return
        val payPeriod = infoProvider.payPeriod ?: return

        if (isRefactorEnabled) {
            Log.d(TAG, "requestData: [Refactored] route=new VM")
            viewModel.requestData(trackerId, payPeriod, infoProvider.isContractor)
        } else {
            Log.d(TAG, "requestData: [Legacy] route=deprecated VM")
            @Suppress("DEPRECATION")
            legacyViewModel.fetchForPayPeriodOverviewFragment(trackerId, payPeriod)
        }
    }

    /**
     * Uses the same guards and the same view model choice as requestData. Its result reaches the
     * drawer through the observer that showDetailedHoursBreakdown registers.
     */
    private fun requestDetailedHoursBreakdownData() {
        val trackerId = infoProvider.trackerId ?: return
        val payPeriod = infoProvider.payPeriod ?: return

        if (isRefactorEnabled) {
            viewModel.requestDetailedHoursBreakdown(trackerId, payPeriod)
        } else {
            legacyViewModel.requestDetailedHoursBreakdown(trackerId, payPeriod)
        }
    }

    /**
     * Only the DRAWER_SHOWING event is handled. Each time the drawer opens, it shows a loading
     * image, hides the content, wires the close button, registers an observer for the breakdown
     * and then requests it.
     */
    private fun showDetailedHoursBreakdown(view: View) {
        timeTrackingCatalog.tapButtonViewBreakdownShowPayPeriodTimeTracking()
        requireActivity().showDrawer(
            contentLayout = R.layout.detailed_hours_breakdown_layout,
        ) { drawer, event ->
            if (event == GustoDrawerEvent.DRAWER_SHOWING) {
                timeTrackingCatalog.viewPageHoursBreakdownViewTimeTracking()

                // default state where drawer is opened
                drawer.contentView.findViewById<ImageView>(R.id.iv_loading_image)?.apply {
                    animateDrawable(animate = true)
                    visible(true)
                }
                drawer.contentView.findViewById<ConstraintLayout>(R.id.cl_hours_breakdown_container)?.visible(false)

                drawer.contentView.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
                    drawer.dismiss()
                }

                // The observer is registered before the request, so the response is drawn into
                // this drawer. Observers from earlier drawers are removed, and the value replayed
                // while registering is skipped.
                var replaying = true
                if (isRefactorEnabled) {
                    // Removes every observer this view lifecycle holds on the breakdown, so
                    // lambdas that capture drawers shown earlier no longer render.
                    viewModel.detailedHoursBreakdown.removeObservers(viewLifecycleOwner)
                    viewModel.detailedHoursBreakdown.observe(viewLifecycleOwner) { hoursBreakdown ->
                        if (!replaying) renderDetailedHoursBreakdownDrawer(drawer, hoursBreakdown)
                    }
                } else {
                    legacyViewModel.detailedHoursBreakdown.removeObservers(viewLifecycleOwner)
                    legacyViewModel.detailedHoursBreakdown.observe(viewLifecycleOwner) { hoursBreakdown ->
                        if (!replaying) renderDetailedHoursBreakdownDrawer(drawer, hoursBreakdown)
                    }
                }
                replaying = false

                // The request is made only after the observer is in place, so a response delivered
                // right away still reaches this drawer.
                requestDetailedHoursBreakdownData()
            }
        }
    }

    /**
     * Swaps the loading image for the content, then fills the period label, the three lists, the
     * empty state, the term definitions and the section headers from one breakdown.
     */
    private fun renderDetailedHoursBreakdownDrawer(
        drawer: GustoDrawer,
        hoursBreakdown: DetailedHoursBreakdownUI,
    ) {
        drawer.contentView.findViewById<ImageView>(R.id.iv_loading_image)?.apply {
            animateDrawable(animate = false)
            visible(false)
        }
        drawer.contentView.findViewById<ConstraintLayout>(R.id.cl_hours_breakdown_container)?.visible(true)

        val tvHoursBreakdownPayperiod =
            drawer.contentView.findViewById<TextView>(
                R.id.tv_hour_breakdown_pay_period,
            )

        val rvEarningType =
            drawer.contentView.findViewById<RecyclerView>(
                R.id.rv_earning_type,
            )
        val rvProjects =
            drawer.contentView.findViewById<RecyclerView>(
                R.id.rv_projects,
            )
        val rvJobType =
            drawer.contentView.findViewById<RecyclerView>(
                R.id.rv_job_type,
            )

        // The label comes from the provider's pay period, which renderPayPeriodInfoUI keeps up to
        // date.
        infoProvider.payPeriod?.let { payPeriodUI ->
            tvHoursBreakdownPayperiod?.text = payPeriodUI.formattedLabel()
        }

        // Each drawer has its own RecyclerViews, so layout managers are created again and the
        // shared adapters are attached to them on every render.
        rvEarningType?.layoutManager = GustoLayoutManager(requireActivity())
        rvEarningType?.adapter = payTypeBreakdownsAdapter

        rvProjects?.layoutManager = GustoLayoutManager(requireActivity())
        rvProjects?.adapter = projectBreakdownsAdapter

        rvJobType?.layoutManager = GustoLayoutManager(requireActivity())
        rvJobType?.adapter = jobTypeBreakdownsAdapter

        payTypeBreakdownsAdapter.setItems(hoursBreakdown.payTypeBreakdowns)
        projectBreakdownsAdapter.setItems(hoursBreakdown.projectBreakdowns)
        jobTypeBreakdownsAdapter.setItems(hoursBreakdown.jobTypeBreakdowns)

        // The breakdown counts as empty only when all three lists are empty. In that case the
        // animation and the no-hours message show, and the term definitions hide.
        val isEmpty = hoursBreakdown.payTypeBreakdowns.isEmpty() && hoursBreakdown.projectBreakdowns.isEmpty() &&
            hoursBreakdown.jobTypeBreakdowns.isEmpty()
        val animationView =
            drawer.contentView.findViewById<LottieAnimationView>(
                R.id.animation_view,
            )
        animationView?.visible(isEmpty)
        animationView?.setProgress(ANIMATION_LAST_FRAME)

        val noHoursForPayPeriod =
            drawer.contentView.findViewById<TextView>(
                R.id.tv_no_hours_for_pay_period,
            )
        noHoursForPayPeriod?.visible(isEmpty)
        drawer.contentView.findViewById<ConstraintLayout>(R.id.cl_term_definitions)?.visible(!isEmpty)

        // Each term definition shows only when a pay-type entry carries the matching
        // resourceIdentifier. Example: entries for regular and overtime hours show those two
        // definitions and hide double overtime and break premium.
        val showRegularHoursSection = hoursBreakdown.payTypeBreakdowns.any { it.resourceIdentifier == "hours_breakdown_regular_hours" }
        val showOvertimeSection = hoursBreakdown.payTypeBreakdowns.any { it.resourceIdentifier == "hours_breakdown_overtime_hours" }
        val showDoubleOvertimeSection = hoursBreakdown.payTypeBreakdowns.any { it.resourceIdentifier == "hours_breakdown_double_overtime_hours" }
        val showBreakPremiumSection = hoursBreakdown.payTypeBreakdowns.any { it.resourceIdentifier == "hours_breakdown_break_premium_hours" }

        drawer.contentView.findViewById<TextView>(R.id.tv_regular_hours_description_title)?.visible(showRegularHoursSection)
        drawer.contentView.findViewById<TextView>(R.id.tv_regular_hours_description)?.visible(showRegularHoursSection)
        drawer.contentView.findViewById<TextView>(R.id.tv_overtime_description_title)?.visible(showOvertimeSection)
        drawer.contentView.findViewById<TextView>(R.id.tv_overtime_description)?.visible(showOvertimeSection)
        drawer.contentView.findViewById<TextView>(R.id.tv_double_overtime_description_title)?.visible(showDoubleOvertimeSection)
        drawer.contentView.findViewById<TextView>(R.id.tv_double_overtime_description)?.visible(showDoubleOvertimeSection)
        drawer.contentView.findViewById<TextView>(R.id.tv_break_premium_description_title)?.visible(showBreakPremiumSection)
        drawer.contentView.findViewById<TextView>(R.id.tv_break_premium_description)?.visible(showBreakPremiumSection)

        // Each list section hides on its own when its list is empty. For example, project-only
        // hours show just the projects section.
        drawer.contentView.findViewById<ConstraintLayout>(R.id.cl_earning_type_section)?.visible(hoursBreakdown.payTypeBreakdowns.isNotEmpty())
        drawer.contentView.findViewById<ConstraintLayout>(R.id.cl_projects_section)?.visible(hoursBreakdown.projectBreakdowns.isNotEmpty())
        drawer.contentView.findViewById<ConstraintLayout>(R.id.cl_job_type_section)?.visible(hoursBreakdown.jobTypeBreakdowns.isNotEmpty())
    }

    /**
     * Writes the returned period back to the provider, so later requests, the add-hours button and
     * the drawer label use it. It then clears the activity's loading and error state before
     * binding the data.
     */
    private fun renderPayPeriodInfoUI(payPeriodInfo: PayPeriodInfoUI) {
        infoProvider.payPeriod = payPeriodInfo.payPeriod

        (requireActivity() as PayPeriodOverviewActivity).setLoading(false)
        (requireActivity() as ContainsErrorView).hideError()

        viewBinding.run {
            tvTotalHoursWorked.text = payPeriodInfo.totalMinutesWorked.toString()
            tvPayPeriodDates.text = payPeriodInfo.payPeriod.formattedLabel()
            btnAddHours.visible(payPeriodInfo.canAddHours)
            // Shows or hides the locked reason notice
            ivLockedReason.apply {
                // Shows the notice with its type, title and message when a locked reason is
                // present; otherwise it hides it.
                payPeriodInfo.lockedReason?.let { editBlock ->
                    show(
                        editBlock.infoType,
                        context.getString(editBlock.infoTitle),
                        context.getString(editBlock.infoMessage),
                    )
                } ?: run {
                    hide()
                }
            }

            // Merges the legacy view model's active missed-shift suggestions into the day list on
            // both paths, so the shown days can differ from shiftsGroupedByDay.
            val displayDays = bucketMissedShiftsIntoDays(
                payPeriodInfo.shiftsGroupedByDay,
                legacyViewModel.activeMissedShiftSuggestions(),
            )
            // With no days after merging, the list hides and the no-hours message shows.
            rvShiftsGroupedByDay.visible(displayDays.isNotEmpty())
            tvNoHoursTracked.visible(displayDays.isEmpty())

            // Rows are matched by date and compared by equality, so a day keeps its row across
            // updates.
            dailyWorkBreakdownAdapter.setItems(
                items = displayDays,
                itemComparator = { old, new -> old.date == new.date },
                contentComparator = { old, new -> old == new },
            )
        }
    }

    /**
     * A null error only hides the info view. A non-null error stops the loading state and shows
     * the message. The full error view with a retry is shown only when no pay period info has
     * arrived yet, so data already drawn stays visible under the message.
     */
    private fun renderErrorUI(
        error: Throwable?,
        payPeriodInfo: PayPeriodInfoUI?,
    ) {
        error?.let {
            (requireActivity() as PayPeriodOverviewActivity).setLoading(false)
            infoView.show(message = error.message)
            if (payPeriodInfo == null) {
                (requireActivity() as ContainsErrorView).showError {
                    // Retrying reruns requestData, so it fetches again from whichever view model
                    // this instance uses.
                    requestData()
                }
            }
        } ?: infoView.hide()
    }
}
