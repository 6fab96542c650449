package com.telmedor.money.home.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import com.telmedor.android.NavigationFragment
import com.telmedor.android.ProfileWidget
import com.telmedor.android.timeoff.TimeOffActivity
import com.telmedor.calendar.ui.CalendarActivity
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.toIntColor
import com.telmedor.compose.theme.updateSystemColors
import com.telmedor.compose.view.EdgeToEdgeLayoutPosition
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.async.flow.observeStateFlow
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.util.extensions.format
import com.telmedor.home.R
import com.telmedor.home.databinding.FragmentHomeScreenBinding
import com.telmedor.money.banking.roundUpSavings.view.RoundUpSavingsSetupActivity
import com.telmedor.money.debit.budgeting.insights.view.SpendingInsightsActivity
import com.telmedor.money.debit.view.transaction.GustoDebitTransactionActivity
import com.telmedor.money.home.errors.HomeError
import com.telmedor.money.home.vm.GustoHomeViewModel
import com.telmedor.money.insights.compose.InsightType
import com.telmedor.money.insights.compose.LastMonthTopSpending
import com.telmedor.money.insights.compose.LastMonthTotalSpending
import com.telmedor.money.insights.compose.TimeOffState
import com.telmedor.money.insights.compose.TurboTaxState
import com.telmedor.money.insights.compose.UncategorizedTransactionState
import com.telmedor.money.insights.model.InsightCardState
import com.telmedor.money.insights.view.InsightsViewStyle
import com.telmedor.money.insights.view.addInsightsView
import com.telmedor.money.insights.view.hideInsightsDialog
import com.telmedor.money.insights.view.showInsightsDialog
import com.telmedor.money.navigation.NavDataProvider
import com.telmedor.money.pay.paystubs.view.PayStubActivity
import com.telmedor.money.pay.tracker.model.PaycheckFlow
import com.telmedor.money.timetracking.payperiod.view.PayPeriodOverviewActivity
import com.telmedor.money.timetracking.vm.TimeTrackingViewModel
import com.telmedor.turbotax.redirect.ui.TurboTaxRedirectActivity
import com.telmedor.ui.extensions.setVisible
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.lifecycle.launch
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime

@AndroidEntryPoint
class HomeScreenFragment : Hilt_HomeScreenFragment(), NavigationFragment {

    companion object {
        /**
         * Four-digit year, then two-digit month and day, joined by hyphens.
         */
        private const val DATE_PATTERN = "yyyy-MM-dd"
    }

