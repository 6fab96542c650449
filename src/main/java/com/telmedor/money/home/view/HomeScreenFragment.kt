package com.telmedor.money.home.view

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.telmedor.android.NavigationFragment
import com.telmedor.android.authwebview.AuthenticatedWebviewActivity
import com.telmedor.android.navigation.NavigationViewModel
import com.telmedor.foundation.biometrics.view.IBiometricsHandler
import com.telmedor.foundation.biometrics.vm.HomeBiometricsPromptViewModel
import com.telmedor.home.R
import com.telmedor.home.databinding.FragmentHomeScreenBinding
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.ConsumerBankingAccountsDataViewImpl
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalyticsCatalog
import com.telmedor.money.banking.lifeaftergusto.vm.HomeLifeAfterGustoSplashViewModel
import com.telmedor.money.home.HomeEmbeddedMessageHandler
import com.telmedor.money.home.vm.GustoHomeViewModel
import com.telmedor.money.insights.analytics.InsightsCatalog
import com.telmedor.money.insights.vm.InsightsViewModel
import com.telmedor.money.navigation.HomeLauncherProvider
import com.telmedor.money.pay.tracker.catalog.PayTrackerCatalog
import com.telmedor.money.pay.tracker.vm.PayTrackerViewModel
import com.telmedor.money.perks.vm.PerksViewModel
import com.telmedor.money.perks.vm.PerksViewModelFactory
import com.telmedor.money.service.analytics.CompanyCalendarCatalog
import com.telmedor.money.service.analytics.generatedEvents.BenefitsCatalog
import com.telmedor.money.timetracking.analytics.TimeTrackingCatalog
import com.telmedor.money.timetracking.payperiod.view.PayPeriodOverviewActivity
import com.telmedor.money.timetracking.shift.view.AddEditShiftDetailsActivity
import com.telmedor.money.timetracking.vm.TimeTrackingViewModel
import com.telmedor.scheduling.analytics.SchedulingCatalog
import com.telmedor.scheduling.vm.SchedulingViewModel
import com.telmedor.todo.analytics.TodoCatalog
import com.telmedor.todo.vm.MobileTodoViewModel
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.iterable.iterableapi.IterableApi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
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
import com.telmedor.foundation.features.experiments.WalletRefreshUpdatesExperiment
import com.telmedor.foundation.features.experiments.isOnOffOrDefault
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.util.extensions.format
import com.telmedor.money.banking.roundUpSavings.view.RoundUpSavingsSetupActivity
import com.telmedor.money.debit.budgeting.insights.view.SpendingInsightsActivity
import com.telmedor.money.debit.view.transaction.GustoDebitTransactionActivity
import com.telmedor.money.home.errors.HomeError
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
import com.telmedor.turbotax.redirect.ui.TurboTaxRedirectActivity
import com.telmedor.ui.extensions.setVisible
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.lifecycle.launch
import java.time.LocalDateTime
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmedor.android.navigation.BottomNavigatorProvider
import com.telmedor.android.navigation.model.WalletFeature
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.embeddedMessages.EmbeddedMessagePlacementIds
import com.telmedor.foundation.deeplink.DeepLinkResolverViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.earnedWageAccess.utility.ClairHelper
import com.telmedor.money.banking.lifeaftergusto.model.LifeAfterGustoSurfaceSource
import com.telmedor.money.banking.lifeaftergusto.view.LifeAfterGustoDirectDepositActivity
import com.telmedor.money.banking.lifeaftergusto.view.banner.LifeAfterGustoBannerCard
import com.telmedor.money.data.service.type.RecommendationSource
import com.telmedor.money.home.domain.RoleVerificationState
import com.telmedor.money.navigation.NavActivityClassProvider
import com.telmedor.ui.toolbar.ToolbarStyle
import java.io.Serializable
import timber.log.Timber
import androidx.annotation.VisibleForTesting
import com.telmedor.android.navigation.data.entities.BadgeType
import com.telmedor.android.navigation.data.entities.TabBadge
import com.telmedor.android.navigation.model.SubLevelNavDestination
import com.telmedor.android.navigation.model.TopLevelNavDestination
import com.telmedor.compose.theme.error800
import com.telmedor.foundation.model.asComplete
import com.telmedor.money.perks.model.OpenEnrollmentPeriodUI
import com.telmedor.money.perks.view.SetRecommendationCardContent
import com.telmedor.money.perks.view.openenrollment.OpenEnrollmentPeriodCard
import com.telmedor.recommendations.model.RecommendationUI
import com.telmedor.recommendations.model.toUI
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.dallenex.clairwebview.ClairOnboardingType
import com.telmedor.android.lifecycle.InternalAccountDetailArgs
import com.telmedor.android.tools.showToast
import com.telmedor.compose.styles.surface.SurfaceCardStyle
import com.telmedor.compose.styles.surface.SurfaceCardStyleDefaults
import com.telmedor.foundation.model.getString
import com.telmedor.money.banking.analytics.getODPEnrolledPropsMap
import com.telmedor.money.banking.dashboard.view.LoadAccountTiles
import com.telmedor.money.banking.dashboard.view.LoadAccountTilesOnPull
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.BankingAccountsDashboardCardStyle
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.KycStatusData
import com.telmedor.money.banking.kyc.KYCBankingConfigBuilder
import com.telmedor.money.banking.kyc.model.KYCProduct
import com.telmedor.money.banking.kyc.model.KycBankingEntryPoint
import com.telmedor.money.debit.view.overview.GustoDebitOverviewActivity
import com.telmedor.money.home.model.HomeToolUI
import com.telmedor.money.savings.overview.view.SavingsActivity
import com.telmedor.scheduling.util.SchedulingWebViewHelper
import com.telmedor.ui.card.GustoCardInfoLarge
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.money.pay.tracker.view.PayTrackerSummaryCard
import com.telmedor.money.pay.tracker.view.SeeAllPaychecksActionRow
import androidx.compose.runtime.getValue
import androidx.core.view.isGone
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.telmedor.compose.theme.spacedBy
import com.telmedor.money.timetracking.deeplink.handleMissedClockOutDeeplink
import com.telmedor.paychecksplitter.view.PaycheckSplitterActivity
import com.telmedor.todo.model.TodoCategory
import com.telmedor.todo.ui.TodoCard
import com.telmedor.todo.ui.TodoCardUiState
import com.telmedor.todo.ui.TodoEventCallbacks
import kotlinx.coroutines.launch
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.telmedor.foundation.biometrics.view.enrollment.BiometricsEnrollmentBottomSheet
import com.telmedor.foundation.login.catalog.login.LoginCatalog