    /**
     * Assigned only in onViewCreated; reading it earlier throws.
     */
    lateinit var viewModel: GustoHomeViewModel
    /**
     * Guards the pay tracker request so it is sent at most once per load, even though homeInfo can
     * emit many times with no paycard; cleared on pull-to-refresh.
     */
    private var hasRequestedPayTracker = false
    private var timeTrackingViewModel: TimeTrackingViewModel? = null
    private lateinit var viewBinding: FragmentHomeScreenBinding
    private lateinit var payPeriodOverviewLauncher: ActivityResultLauncher<Bundle>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? NavDataProvider)?.apply {
            setLaunchers(launchers)
        }
        this.activity?.let {
            it.updateSystemColors(
                topSystemBarColor = Palette.DINO_KALE.topSystemBar.toIntColor(),
                bottomSystemBarColor = Palette.DINO_KALE.bottomSystemBar.toIntColor()
            )
        }
        // Stored in viewBinding as well, because the observers and click handlers below read
        // viewBinding after this method returns.
        val binding = FragmentHomeScreenBinding.bind(view).also { viewBinding = it }

        binding.clHomeContainer.setupEdgeToEdgeHandling(
            listOf(EdgeToEdgeLayoutPosition.TOP),
            resources.getDimension(R.dimen.margin_small).toInt()
        )

        val onInsightActionListener: ((InsightCardState) -> Unit) = { insight ->
            hideInsightsDialog(this)
            when (insight.type) {
                InsightType.TURBO_TAX_REMINDER, InsightType.TURBO_TAX_IMPORT -> {
                    // If contentState is not the expected type, the tap only closes the dialog.
                    val turboTaxState = insight.contentState as? TurboTaxState
                    turboTaxState?.let { state ->
                        when (state.isExternal) {
                            // A non-external href is only logged as a warning; no screen opens.
                            false -> {
                                val insightsCreatorException =
                                    IllegalArgumentException("Cannot support non-external URLs for Turbo Tax insight card: ${state.href}")
                                Log.notifyException(
                                    cause = insightsCreatorException,
                                    severity = Log.Severity.WARNING,
                                    remoteDescription = insightsCreatorException.message
                                )
                            }
                            // With no activity attached, a valid external link is dropped
                            // silently.
                            true -> activity?.let { TurboTaxRedirectActivity.startActivity(it, state.href) }
                        }
                    }
                }
                InsightType.GOT_PAID -> {
                    launchers.paystubLauncher.launch(requireContext())
                }
                InsightType.FIRST_PAYDAY -> {
                    launchers.paycheckSplitterLauncher.launch(requireContext())
                }
                InsightType.W2_READY -> {
                    launchers.taxDocsLauncher.launch(requireContext())
                }
                InsightType.UNCATEGORIZED_TRANSACTIONS -> {
                    val state = insight.contentState as? UncategorizedTransactionState

                    state?.let {
                        launchers.debitTransactionLauncher.launch(
                            requireContext(),
                            GustoDebitTransactionActivity.createParameterProvider(
                                it.accountId,
                                it.categoryName,
                                it.month,
                                it.year
                            )
                        )
                    }
                }
                InsightType.LAST_MONTH_TOP_SPENDING -> {
                    val state = insight.contentState as? LastMonthTopSpending

                    state?.let {
                        // Month and year come from the device clock at tap time, not from the
                        // insight state.
                        val now = LocalDateTime.now()

                        launchers.debitTransactionLauncher.launch(
                            requireContext(),
                            GustoDebitTransactionActivity.createParameterProvider(
                                it.accountId,
                                it.categoryName,
                                now.month.value,
                                now.year,
                                true
                            )
                        )
                    }
                }
                InsightType.LAST_MONTH_TOTAL_SPENDING -> {
                    val state = insight.contentState as? LastMonthTotalSpending

                    state?.let {
                        launchers.spendingInsightsLauncher.launch(
                            requireContext(),
                            SpendingInsightsActivity.createParameterProvider(
                                it.accountId,
                                it.month,
                                it.year
                            )
                        )
                    }
                }
                InsightType.TIME_OFF_REQUEST -> {
                    val state = insight.contentState as? TimeOffState

                    state?.let {
                        val requestId = it.timeOffRequestId

                        // A time-off insight without a request ID closes the dialog and opens
                        // nothing.
                        if (requestId != null) {
                            launchers.timeOffLauncher.launch(
                                requireContext(),
                                TimeOffActivity.createParameterProvider(requestId)
                            )
                        }
                    }
                }
                InsightType.ROUND_UP_SAVINGS_LEARN_MORE -> {
                    launchers.roundUpSavingsLauncher.launch(RoundUpSavingsSetupActivity.createArgs(true))
                }
                else -> {}
            }
        }

        // The profile widget composes only while the fragment is attached to an activity.
        binding.profileWidget.setContent { activity?.let { com.telmedor.android.ProfileWidget() } }

        binding.ivNotifications.setVisible(true)

        binding.ivNotifications.setOnClickListener {
            insightsAnalytics.tapButtonNotificationIconEmployeeDashboardEmployeeDashboard()
            insightsAnalytics.viewPageAllNotificationsAllNotificationsEmployeeDashboard()

            this.showInsightsDialog(insightsViewModel, onInsightActionListener)
        }

        binding.srlRefresh.setBackgroundColor(
            ContextCompat.getColor(
                binding.srlRefresh.context,
                R.color.neutral200
            )
        )
        binding.clMainContent.setBackgroundResource(R.drawable.ic_paycard_container_background)
        addInsightsView(binding.flInsights, insightsViewModel, insightsAnalytics, InsightsViewStyle.HOME, onInsightActionListener)

        insightsViewModel.homeInsights.observeStateFlow(viewLifecycleOwner) {
            // The insights container is hidden whenever the list is empty.
            binding.flInsights.isVisible = it.isNotEmpty()

            // Render the corresponding badged icon with updated state
            binding.ivNotifications.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.ivNotifications.context,
                    when (it.size > 1) {
                        // The badged bell needs more than one insight; a single insight still
                        // shows the plain bell.
                        true -> R.drawable.ic_bell_badge
                        false -> R.drawable.ic_bell
                    }
                )
            )
        }

        // This shares infvErrorMessage with the home error observer below, so a null message from
        // either source hides the banner that the other may have shown.
        insightsViewModel.error.observe(viewLifecycleOwner) { error ->
            when (val message = error?.message) {
                null -> binding.infvErrorMessage.hide()
                else -> {
                    // Stops the refresh spinner so a failed load does not leave it spinning.
                    viewBinding.srlRefresh.isRefreshing = false
                    binding.infvErrorMessage.show(message = message)
                }
            }
        }

        // Scheduling setup, its observer and the access fetch all happen only when the flag is
        // active.
        if (WalletFeatureFlags.FLAG_SCHEDULING_BETA_MOBILE.isActive) {
            viewBinding.schedulingCard.apply {
                setIcon(com.telmedor.home.R.drawable.ic_calendar)
                setMessage(com.telmedor.money.scheduling.R.string.my_schedule)
                showHeader(false)
                showTitle(false)
                showValue(false)
                showFooter(false)

                setOnClickListener {
                    schedulingAnalytics.tapButtonMyScheduleCardHomeTabMyScheduleCardScheduling()

                    launchScheduleWebView()
                }
            }

            schedulingViewModel.canAccessScheduling.asLiveData()
                .observe(viewLifecycleOwner) { schedulingAccess ->
                    val isAccessComplete =
                        schedulingAccess is RepoResult.Complete && (schedulingAccess.data == true)

                    // Loading, failure, or any result other than true hides the card.
                    viewBinding.schedulingCard.visible(shouldBeVisible = isAccessComplete)
                }

            schedulingViewModel.fetchSchedulingAccess()
        }

        binding.currentPayPeriodCard.apply {
            // Hidden until currentPayPeriodTotals emits a non-null value.
            visible(false)
            radius = resources.getDimension(R.dimen.gusto_card_corner_radius)
            elevation = resources.getDimension(R.dimen.gusto_card_elevation)
        }

        binding.lastPayStubTile.apply {
            // Initially hide the pay stub card until pay stubs data is loaded
            visible(false)

            setAllPaystubsOnClickListener {
                viewModel.getHomeAnalytics().tapAllPaystubs()
                launchers.paystubLauncher.launch(
                    it.context,
                    PayStubActivity.createParameterProvider(true)
                )
            }
        }

        binding.companyCalendarCard.apply {
            // Initially hidden until calendar events are loaded
            visible(false)

            setOnClickListener {
                calendarAnalytics.tapButtonCompanyCalendarHomeTabCompanyCalendarCompanyCalendar()
                val intent = Intent(this.context, CalendarActivity::class.java)
                startActivity(intent)
            }
        }
        // Restacks the cards under the flag: calendar below cv_accounts, pay period card below
        // calendar. Each bottom is also tied to the parent with bias 0, so the cards sit at the
        // top of their space instead of centring.
        if (WalletFeatureFlags.FLAG_EE_PAYCHECK_TRANSPARENCY_M3.isActive) {
            val verticalMargin = resources.getDimensionPixelSize(R.dimen.margin_medium)
            val constraintSet = ConstraintSet().apply {
                // Cloning first keeps every constraint from the layout, so only the ones changed
                // below differ when applied.
                clone(binding.clMainContent)

                // Both vertical anchors are cleared so no constraint from the layout survives
                // alongside the new ones.
                clear(R.id.companyCalendarCard, ConstraintSet.TOP)
                clear(R.id.companyCalendarCard, ConstraintSet.BOTTOM)
                connect(
                    R.id.companyCalendarCard,
                    ConstraintSet.TOP,
                    R.id.cv_accounts,
                    ConstraintSet.BOTTOM,
                    verticalMargin
                )
                connect(
                    R.id.companyCalendarCard,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    verticalMargin
                )
                setVerticalBias(R.id.companyCalendarCard, 0f)

                clear(R.id.current_pay_period_card, ConstraintSet.TOP)
                connect(
                    R.id.current_pay_period_card,
                    ConstraintSet.TOP,
                    R.id.companyCalendarCard,
                    ConstraintSet.BOTTOM,
                    verticalMargin
                )
                connect(
                    R.id.current_pay_period_card,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    verticalMargin
                )
                setVerticalBias(R.id.current_pay_period_card, 0f)

                connect(
                    R.id.lastPayStubTile,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    verticalMargin
                )
                setVerticalBias(R.id.lastPayStubTile, 0f)
            }
            // Nothing above changes the layout until the set is applied here.
            constraintSet.applyTo(binding.clMainContent)
        }

        // setup swipe to refresh behavior for main content
        binding.srlRefresh.setOnRefreshListener {
            // Reset before fetching so a refresh that again lacks paycard data can request the pay
            // tracker once more.
            hasRequestedPayTracker = false
            fetchHomeData(isPullRefresh = true)
        }

        // Setup currentPayPeriodCard logic
        timeTrackingViewModel = TimeTrackingViewModel.instance(requireActivity()).also { ttViewModel ->
            ttViewModel.currentPayPeriodTotals.observe(viewLifecycleOwner) { ui ->
                viewBinding.currentPayPeriodCard.visible(ui != null) // Hides the card if ui is null.

                // The CTA lambda captures this emission's pay period, so a tap uses the most
                // recently rendered period.
                ui?.let {
                    viewBinding.currentPayPeriodCard.setPayPeriodBreakdown(it, true)
                    viewBinding.currentPayPeriodCard.setDescription(it.payPeriod.formattedLabel())
                    // Analytics fire on every tap, but the overview opens only when both dates
                    // format and a tracker ID has loaded. The tracker ID is read at tap time, not
                    // when the card renders.
                    viewBinding.currentPayPeriodCard.setCurrentPayPeriodCTA(
                        action = { _ ->
                            timeTrackingAnalytics.tapButtonCurrentPayPeriodHomeTabCurrentPayPeriodTimeTracking()

                            val payPeriodStartDate: String? =
                                format(it.payPeriod.payPeriodStart, DATE_PATTERN)
                            val payPeriodEndDate: String? =
                                format(it.payPeriod.payPeriodEnd, DATE_PATTERN)
                            val trackerID: String? =
                                this.timeTrackingViewModel?.trackerSettings?.value?.trackerID

                            if (payPeriodStartDate != null &&
                                payPeriodEndDate != null &&
                                trackerID != null
                            ) {
                                payPeriodOverviewLauncher.launch(
                                    PayPeriodOverviewActivity.createArgs(
                                        payPeriodStartDate,
                                        payPeriodEndDate,
                                        trackerID,
                                        it.payPeriod.abilities
                                    )
                                )
                            }
                        }
                    )
                }
            }
        }

        // Obtained from the activity rather than this fragment, so it is shared with anything else
        // using the same activity.
        viewModel = GustoHomeViewModel.instance(this.requireActivity()).apply {
            error.observe(viewLifecycleOwner, Observer { error ->
                when (val message = error?.message) {
                    null -> binding.infvErrorMessage.hide()
                    else -> {
                        viewBinding.srlRefresh.isRefreshing = false

                        // Every non-null error is reported, including a HomeError that is not
                        // shown to the user.
                        Log.notifyException(
                            cause = error,
                            severity = Log.Severity.ERROR,
                            remoteDescription = "Something wrong occurred requesting the data. $message"
                        )

                        // A HomeError is only shown when it is flagged as unexpected; any other error is always shown.
                        when (error) {
                            is HomeError -> {
                                if (error.isUnexpectedError) {
                                    binding.infvErrorMessage.show(message = message)
                                }
                            }
                            else -> binding.infvErrorMessage.show(message = message)
                        }
                    }
                }
            })

            // The spinner follows the pending state, so a refresh started elsewhere also shows it.
            isRequestPending().observe(
                viewLifecycleOwner,
                { isRequestPending -> viewBinding.srlRefresh.isRefreshing = isRequestPending }
            )
            isLifeAfterGustoEligible()
                .asLiveData()
                .observe(viewLifecycleOwner) { isEligible ->
                    renderLifeAfterGustoBanner(isEligible)
                }

            // Every homeInfo emission also retries the Life After Gusto splash attempt.
            homeInfo.observe(viewLifecycleOwner) { homeInfo ->
                onDataFetched()

                // Paycard data not available - refresh paytracker screen
                if (homeInfo.lastPayCardUi == null && !hasRequestedPayTracker) {
                    hasRequestedPayTracker = true
                    payTrackerViewModel.getPayTrackerInfo(PaycheckFlow.HOME_SCREEN)
                }
                triggerLifeAfterGustoSplashAttempt()
            }
        }
        // Fetching starts only after all observers above are registered.
        fetchHomeData()
        observeBiometricsSheetState()

        // Trigger biometrics registration bottom sheet when applicable
        triggerBiometricsSheetAttempt()
        observeLifeAfterGustoSplashNavigation()
        // Also attempted here, so the splash can trigger before any homeInfo arrives.
        triggerLifeAfterGustoSplashAttempt()
    }

}