@AndroidEntryPoint
class HomeScreenFragment :
    Hilt_HomeScreenFragment(R.layout.fragment_home_screen),
    NavigationFragment {
    /**
     * Not injected: onViewCreated assigns it only when the host activity is a NavDataProvider, and
     * every insight action, tile tap and account callback reads it, so reading it before then, or
     * under any other host, throws UninitializedPropertyAccessException.
     */
    lateinit var launchers: HomeLauncherProvider

    /**
     * Used once per composition of AccountCardLayout, where remember keeps the created LIST-style
     * data view across recompositions.
     */
    @Inject
    lateinit var accountsDataViewFactory: ConsumerBankingAccountsDataViewImpl.Factory

    /**
     * Handed unchanged to BiometricsEnrollmentBottomSheet in attachBiometricsEnrollmentSheet.
     */
    @Inject
    lateinit var biometricsHandler: IBiometricsHandler

    /**
     * Fragment-scoped through viewModels(); its sheetState is collected in
     * observeBiometricsSheetState, attemptShowSheet feeds it, and it answers the last step of
     * hasNotificationPermissionBeenResolved.
     */
    internal val homeBiometricsPromptViewModel: HomeBiometricsPromptViewModel by viewModels()
    /**
     * Fragment-scoped; attemptShowSplash is called from several lifecycle points and
     * navigateToSplash is collected in observeLifeAfterGustoSplashNavigation.
     */
    private val homeLifeAfterGustoSplashViewModel by viewModels<HomeLifeAfterGustoSplashViewModel>()
    /**
     * The analytics catalogs are resolved with require() only on first use, so none is looked up
     * until an event is sent from a listener or a composition.
     */
    private val benefitsAnalytics by lazy { BenefitsCatalog.require() }
    private val calendarAnalytics by lazy { CompanyCalendarCatalog.require() }
    private val payTrackerCatalog by lazy { PayTrackerCatalog.require() }
    private val schedulingAnalytics by lazy { SchedulingCatalog.require() }
    private val timeTrackingAnalytics by lazy { TimeTrackingCatalog.require() }
    private val insightsAnalytics by lazy { InsightsCatalog.require() }
    private val earnedWageAccessAnalytics by lazy { EarnedWageAccessAnalyticsCatalog.require() }
    /**
     * Obtained from the host activity through instance(); the lazy delegate defers
     * requireActivity() until the first homeInfo emission or composition that needs it, when the
     * fragment is attached.
     */
    private val payTrackerViewModel by lazy {
        PayTrackerViewModel.instance(requireActivity())
    }
    /**
     * Built with PerksViewModelFactory rather than the default factory; fetchHomeData queries it
     * and onDataFetched reads perksState, perksRecommendationState and recommendationActionState
     * from it.
     */
    internal val perksViewModel: PerksViewModel by viewModels(
        factoryProducer = { PerksViewModelFactory() },
    )
    /**
     * Casts the activity directly, so first use must happen while attached; it is first touched
     * from Compose callbacks and setContent blocks.
     */
    private val navigationViewModel by lazy {
        NavigationViewModel.instance(activity as FragmentActivity)
    }
    private val schedulingViewModel by lazy {
        SchedulingViewModel.instance(requireActivity())
    }
    /**
     * Keyed on the fragment itself, unlike the scheduling and pay tracker view models, which are
     * fetched from the activity.
     */
    private val insightsViewModel by lazy {
        InsightsViewModel.instance(this)
    }
    private val todoAnalytics by lazy { TodoCatalog.require() }
    private val todoViewModel by viewModels<MobileTodoViewModel>()

    /**
     * Assigned in onViewCreated; onResume reads roleVerificationState from it, so onResume depends
     * on the view having been created first, and tests can set it directly because it is internal.
     */
    @VisibleForTesting
    internal lateinit var viewModel: GustoHomeViewModel

    /**
     * Set in onViewCreated by bind; observers, onDataFetched and the composables read it instead
     * of the local binding there.
     */
    private lateinit var viewBinding: FragmentHomeScreenBinding

    /**
     * Stays null until onViewCreated runs; fetchHomeData and the pay period CTA use safe calls, so
     * loads issued before that skip time tracking.
     */
    private var timeTrackingViewModel: TimeTrackingViewModel? = null

    /**
     * Lets a run of homeInfo emissions without a pay card send only one pay tracker request: the
     * first null lastPayCardUi sends it and sets this to true, later null emissions send nothing,
     * and a pull to refresh resets it so the next null emission requests again.
     */
    private var hasRequestedPayTracker = false

    private val payPeriodOverviewLauncher: ActivityResultLauncher<Bundle> =
        registerForActivityCallbacks(PayPeriodOverviewActivity::class.java)

    private val addEditShiftDetailsLauncher: ActivityResultLauncher<Bundle> =
        registerForActivityCallbacks(AddEditShiftDetailsActivity::class.java) { _, _ ->
            todoViewModel.refresh()
        }

    /**
     * Used only by launchScheduleWebView for the authenticated scheduling page.
     */
    private val webViewLauncher: ActivityResultLauncher<Bundle> =
        registerForActivityCallbacks(AuthenticatedWebviewActivity::class.java)

    /**
     * Handler that renders the Iterable embedded message within the view.
     * Built at construction from the IterableApi instance, so it does not depend on the fragment's
     * view or injected fields.
     */
    private val homeEmbeddedMessageHandler =
        HomeEmbeddedMessageHandler(IterableApi.getInstance())

    /**
     * Order matters here: launchers is taken before any listener can fire, viewModel is assigned
     * before fetchHomeData reads it, and the biometrics and splash collectors are started before
     * their first attempts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? NavDataProvider)?.apply {
            // Inside apply, a bare launchers means the NavDataProvider's property, so the left
            // side is qualified to write the fragment's own field.
            this@HomeScreenFragment.launchers = launchers
        }
        this.activity?.let {
            // Recolors the top and bottom system bars from the palette each time the view is
            // created; nothing happens when the fragment has no activity.
            it.updateSystemColors(
                topBarColor = Palette.DINO_KALE.topSystemBar.toIntColor(),
                bottomBarColor = Palette.DINO_KALE.bottomSystemBar.toIntColor()
            )
        }
        // The local binding serves this method, while viewBinding keeps the same object for later
        // methods and observers.
        val binding = FragmentHomeScreenBinding.bind(view).also { viewBinding = it }

        // Insets are applied only at the top, with the small margin dimension turned into whole
        // pixels.
        binding.clHomeContainer.setupEdgeToEdgeHandling(
            listOf(EdgeToEdgeLayoutPosition.TOP),
            resources.getDimension(R.dimen.margin_small).toInt()
        )

        // Shared by the inline insights view and the insights dialog; it hides the dialog first,
        // so tapping an insight in either place closes the dialog before any navigation starts.
        val onInsightActionListener: ((InsightCardState) -> Unit) = { insight ->
            hideInsightsDialog()
            when (insight.type) {
                InsightType.TURBO_TAX_REMINDER, InsightType.TURBO_TAX_IMPORT -> {
                    // A contentState of another type casts to null and the tap does nothing.
                    val turboTaxState = insight.contentState as? TurboTaxState
                    turboTaxState?.let { state ->
                        when (state.isExternal) {
                            // A non-external link is not opened; an IllegalArgumentException
                            // carrying the href is built only to be reported as a WARNING.
                            false -> {
                                val insightsCreatorException =
                                    IllegalArgumentException("Cannot support non-external URLs for Turbo Tax insight card: ${state.href}")
                                Log.notifyException(
                                    throwable = insightsCreatorException,
                                    severity = Log.Severity.WARNING,
                                    message = insightsCreatorException.message
                                )
                            }
                            // The redirect starts only while an activity is attached.
                            true -> activity?.let { TurboTaxRedirectActivity.startActivity(it, state.href) }
                        }
                    }
                }
                InsightType.GOT_PAID -> {
                    // These three insight types open a launcher without arguments;
                    // requireContext() throws if the fragment is detached at tap time.
                    launchers.paystubLauncher.launch(requireContext())
                }
                InsightType.FIRST_PAYDAY -> {
                    launchers.paycheckSplitterLauncher.launch(requireContext())
                }
                InsightType.W2_READY -> {
                    launchers.taxDocsLauncher.launch(requireContext())
                }
                InsightType.UNCATEGORIZED_TRANSACTIONS -> {
                    // Account, category, month and year all come from the insight, so the
                    // transaction list opens on that insight's month.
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
                        // Here the month and year come from the device clock at tap time, not from
                        // the insight; tapping in March passes month 3 with the current year, plus
                        // the extra true flag.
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
                        // Opens spending insights for the account, month and year carried by the
                        // insight.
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

                        // A time-off insight without a request id opens nothing.
                        if (requestId != null) {
                            launchers.timeOffLauncher.launch(
                                requireContext(),
                                TimeOffActivity.createParameterProvider(requestId)
                            )
                        }
                    }
                }
                InsightType.ROUND_UP_SAVINGS_LEARN_MORE -> {
                    // Round-up savings setup opens with createArgs(true); every other insight type
                    // falls to the empty else branch.
                    launchers.roundUpSavingsLauncher.launch(RoundUpSavingsSetupActivity.createArgs(true))
                }
                else -> {}
            }
        }

        // The profile widget is composed only while an activity is attached when the content runs.
        binding.profileWidget.setContent { activity?.let { com.telmedor.android.ProfileWidget(it) } }

        // The bell is always shown; its drawable is swapped by the homeInsights observer below.
        binding.ivNotifications.setVisible(true)

        // Logs the icon tap and the notifications page view, then shows the dialog with the same
        // action listener as the inline view.
        binding.ivNotifications.setOnClickListener {
            insightsAnalytics.tapButtonNotificationIconEmployeeDashboardEmployeeDashboard()
            insightsAnalytics.viewPageAllNotificationsAllNotificationsEmployeeDashboard()

            this.showInsightsDialog(insightsViewModel, onInsightActionListener)
        }

        // The refresh layout background is set from a color resource resolved against its own
        // context.
        binding.srlRefresh.setBackgroundColor(
            ContextCompat.getColor(
                binding.srlRefresh.context,
                R.color.neutral200
            )
        )
        binding.clMainContent.setBackgroundResource(R.drawable.ic_paycard_container_background)
        // Inline insights use the HOME style and the shared action listener.
        binding.flInsights.addInsightsView(insightsViewModel, insightsAnalytics, InsightsViewStyle.HOME, onInsightActionListener)

        // An empty list hides the inline container; the badge bell appears only with more than one
        // insight: one insight shows the container with the plain bell, two show it with the badge
        // bell.
        insightsViewModel.homeInsights.observeStateFlow(viewLifecycleOwner) {
            binding.flInsights.isVisible = it.isNotEmpty()

            // Render the corresponding badged icon with updated state
            binding.ivNotifications.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.ivNotifications.context,
                    when (it.size > 1) {
                        true -> R.drawable.ic_bell_badge
                        false -> R.drawable.ic_bell
                    }
                )
            )
        }

        // A null message hides the error view; any message stops the refresh spinner and shows it.
        // GustoHomeViewModel's error observer drives the same view, so the later emission of the
        // two decides what is shown.
        insightsViewModel.error.observe(viewLifecycleOwner) { error ->
            when (val message = error?.message) {
                null -> binding.infvErrorMessage.hide()
                else -> {
                    viewBinding.srlRefresh.isRefreshing = false
                    binding.infvErrorMessage.show(message = message)
                }
            }
        }

        // With the flag off, none of this setup runs, no scheduling access is fetched and the card
        // keeps its layout state.
        if (WalletFeatureFlags.FLAG_SCHEDULING_BETA_MOBILE.isActive) {
            // The card shows only its calendar icon and the schedule message; header, title, value
            // and footer are all hidden.
            viewBinding.schedulingCard.apply {
                setIcon(com.telmedor.home.R.drawable.ic_calendar)
                setMessage(com.telmedor.money.scheduling.R.string.my_schedule)
                showHeader(false)
                showTitle(false)
                showValue(false)
                showFooter(false)

                // Logs the tap, then opens the scheduling web view.
                setOnClickListener {
                    schedulingAnalytics.tapButtonMyScheduleCardHomeTabMyScheduleCardScheduling()

                    launchScheduleWebView()
                }
            }

            // The card is visible only for a Complete result whose data is true; loading, error,
            // false or null data all hide it.
            schedulingViewModel.canAccessScheduling.asLiveData()
                .observe(viewLifecycleOwner) { schedulingAccess ->
                    val isAccessComplete =
                        schedulingAccess is RepoResult.Complete && (schedulingAccess.data == true)

                    viewBinding.schedulingCard.visible(isVisible = isAccessComplete)
                }

            // The request goes out after the observer is in place, so its result reaches the card.
            schedulingViewModel.fetchSchedulingAccess()
        }

        // Hidden until the time tracking observer gets non-null totals; corner radius and
        // elevation come from dimension resources.
        binding.currentPayPeriodCard.apply {
            visible(false)
            radius = resources.getDimension(R.dimen.gusto_card_corner_radius)
            elevation = resources.getDimension(R.dimen.gusto_card_elevation)
        }

        binding.lastPayStubTile.apply {
            // Initially hide the pay stub card until pay stubs data is loaded
            visible(false)

            // The clicked view supplies the context, and true is passed to the pay stub
            // parameters, while tapping the single recent paycheck passes false.
            setAllPaystubsOnClickListener {
                viewModel.homeAnalytics.tapAllPaystubs()
                launchers.paystubLauncher.launch(
                    it.context,
                    PayStubActivity.createParameterProvider(true)
                )
            }
        }

        binding.companyCalendarCard.apply {
            // Initially hidden until calendar events are loaded
            visible(false)

            // Logs the tap, then starts the calendar with an explicit intent from this fragment.
            setOnClickListener {
                calendarAnalytics.tapButtonCompanyCalendarHomeTabCompanyCalendarCompanyCalendar()
                val intent = Intent(this.context, CalendarActivity::class.java)
                startActivity(intent)
            }
        }
        // Under this flag the column is rearranged: the calendar sits below the accounts card and
        // the current pay period below the calendar, with margin_medium between them.
        if (WalletFeatureFlags.FLAG_EE_PAYCHECK_TRANSPARENCY_M3.isActive) {
            val verticalMargin = resources.getDimensionPixelSize(R.dimen.margin_medium)
            val constraintSet = ConstraintSet().apply {
                // clone copies the constraints already on the layout, so every constraint not
                // changed below keeps its layout value.
                clone(binding.clMainContent)

                // Vertical constraints are cleared before reconnecting so no old top or bottom
                // link is left alongside the new one.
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
                // With both top and bottom connected, a bias of 0 keeps the view at the top of its
                // span instead of centering it.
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
                // The pay period card gets the same top-pinned bias below the calendar.
                setVerticalBias(R.id.current_pay_period_card, 0f)

                // Only a bottom link is added to the pay stub tile; its top constraint stays as
                // cloned from the layout.
                connect(
                    R.id.lastPayStubTile,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    verticalMargin
                )
                setVerticalBias(R.id.lastPayStubTile, 0f)
            }
            // Nothing moves until the set is applied back to the container.
            constraintSet.applyTo(binding.clMainContent)
        }

        // setup swipe to refresh behavior for main content
        binding.srlRefresh.setOnRefreshListener {
            // Resetting the flag lets the next homeInfo emission without a pay card request the
            // pay tracker again; the forced load runs every branch of fetchHomeData, and the
            // counter bump reloads the accounts card.
            hasRequestedPayTracker = false
            fetchHomeData(forceRefresh = true)
            accountsPulls++
        }

        // Setup currentPayPeriodCard logic
        timeTrackingViewModel = TimeTrackingViewModel.instance(requireActivity()).also { ttViewModel ->
            ttViewModel.currentPayPeriodTotals.observe(viewLifecycleOwner) { ui ->
                viewBinding.currentPayPeriodCard.visible(ui != null) // Hides the card if ui is null.

                // setPayPeriodBreakdown gets true and the description is the pay period's
                // formatted label.
                ui?.let {
                    viewBinding.currentPayPeriodCard.setPayPeriodBreakdown(it, true)
                    viewBinding.currentPayPeriodCard.setDescription(it.payPeriod.formattedLabel())
                    // On tap, start and end are formatted with DATE_PATTERN and the tracker id is
                    // read from trackerSettings; if any of the three is null, such as before
                    // tracker settings have loaded, the tap logs analytics and opens nothing.
                    viewBinding.currentPayPeriodCard.setCurrentPayPeriodCTA(
                        callback = { _ ->
                            timeTrackingAnalytics.tapButtonCurrentPayPeriodHomeTabCurrentPayPeriodTimeTracking()

                            val payPeriodStartDate: String? =
                                it.payPeriod.payPeriodStart.format(DATE_PATTERN)
                            val payPeriodEndDate: String? =
                                it.payPeriod.payPeriodEnd.format(DATE_PATTERN)
                            val trackerID: String? =
                                this.timeTrackingViewModel?.trackerSettings?.value?.trackerID

                            if (payPeriodStartDate != null &&
                                payPeriodEndDate != null &&
                                trackerID != null
                            ) {
                                // The overview gets both formatted dates, the tracker id and the
                                // pay period's abilities.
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

        // The observers are attached inside apply, so error, isRequestPending,
        // isLifeAfterGustoEligible and homeInfo here are the view model's members.
        viewModel = GustoHomeViewModel.instance(this.requireActivity()).apply {
            // A null message hides the error view; otherwise the spinner stops and the error is
            // always reported at ERROR severity before the check below decides whether it is
            // shown.
            error.observe(viewLifecycleOwner, Observer { error ->
                when (val message = error?.message) {
                    null -> binding.infvErrorMessage.hide()
                    else -> {
                        viewBinding.srlRefresh.isRefreshing = false

                        Log.notifyException(
                            throwable = error,
                            severity = Log.Severity.ERROR,
                            message = "Something wrong occurred requesting the data. $message"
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

            // The spinner mirrors the pending flag, with null counted as not pending.
            isRequestPending.observe(
                viewLifecycleOwner,
                { isRequestPending -> viewBinding.srlRefresh.isRefreshing = isRequestPending == true }
            )
            // The banner is rebuilt on every eligibility emission, so it can appear or hide after
            // the first layout.
            isLifeAfterGustoEligible
                .asLiveData()
                .observe(viewLifecycleOwner) { isEligible ->
                    renderLifeAfterGustoBanner(isEligible)
                }

            // Every emission rebuilds the Compose sections through onDataFetched, may request pay
            // tracker data once, and retries the splash.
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
        fetchHomeData()
        // The sheet state collector starts before the first attempt below.
        observeBiometricsSheetState()

        // Trigger biometrics registration bottom sheet when applicable
        triggerBiometricsSheetAttempt()
        // The splash collector is started before the attempt on the next line.
        observeLifeAfterGustoSplashNavigation()
        triggerLifeAfterGustoSplashAttempt()
    }

    override fun onResume() {
        super.onResume()
        // The value is read once here and used by both checks below.
        val roleVerificationState = viewModel.roleVerificationState.value
        when (roleVerificationState) {
            // An unverified role pops the back stack to the graph's start destination; false keeps
            // that destination on the stack.
            RoleVerificationState.NotVerified -> {
                // Return to the start destination of the graph
                val navController = findNavController()
                navController.popBackStack(
                    navController.graph.startDestinationId,
                    false
                )
            }

            RoleVerificationState.Verified -> {
                fetchHomeData(isResuming = true)
                viewModel.homeAnalytics.pageLandHome()
                // The shared toolbar gets the home style and is hidden on this screen.
                gustoToolbar()?.apply {
                    applyStyle(ToolbarStyle.DINO_KALE)
                    visible(false)
                }
            }

            else -> {}
        }
        // Any state other than NotVerified, including those matched by the else branch, retries
        // the biometrics sheet and the splash.
        if (roleVerificationState != RoleVerificationState.NotVerified) {
            triggerBiometricsSheetAttempt()
            triggerLifeAfterGustoSplashAttempt()
        }

        // Started on each resume and stopped on each pause, so the embedded card is handled only
        // while the fragment is resumed.
        homeEmbeddedMessageHandler.start(
            viewBinding.iterableEmbeddedCard,
            EmbeddedMessagePlacementIds
                .getIds(requireContext())
                .homeEmbeddedMessagePlacementId,
            { deepLink ->
                Timber.d("deepLink: $deepLink")
                // The intent targets the host's navigation activity class when the host provides
                // one, otherwise the host activity's own class.
                val intent =
                    Intent(
                        requireContext(),
                        (activity as? NavActivityClassProvider)?.navActivityClass
                            ?: requireActivity().javaClass,
                    )
                // The cast to Serializable throws ClassCastException if the deep link value is not
                // Serializable.
                intent.putExtra("DEEP_LINK_DATA", deepLink as Serializable)
                // The intent is handed to the deep link resolver instead of being started
                // directly; nothing happens once the fragment is detached.
                activity?.let { DeepLinkResolverViewModel.instance(it).submitNewIntent(intent) }
            },
            { /* no-op */ },
        )
    }

    override fun onPause() {
        super.onPause()
        // Pairs with start in onResume.
        homeEmbeddedMessageHandler.stop()
    }

    // Home info and perks load unless this is a plain resume; insights and time tracking
    // load on resume or when forced; todos only when forced.
    private fun fetchHomeData(forceRefresh: Boolean = true, isResuming: Boolean = false) {
        // Traced per call: (true, false) and (true, true) run all three branches; (false, true)
        // loads only insights and time tracking; (false, false) loads only home info and perks.
        if (forceRefresh || !isResuming) {
            viewModel.requestHomeInfo(forceRefresh = forceRefresh)
            // The perk recommendation is queried for the employee dashboard source along with the
            // full perks list.
            perksViewModel.queryPerkRecommendation(
                RecommendationSource.MOBILE_EMPLOYEE_DASHBOARD
            )
            perksViewModel.getPerks()
        }
        if (forceRefresh || isResuming) {
            insightsViewModel.requestHomeInsights()
            insightsViewModel.refreshMarketingEligibility()
            // Skipped while timeTrackingViewModel is still null.
            timeTrackingViewModel?.fetchForHomeScreen()
        }
        if (forceRefresh) {
            todoViewModel.refresh()
        }
    }

    private fun navigateToOdpOnboarding(
        startODPExternalAccount: Boolean,
        hasSpending: Boolean,
        clairEntryPoint: ClairEntryPoint,
    ) {
        // The entry point is stored on ClairHelper first, so it is set even when the host cannot
        // show the flow.
        ClairHelper.entryPoint = clairEntryPoint
        // The flow chosen depends on whether an external account should start and whether the user
        // has spending.
        val onDemandPayFlow =
            WalletFeature.getOnDemandPayOnboardingFlow(startODPExternalAccount, hasSpending)
        (activity as? BottomNavigatorProvider)?.apply {
            // The flow is shown and the bottom navigation hidden only when the host is a
            // BottomNavigatorProvider.
            showWalletFeature(feature = onDemandPayFlow)
            hideBottomNav()
        }
    }

    private fun renderLifeAfterGustoBanner(isEligible: Boolean) {
        viewBinding.lifeAfterGustoComposeView.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // When not eligible, the view is only hidden; content set by an earlier eligible
            // emission is left in place.
            visibility = if (isEligible) View.VISIBLE else View.GONE

            if (isEligible) {
                setContent {
                    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
                        // Runs once when this content enters composition, so recompositions do not
                        // report the banner as shown again.
                        LaunchedEffect(Unit) { viewModel.onLifeAfterGustoSurfaceShown() }
                        // remember keyed on the fragment keeps the same tap lambda across
                        // recompositions.
                        val onLifeAfterGustoTapped: () -> Unit =
                            remember(this@HomeScreenFragment) {
                                {
                                    viewModel.onLifeAfterGustoSurfaceTapped()
                                    // A tap reports the surface tap, then opens the direct deposit
                                    // screen marked as coming from the home banner.
                                    startActivity(
                                        LifeAfterGustoDirectDepositActivity.intent(
                                            requireContext(),
                                            surface = LifeAfterGustoSurfaceSource.HOME_BANNER,
                                        ),
                                    )
                                }
                            }

                        LifeAfterGustoBannerCard(
                            testTag = "life_after_gusto_home_banner",
                            onTap = onLifeAfterGustoTapped,
                        )
                    }
                }
            }
        }
    }


    private fun onDataFetched() {
        viewBinding.payTrackerComposeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PayTrackerComposeView()
            }
        }
        viewBinding.todosComposeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TodoCards()
            }
        }
        viewBinding.openEnrollmentComposeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Any missing level in the chain, including perksState not being complete, gives
                // null and hides the card.
                val oep = perksViewModel.perksState
                    ?.asComplete
                    ?.strideHealth
                    ?.openEnrollmentPeriodUI

                when (oep) {
                    is OpenEnrollmentPeriodUI.Show -> {
                        // Visibility of the host view is set from inside the composition.
                        this@apply.isVisible = true
                        // This view event runs on each composition of this branch, with the
                        // enrollment status.
                        benefitsAnalytics.viewPageOEPCardHomeTabBenefitsOpenEnrollment(oep.openEnrollmentPeriodStatus.status)
                        OpenEnrollmentPeriodCard(model = oep) {
                            benefitsAnalytics.tapButtonOEPCardHomeTabBenefitsOpenEnrollment(oep.openEnrollmentPeriodStatus.status)
                            // A tap logs analytics and sets the pending destination to the Stride
                            // page under More.
                            navigationViewModel.setPendingNavDestination(TopLevelNavDestination.More(SubLevelNavDestination.Stride()))
                        }
                        // The Benefits tab gets an error800 dot when the period asks for a badge
                        // and no badge otherwise.
                        navigationViewModel.updateBottomTabBadges(if (oep.showBadge) TabBadge.Benefits(BadgeType.Dot(error800)) else TabBadge.Benefits(BadgeType.None))
                    }

                    else -> {
                        this@apply.isVisible = false
                    }
                }
            }
        }
        viewBinding.cvPerksContainer.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Re-runs whenever a recommendation action (e.g. a dismissal) reports a new state.
                LaunchedEffect(perksViewModel.recommendationActionState) {
                    // The recommendation is queried again only when the last action finished
                    // Complete with true data.
                    if ((perksViewModel.recommendationActionState as? RepoResult.Complete)?.data == true) {
                        perksViewModel.queryPerkRecommendation(RecommendationSource.MOBILE_EMPLOYEE_DASHBOARD)
                    }
                }
                // A Complete result with a null recommendation hides the card; a present one shows
                // it.
                when (val perksRecommendationState = perksViewModel.perksRecommendationState) {
                    is RepoResult.Complete -> {
                        val recommendation = perksRecommendationState.data.recommendation
                        if (recommendation == null) {
                            this@apply.isVisible = false
                            return@setContent
                        }

                        this@apply.isVisible = true
                        // toUI is called again for each check, and only a LargeCard logs the
                        // marketing card analytics.
                        if (recommendation.toUI() is RecommendationUI.LargeCard) {
                            benefitsAnalytics.viewPageOEPMarketingCardHomeTabBenefitsOpenEnrollment()
                        }
                        // Learn more sets the same Stride destination as the enrollment card;
                        // dismiss sends the recommendation to recommendationAction, whose state
                        // the effect above watches.
                        SetRecommendationCardContent(
                            recommendationUI = recommendation.toUI(),
                            onLearnMore = {
                                if (recommendation.toUI() is RecommendationUI.LargeCard) {
                                    benefitsAnalytics.tapButtonOEPMarketingCardHomeTabBenefitsOpenEnrollment()
                                }
                                navigationViewModel.setPendingNavDestination(TopLevelNavDestination.More(SubLevelNavDestination.Stride()))
                            },
                            onDismiss = {
                                if (recommendation.toUI() is RecommendationUI.LargeCard) {
                                    benefitsAnalytics.tapButtonOEPMarketingCardDismissHomeTabBenefitsOpenEnrollment()
                                }
                                perksViewModel.recommendationAction(recommendation)
                            }
                        )
                    }

                    is RepoResult.Error -> {
                        // An error hides the card and reports its exception only when one is
                        // present.
                        this@apply.isVisible = false
                        perksRecommendationState.exception?.let {
                            Log.notifyException(
                                throwable = it,
                                severity = Log.Severity.ERROR,
                                message = "Something went wrong fetching the perk recommendation data."
                            )
                        }
                    }

                    else -> {
                        // Any other state, such as loading, hides the card.
                        this@apply.isVisible = false
                    }
                }
            }
        }
        viewBinding.cvAccounts.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // A null homeInfo counts as not a wallet user, so the card is hidden and no content is
            // set.
            val showAccountCard = viewModel.homeInfo.value?.isWalletUser ?: false
            isVisible = showAccountCard
            if (showAccountCard) {
                setContent {
                    AccountCardLayout()
                }
            }
        }
        // The spinner stops after the sections are rebuilt.
        viewBinding.srlRefresh.setRefreshing(false)
        // With no homeInfo value, the pay stub and calendar tiles keep their state.
        viewModel.homeInfo.value?.let {
            viewBinding.lastPayStubTile.run {
                // return@run leaves only this run block, so the calendar tile below is still
                // processed.
                if (it.lastPayCardUi == null) {
                    visible(false)
                    return@run
                }
                visible(true)
                // The tile shows one recent paycheck with the pay card's header as its text and no
                // CTA.
                configure(
                    nextPaycheckText = it.lastPayCardUi.header?.getString(context),
                    recentPaychecks = listOf(it.lastPayCardUi),
                    ctaText = null
                ) { view, _ ->
                    viewModel.homeAnalytics.tapRecentPaystub()
                    // A tap on the recent paycheck passes false, unlike the all-paystubs link.
                    launchers.paystubLauncher.launch(view.context, PayStubActivity.createParameterProvider(false))
                }
            }
            viewBinding.companyCalendarCard.run {
                if (it.companyCalendarCardUi == null) {
                    visible(false)
                    // This plain return exits onDataFetched itself, not just run, so any step
                    // added after this block would be skipped when the calendar UI is null.
                    return
                }
                visible(true)
                // The calendar tile is bound through bindToolTileUI.
                bindToolTileUI(it.companyCalendarCardUi)
            }
        }
    }

    /**
     * Back is consumed only when the insights dialog view is present in the activity; the dialog
     * is then hidden.
     */
    override fun onNavigateBack(): Boolean {
        val insightsDialog = activity?.findViewById<ComposeView>(
            R.id.insights_dialog,
        )
        if (insightsDialog != null) {
            hideInsightsDialog()
            return true
        }
        return false
    }

    private fun launchScheduleWebView() {
        // Opens the authenticated web view with the scheduling parameters.
        webViewLauncher.launch(requireContext(), SchedulingWebViewHelper.createSchedulingAuthWebViewParams())
    }

    /**
     * Each optional part is set and shown only when non-null; the footer needs both a message and
     * a color, and its icon is considered only inside that case.
     */
    private fun GustoCardInfoLarge.bindToolTileUI(item: HomeToolUI) {
        item.header?.let { setHeader(it.getString(context)) }
        showHeader(item.header != null)
        setIcon(item.icon)
        item.title?.let { setTitle(it.getString(context)) }
        showTitle(item.title != null)
        setMessage(item.message.getString(context))
        item.value?.let { setValue(it.getString(context)) }
        showValue(item.value != null)
        if (item.footerMessage != null && item.footerColor != null) {
            showFooter(true)
            setFooterColor(item.footerColor)
            setFooterMessage(
                item.footerMessage.getString(context),
            )
            item.footerIcon?.let { setFooterIcon(it) }
            showFooterIcon(item.footerIcon != null)
        } else {
            showFooter(false)
        }
    }

    /** The pulls to refresh so far: the accounts card loads its accounts again on each. */
    private var accountsPulls by mutableIntStateOf(0)

    /**
     * Builds the accounts card; each callback below is wrapped in remember(this), so the lambdas
     * keep the same identity across recompositions.
     */
    @Composable
    private fun AccountCardLayout() {
        val style: SurfaceCardStyle = SurfaceCardStyleDefaults()

        // Created once per composition and kept across recompositions, so the loaders and Layout
        // share one instance.
        val accountCardViewImpl: ConsumerBankingAccountsDataViewImpl = remember {
            accountsDataViewFactory.create(BankingAccountsDashboardCardStyle.LIST)
        }
        // The accounts load when the card is shown; under the refresh-updates experiment the card
        // loads them itself.
        if (!WalletRefreshUpdatesExperiment.isOnOffOrDefault()) {
            // With the refresh-updates experiment off, the tiles load when the card is composed.
            LoadAccountTiles(accountCardViewImpl)
            // key starts a new group for each count, so after each pull LoadAccountTilesOnPull
            // enters composition again: 0 loads nothing, 1 runs it, and 2 runs it again in a fresh
            // group.
            key(accountsPulls) { if (accountsPulls > 0) LoadAccountTilesOnPull(accountCardViewImpl) }
        }

        accountCardViewImpl.Layout(
            modifier = Modifier.fillMaxWidth(),
            cardStyle = style,
            onSelectDebitAccount = remember(this) {
                {
                    // Opens the debit overview for the selected account's id.
                    viewModel.homeAnalytics.tapDebitAccount()
                    launchers.debitOverviewLauncher.launch(
                        requireContext(),
                        GustoDebitOverviewActivity.createParameterProvider(it.id),
                    )
                }
            },
            onSetupDebitPressed = remember(this) {
                {
                    viewModel.homeAnalytics.tapDebitUpsell()
                    // The debit upsell does not start a launcher; it sets a pending destination
                    // through launchSpendingOnboardingFlow.
                    launchSpendingOnboardingFlow()
                }
            },
            onSelectGoal = remember(this) {
                {
                    viewModel.homeAnalytics.tapSavingsAccount()
                    // Opens the savings overview for the selected goal's account id.
                    launchers.newSavingsGoalOverviewLauncher.launch(SavingsActivity.createArgs(accountId = it.id))
                }
            },
            onSetupSavingsPressed = remember(this) {
                {
                    viewModel.homeAnalytics.tapSavingsUpsell()
                    launchers.savingsOnboardingLauncher.launch(requireContext())
                }
            },
            onAddGoalPressed = remember(this) {
                {
                    viewModel.homeAnalytics.tapCreateGoal()
                    launchers.savingsCreationLauncher.launch(requireContext())
                }
            },
            onBeginDebitKycPressed = remember(this) {
                {
                    // Debit and savings KYC differ only in the product passed; both start from the
                    // HOME entry point with the last two parameters null.
                    launchers.kycLauncher.launch(
                        requireContext(),
                        KYCBankingConfigBuilder.createParameterProvider(
                            kycProduct = KYCProduct.SPENDING,
                            entryPoint = KycBankingEntryPoint.HOME,
                            null,
                            null,
                        ),
                    )
                }
            },
            onBeginSavingsKycPressed = remember(this) {
                {
                    launchers.kycLauncher.launch(
                        requireContext(),
                        KYCBankingConfigBuilder.createParameterProvider(
                            kycProduct = KYCProduct.SAVINGS,
                            entryPoint = KycBankingEntryPoint.HOME,
                            null,
                            null,
                        ),
                    )
                }
            },
            onActivateCardPressed = remember(this) {
                {
                    // Card activation gets a bundle built from the account id and its card's id.
                    launchers.debitActivationLauncher.launch(
                        InternalAccountDetailArgs(
                            accountId = it.id,
                            cardId = it.card.id,
                        ).launcherBundle(),
                    )
                }
            },
            onODPEnrolledPressed = remember(this) {
                {
                    // The tap is logged with a properties map derived from the enrollment data.
                    earnedWageAccessAnalytics
                        .tapButtonHomeTabOnDemandPayXSellEnrolledHomeTabEarnedWageAccess(getODPEnrolledPropsMap(it))
                    // A null argument or a null widget URL shows the generic home error toast
                    // instead of opening the widget.
                    it?.widgetUrl?.let { clairWidgetUrl ->
                        ClairHelper.launchClair(
                            activity = requireActivity(),
                            embeddedWidgetUrl = clairWidgetUrl,
                            onboardingType = ClairOnboardingType.odp_only,
                            entryPoint = ClairEntryPoint.HOME_PERMANENT,
                        )
                    } ?: showToast(R.string.error_home_generic)
                }
            },
            onODPUnEnrolledPressed = remember(this) {
                { isConsumerBankingOpen, isSpendingCustomer, kycStatusData ->
                    if (isSpendingCustomer) {
                        // The unenrolled tap is logged differently for users with and without
                        // spending.
                        earnedWageAccessAnalytics
                            .tapButtonHomeTabOnDemandPayXSellUnenrolledWithSpendingHomeTabEarnedWageAccess()
                    } else {
                        earnedWageAccessAnalytics
                            .tapButtonHomeTabOnDemandPayXSellUnenrolledWithoutSpendingHomeTabEarnedWageAccess()
                    }
                    // FinishSetup starts KYC for the REPAYMENT product, UnderReview does nothing,
                    // ResumeClair reopens the widget at its URL, and any other status starts the
                    // onboarding flow.
                    when (kycStatusData) {
                        is KycStatusData.FinishSetup -> {
                            launchers.kycLauncher.launch(
                                requireContext(),
                                KYCBankingConfigBuilder.createParameterProvider(
                                    kycProduct = KYCProduct.REPAYMENT,
                                    entryPoint = KycBankingEntryPoint.HOME,
                                    null,
                                    null,
                                ),
                            )
                        }
                        is KycStatusData.UnderReview -> {
                            /** Do Nothing */
                        }
                        is KycStatusData.ResumeClair -> {
                            ClairHelper.launchClair(
                                activity = requireActivity(),
                                embeddedWidgetUrl = kycStatusData.widgetUrl,
                                onboardingType = ClairOnboardingType.odp_only,
                                entryPoint = ClairEntryPoint.HOME_PERMANENT,
                            )
                        }
                        else -> {
                            // The open consumer banking flag becomes startODPExternalAccount and
                            // the spending flag becomes hasSpending.
                            navigateToOdpOnboarding(
                                startODPExternalAccount =
                                    isConsumerBankingOpen,
                                hasSpending = isSpendingCustomer,
                                clairEntryPoint = ClairEntryPoint.HOME_PERMANENT,
                            )
                        }
                    }
                }
            },
        )
    }

    @Composable
    private fun PayTrackerComposeView() {
        // homeInfo is read as a plain value here, not collected.
        val homeUI = viewModel.homeInfo.value
        // A terminated user gets no content, and the host view's visibility is left unchanged on
        // this path.
        if (homeUI?.isTerminated == true) {
            return
        }

        // The host view is visible only while the summary is complete.
        val paytrackerSummaryState =
            payTrackerViewModel.featuredPayTrackerSummary.collectAsState()
        // The host view is only shown once a completed summary is available
        viewBinding.payTrackerComposeView.isVisible =
            paytrackerSummaryState.value.asComplete != null

        val payTrackerSummary = paytrackerSummaryState.value.asComplete

        if (payTrackerSummary != null) {
            // The view event runs on each composition that has a summary, with its status.
            payTrackerCatalog.viewPagePayTrackerHomeTabPayTracker(
                status = payTrackerSummary.payStatusForAnalytics,
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S400.value),
                horizontalAlignment = Alignment.Start,
            ) {
                // The CTA logs the status and expected payday, then opens the tracker with this
                // summary.
                PayTrackerSummaryCard(
                    modifier = Modifier.testTag("PayTrackerComposeView"),
                    paySummary = payTrackerSummary,
                    onCTAClick = {
                        payTrackerCatalog.tapButtonTrackThisPaycheckHomeTabPayTrackerPayTracker(
                            status = payTrackerSummary.payStatusForAnalytics,
                            expectedPaydayDate = payTrackerSummary.expectedPaydayDateForAnalytics,
                        )

                        launchers.paydayTrackerLauncher.launch(
                            context = context,
                            provider =
                                PayTrackerLauncherParameters(
                                    trackerState = payTrackerSummary,
                                ),
                        )
                    },
                )

                // The see-all row appears only when pay tracking is not shown on the pay
                // dashboard; it opens the tracker without parameters.
                if (!WalletFeatureFlags.FLAG_EE_SHOW_PAY_TRACKER_ON_PAY_DASHBOARD.isActive) {
                    SeeAllPaychecksActionRow(
                        text = stringResource(R.string.tracker_see_all_tracked_paychecks_cta),
                        testTag = "SeeAllTrackedPaychecksActionRow",
                        onClick = {
                            payTrackerCatalog.tapButtonAllTrackedPaychecksHomeTabPayTrackerPayTracker()

                            launchers.paydayTrackerLauncher.launch(context)
                        },
                    )
                }
            }
        }
    }

    @Composable
    private fun TodoCards() {
        // Collected against the view lifecycle, so collection stops when that lifecycle falls
        // below its active state.
        val todoCards by todoViewModel.todoCards.collectAsStateWithLifecycle(viewLifecycleOwner)

        viewBinding.todosComposeView.isGone = todoCards.isEmpty()

        val paycheckLauncher = PaycheckSplitterActivity.createComposableLauncher { _, _ ->
            todoViewModel.refresh()
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = spacedBy(SpacingToken.Base.S400),
        ) {
            todoCards.forEach { todo: TodoCardUiState ->
                TodoCard(
                    state = todo,
                    eventCallback = remember(todo) {
                        object : TodoEventCallbacks {
                            override fun onAppear() {
                                todoAnalytics.viewPageHomeTabTodoHomeTabTodo(analytic_id = todo.analyticsId, todoCategory = todo.category.rawValue)
                            }

                            override fun onCallToActionTap() {
                                todoAnalytics.tapButtonHomeTabTodoHomeTabTodo(analytic_id = todo.analyticsId, todoCategory = todo.category.rawValue)
                            }
                        }
                    },
                    useNewStyle = WalletFeatureFlags.FLAG_MOBILE_SUGGESTION_TODOS.isActive(),
                    onDismissTap = { todoViewModel.dismiss(todo) },
                    onCallToActionTap = {
                        when (todo.category) {
                            TodoCategory.CompanyMemberPlaidReconnectAccount,
                            TodoCategory.EmployeeFacingCreditFailure,
                            -> paycheckLauncher.launch()

                            // The action href and both launchers go to
                            // handleMissedClockOutDeeplink, which picks which one to launch.
                            TodoCategory.MissedClockOut -> handleMissedClockOutDeeplink(
                                todo.actionHref,
                                { addEditShiftDetailsLauncher.launch(it) },
                                { payPeriodOverviewLauncher.launch(it) },
                            )

                            // Unsupported todos trigger no action.
                            TodoCategory.Unsupported -> {
                                Log
                            }
                        }
                    },
                )
            }
        }
    }


    private fun launchSpendingOnboardingFlow() {
        // Sets the Wallet spending onboarding destination as pending instead of starting an
        // activity.
        navigationViewModel.setPendingNavDestination(TopLevelNavDestination.Wallet(SubLevelNavDestination.SpendingOnboarding()))
    }

    private fun observeBiometricsSheetState() {
        // Collection runs in the view's lifecycle scope and only while STARTED, so it pauses below
        // STARTED and ends with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            homeBiometricsPromptViewModel.sheetState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect(BiometricsSheetStateCollector(this@HomeScreenFragment))
        }
    }

    private fun triggerBiometricsSheetAttempt() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The permission check suspends before the attempt is made.
            val notificationResolved = hasNotificationPermissionBeenResolved()
            homeBiometricsPromptViewModel.attemptShowSheet(notificationResolved)
        }
    }
    private fun observeLifeAfterGustoSplashNavigation() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each destination gets a new LifeAfterGustoSplashCollector bound to this fragment,
            // collected only while STARTED.
            homeLifeAfterGustoSplashViewModel.navigateToSplash
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { destination ->
                    LifeAfterGustoSplashCollector(this@HomeScreenFragment).emit(destination)
                }
        }
    }

    private fun triggerLifeAfterGustoSplashAttempt() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Same permission gate as the biometrics attempt.
            homeLifeAfterGustoSplashViewModel.attemptShowSplash(
                hasNotificationPermissionBeenResolved(),
            )
        }
    }

    /**
     * The notification permission counts as resolved when it is not needed, already granted,
     * or the rationale can still be shown; otherwise the view model decides.
     */
    private suspend fun hasNotificationPermissionBeenResolved(): Boolean {
        // Notification permission is requested at runtime only from API 33 (TIRAMISU), so older
        // versions always count as resolved.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return true
        }

        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }

        // When the rationale can still be shown, the user can be asked again, so the result is
        // true without asking the view model.
        if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            return true
        }

        // Reached only on API 33 or newer when the permission is not granted and no rationale is
        // due.
        return homeBiometricsPromptViewModel.isNotificationPermissionResolved()
    }


    /**
     * Each call adds a new full-size ComposeView on top of the home container; onDismiss removes
     * it, and DisposeOnDetachedFromWindow disposes its composition when it is removed.
     */
    internal fun attachBiometricsEnrollmentSheet() {
        val telemetry = LoginCatalog.require()
        val telemetryContext = requireContext()
        val biometricsComposeView = ComposeView(telemetryContext).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT,
            )
        }
        viewBinding.clHomeContainer.addView(biometricsComposeView)
        val activeBiometricsComposeView = biometricsComposeView
        // The same surface attribute is attached to every telemetry event from the sheet.
        val loginAttributes = mapOf(
            "surface" to "home_bottom_sheet",
        )

        activeBiometricsComposeView.setContent {
            WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
                // Success and failure events report one attempt; enrolling persists credentials,
                // and don't-show-again skips the setup in the view model.
                BiometricsEnrollmentBottomSheet(
                    biometricsHandler = biometricsHandler,
                    onEnrolled = {
                        telemetry.customEventBiometricSuccessBiometricsLoginFlow(
                            attempts = 1,
                            properties = loginAttributes,
                        )
                        homeBiometricsPromptViewModel.persistCredentials()
                    },
                    onDontShowAgain = {
                        telemetry.tapButtonNeverShowBiometricsAgainLoginBiometricPromptLoginFlow(
                            is_checked = true,
                            properties = loginAttributes,
                        )
                        homeBiometricsPromptViewModel.skipBiometricsSetup()
                    },
                    onViewed = {
                        telemetry.viewPageLoginBiometricPromptLoginFlow(
                            properties = loginAttributes,
                        )
                    },
                    onEnableTapped = {
                        telemetry.tapButtonEnableBiometricsLoginBiometricPromptLoginFlow(
                            properties = loginAttributes,
                        )
                    },
                    onSkipTapped = {
                        telemetry.tapButtonSkipBiometricsLoginBiometricPromptLoginFlow(
                            properties = loginAttributes,
                        )
                    },
                    onEnrollmentFailed = { reason ->
                        telemetry.customEventBiometricFailureBiometricsLoginFlow(
                            attempts = 1,
                            failure_reason = reason,
                            properties = loginAttributes,
                        )
                    },
                    onEnrollmentCancelled = {
                        telemetry.customEventBiometricFailureBiometricsLoginFlow(
                            attempts = 1,
                            failure_reason = "cancelled",
                            properties = loginAttributes,
                        )
                    },
                    onDismiss = {
                        (activeBiometricsComposeView.parent as? ViewGroup)?.removeView(
                            activeBiometricsComposeView,
                        )
                    },
                )
            }
        }
    }

    companion object {
        private const val SURFACE_HOME_BOTTOM_SHEET = "home_bottom_sheet"
        private const val TAG = "HomeExperimentFragment"

        /**
         * ISO date pattern used to format the pay period start and end passed to the pay period
         * overview.
         */
        private const val DATE_PATTERN = "yyyy-MM-dd"
    }
}
