/*
 * Hosts the benefits tab as a fragment whose whole view is one Compose tree with its own inner nav
 * graph of three routes: dashboard, company benefits and retirement dashboard. onCreateView builds
 * that tree and its view models, and a launched effect stores the inner nav controller and starts
 * the data loads. BenefitsTabContent puts an optional back bar over BenefitsTabNavHost, which maps
 * each route to a screen. Screen events come back as lambdas that log analytics, then navigate,
 * open a URL or start an activity. Back presses pop the inner graph before the fragment's graph,
 * and pending destinations from the shared navigation view model become activity launches.
 */
package com.telmedor.benefits.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import com.telmedor.android.NavigationFragment
import com.telmedor.android.tools.FeatureState
import com.telmedor.android.authwebview.AuthenticatedWebviewActivity
import com.telmedor.android.navigation.NavigationViewModel
import com.telmedor.android.navigation.data.entities.BadgeType
import com.telmedor.android.navigation.data.entities.TabBadge
import com.telmedor.android.navigation.model.SubLevelNavDestination
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.android.tools.openURL
import com.telmedor.benefits.vm.BenefitsViewModel
import com.telmedor.benefits.vm.RetirementViewModel
import com.telmedor.compose.GustoScaffold
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.GustoScaffoldViewModelFactory
import com.telmedor.compose.GustoToolbarState
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.toIntColor
import com.telmedor.compose.theme.updateSystemColors
import com.telmedor.foundation.comms.PushNotificationManager
import com.telmedor.foundation.comms.model.InAppContainerData
import com.telmedor.foundation.comms.model.InAppMessageLocation
import com.telmedor.foundation.comms.model.InAppMessageType
import com.telmedor.foundation.comms.view.InAppMessageContainer
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.data.service.type.RecommendationSource
import com.telmedor.money.perks.model.OpenEnrollmentCardCallbacks
import com.telmedor.money.perks.view.RecommendationCardCallbacks
import com.telmedor.money.perks.view.glicrx.GlicRxActivity
import com.telmedor.money.perks.view.insurance.FindHealthInsuranceActivity
import com.telmedor.money.perks.view.openenrollment.OpenEnrollmentOverlayActivity
import com.telmedor.money.perks.vm.LemonadeViewModel
import com.telmedor.money.perks.vm.LemonadeViewModelFactory
import com.telmedor.money.perks.vm.PerksViewModel
import com.telmedor.money.perks.vm.PerksViewModelFactory
import com.telmedor.money.service.analytics.generatedEvents.BenefitsCatalog
import com.telmedor.ui.TransitionType
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.views.GustoDrawer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import com.telmedor.benefits.catalog.BenefitCardType
import com.telmedor.benefits.catalog.trackBenefitCardViewMobileByType
import com.telmedor.benefits.model.BenefitsTabRoute
import com.telmedor.compose.AppTopBar
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.AppTopBarIcon
import com.telmedor.compose.theme.brand1000
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.perks.model.StrideBenefit
import com.telmedor.money.data.service.type.StrideHealthProduct
import com.telmedor.retirement.view.RetirementDashboardScreen

/**
 * Hilt injects fields through the generated base class, so benefitsCatalog is filled in once the
 * fragment is attached and before any view is built.
 */
@AndroidEntryPoint
internal class BenefitsHostFragment :
    Hilt_BenefitsHostFragment(),
    NavigationFragment {

    /**
     * Every view and tap tracking call in this file goes through this object, including the
     * card-view extension used by the dashboard route.
     */
    @Inject
    internal lateinit var benefitsCatalog: BenefitsCatalog

    /**
     * Assigned only inside the launched effect in onCreateView, so onNavigateBack needs a composed
     * view. Each new view gets a new controller and overwrites this field.
     */
    private lateinit var composeNavController: NavHostController

    // region Activity launchers
    private val benefitsWebviewLauncher =
        registerForActivityCallbacks(AuthenticatedWebviewActivity::class.java)
    /**
     * All four launchers are property initializers, so they are registered at construction, before
     * the fragment reaches any lifecycle callback. This one and the last use a push transition;
     * the next one uses a present transition.
     */
    private val findInsuranceLauncher =
        registerForActivityCallbacks(FindHealthInsuranceActivity::class.java, transition = TransitionType.PUSH)
    private val preOpenEnrollmentLauncher =
        registerForActivityCallbacks(OpenEnrollmentOverlayActivity::class.java, transition = TransitionType.PRESENT)

    private val glicRxLauncher = registerForActivityCallbacks(GlicRxActivity::class.java, transition = TransitionType.PUSH)
    // endregion

    // region ViewModels
    private val fragmentNavController by lazy { findNavController() }
    /**
     * Fragment-scoped, so the same instances back the Compose tree, survive configuration changes
     * and are shared by every composition of this fragment.
     */
    private val benefitsViewModel: BenefitsViewModel by viewModels()
    private val retirementViewModel: RetirementViewModel by viewModels()
    /**
     * Lazy because requireActivity throws before attach. The instance belongs to the activity, so
     * badges and pending destinations set here are seen by the other tabs.
     */
    private val navigationViewModel by lazy { NavigationViewModel.instance(requireActivity()) }
    // endregion

    // region Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fragment has no layout file; the returned ComposeView is the entire view.
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the view leaves the window, so state survives detach and reattach while the
            // view still exists.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // Remembered, so recompositions keep one controller; the launched effect below is
                // keyed on it and therefore runs once per composition.
                val navController = rememberNavController()
                // The factory is only used when no scaffold view model exists yet in this owner,
                // so the hidden, back-less toolbar is only the starting state.
                val viewModel: GustoScaffoldViewModel = viewModel(
                    factory = GustoScaffoldViewModelFactory(
                        toolbarState = GustoToolbarState(
                            visible = false,
                            palette = Palette.SALT,
                            backVisible = false,
                            closeVisible = false,
                        )
                    )
                )

                // Replaces the bottom drawer content of the scaffold with the given composable.
                fun showDrawer(fadeInOut: Boolean = true, content: @Composable () -> Unit) {
                    // Only the partner-link blocker path below calls this helper.
                    viewModel.updateBottomDrawer {
                        it.copyWithContent(fadeInOut) { content() }
                    }
                }

                // Both factories are used only the first time; later compositions in the same
                // owner get the existing instances.
                val perksViewModel: PerksViewModel = viewModel(factory = PerksViewModelFactory())
                val lemonadeViewModel: LemonadeViewModel = viewModel(factory = LemonadeViewModelFactory())

                // Computed once per composition. The effect and BenefitsTabContent read this one
                // value, so skipped loads and the empty-state UI always agree.
                val forceEmptyState = remember { benefitsViewModel.shouldForceEmptyState() }

                // The controller is stored before the early return, so back handling works even
                // when the empty state is forced and no data is loaded.
                LaunchedEffect(key1 = navController) {
                    composeNavController = navController
                    if (forceEmptyState) return@LaunchedEffect

                    // Six calls start the benefits, retirement and perks loads. Results arrive
                    // through the view models' state, which BenefitsTabNavHost collects.
                    benefitsViewModel.getEnrolledInternalBenefits()
                    retirementViewModel.getRetirementAccounts()
                    perksViewModel.getPerks()
                    perksViewModel.queryPerkRecommendation(RecommendationSource.MEMBER_MOBILE_BENEFITS_DASHBOARD)
                    perksViewModel.getEnrollmentInfo()
                    // Runs on every new composition, not only on the first visit.
                    perksViewModel.markOEPCardViewed()
                    // Setting BadgeType.None clears the tab's badge whenever the tab's content is
                    // composed.
                    navigationViewModel.updateBottomTabBadges(TabBadge.Benefits(BadgeType.None))
                }

                // The scaffold reads drawer and toolbar state from the same view model that
                // showDrawer updates.
                GustoScaffold(
                    scaffoldViewModel = viewModel
                ) {
                    // In the lambdas below, the find-insurance callback ignores its benefit and
                    // starts the activity with no extras. The recommendation callbacks log
                    // analytics only for one slug, but dismissal always passes the recommendation
                    // to recommendationAction.
                    BenefitsTabContent(
                        navController = navController,
                        benefitsViewModel = benefitsViewModel,
                        retirementViewModel = retirementViewModel,
                        benefitsCatalog = benefitsCatalog,
                        perksViewModel = perksViewModel,
                        lemonadeViewModel = lemonadeViewModel,
                        forceEmptyState = forceEmptyState,
                        onLaunchFindInsurance = { findInsuranceLauncher.launch(context) },
                        onLaunchGlicRx = { glicRxLauncher.launch(context) },
                        onUpdateBenefits = {
                            benefitsCatalog.tapButtonUpdateBenefitsCompanyBenefitsBenefits()
                            showUpdateBenefitsBottomSheet()
                        },
                        onLaunchBenefitsWebview = { launchBenefitsWebView() },
                        onLaunchAuthUrl = { url ->
                            benefitsWebviewLauncher.launch(
                                AuthenticatedWebviewActivity.buildBundle(url, requiresAuth = true)
                            )
                        },
                        onLaunchPartnerLink = { recommendation, partnerLink ->
                            val enrollmentInfo = (perksViewModel.enrollmentInfoState as? RepoResult.Complete)?.data
                            if (enrollmentInfo != null) {
                                // Enrollment info is read once, at tap time. Only a Complete
                                // result allows the blocker check. Loading or a failed result
                                // skips straight to opening the link below. The view model chooses
                                // between showing the blocker sheet through onShow and opening the
                                // link.
                                perksViewModel.blockOrOpenPartnerLink(
                                    product = recommendation,
                                    onShow = { blockerType, info ->
                                        perksViewModel.markCompanyOfferingViewed(blockerType.category)
                                        showDrawer {
                                            // The sheet gets three actions: a fixed support
                                            // article, the partner link itself, and the general
                                            // benefits webview.
                                            CompanyOfferingBottomSheetContent(
                                                product = recommendation,
                                                companyName = info.companyName,
                                                blockerType = blockerType,
                                                openSupportArticle = {
                                                    context?.openURL(
                                                        "https://support.payroll.example/article/231004131325207#edgecase"
                                                    )
                                                },
                                                openPartnerLink = { context?.openURL(partnerLink) },
                                                launchBenefitsWebView = { launchBenefitsWebView() }
                                            )
                                        }
                                    },
                                    onOpenPartnerLink = { context?.openURL(partnerLink) }
                                )
                                // A non-null result ends the callback here; a null result falls
                                // through to the direct open below.
                                if (perksViewModel.markStrideLandingViewed(recommendation) != null) return@BenefitsTabContent
                            }
                            // Without loaded enrollment info the partner link is opened directly.
                            context?.openURL(partnerLink)
                        },
                        onNavigationBack = {
                            if (!onNavigateBack()) {
                                // Runs only when neither nav graph could pop, handing the press to
                                // the activity's back dispatcher.
                                activity?.onBackPressedDispatcher?.onBackPressed()
                            }
                        },
                        openEnrollmentCardCallbacks = OpenEnrollmentCardCallbacks(
                            onView = { status -> benefitsCatalog.viewPageOEPCardBenefitsTabBenefitsOpenEnrollment(status) },
                            onClick = { status -> benefitsCatalog.tapButtonOEPCardBenefitsTabBenefitsOpenEnrollment(status) }
                        ),
                        recommendationCardCallbacks = RecommendationCardCallbacks(
                            onView = { slug ->
                                if (slug == "stride_health_v3")
                                    benefitsCatalog.viewPageOEPMarketingCardBenefitsTabBenefitsOpenEnrollment()
                            },
                            onClick = { slug ->
                                if (slug == "stride_health_v3")
                                    benefitsCatalog.tapButtonOEPMarketingCardBenefitsTabBenefitsOpenEnrollment()
                            },
                            onDismiss = { recommendation ->
                                if (recommendation.slug == "stride_health_v3")
                                    benefitsCatalog.tapButtonOEPMarketingCardDismissBenefitsTabBenefitsOpenEnrollment()
                                perksViewModel.recommendationAction(recommendation)
                            }
                        )
                    )
                }
            }
        }
    }

    /**
     * Observes deep-link-style destinations stored in the activity's navigation view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to viewLifecycleOwner, so the observer goes away with the view. LiveData hands
        // the latest value to a new observer, which is why each handled branch resets the
        // destination; otherwise a new view would launch the activity again.
        navigationViewModel.pendingNavDestination.observe(viewLifecycleOwner) { destination ->
            when (destination?.subDestination) {
                is SubLevelNavDestination.GlicRx -> {
                    // Each of the three handled sub-destinations starts its launcher and then
                    // clears the pending value. Any other or null destination is left in place for
                    // whoever handles it.
                    glicRxLauncher.launch(context)
                    navigationViewModel.resetPendingNavDestination()
                }
                is SubLevelNavDestination.Stride -> {
                    findInsuranceLauncher.launch(context)
                    navigationViewModel.resetPendingNavDestination()
                }
                is SubLevelNavDestination.PreOpenEnrollment -> {
                    preOpenEnrollmentLauncher.launch(context)
                    navigationViewModel.resetPendingNavDestination()
                }
                else -> {}
            }
        }
    }

    /**
     * Repeats on every resume, so returning from a launched activity or another tab reapplies the
     * hidden toolbar, message container and bar colors.
     */
    override fun onResume() {
        super.onResume()
        // The host toolbar may be absent, in which case nothing is hidden; the tab draws its own
        // bars in Compose.
        val gustoToolbar = this.gustoToolbar()
        gustoToolbar?.gone()

        // The top bar and the bottom bar both get neutral0.
        val primaryColor = neutral0

        // Registers the benefits screen as the current place for post-sign-in in-app messages; the
        // anonymous object carries only this container data.
        PushNotificationManager.updateContainer(object : InAppMessageContainer {
            override val containerData: InAppContainerData = InAppContainerData(
                type = InAppMessageType.POST_SIGN_IN,
                location = InAppMessageLocation.BENEFITS_SCREEN
            )
        })

        // The retirement route sets a brand top bar while it is resumed and restores these neutral
        // colors when it pauses or leaves the composition.
        updateSystemColors(
            topBarColor = primaryColor.toIntColor(),
            bottomBarColor = neutral0.toIntColor()
        )
    }
    // endregion

    // region Implementation
    override fun onNavigateBack(): Boolean {
        // Inner Compose routes are popped first, so company benefits or retirement returns to the
        // dashboard before the fragment's own graph is touched.
        if (composeNavController.popBackStack()) return true
        // Reached only when the inner controller reports it could not pop.
        if (fragmentNavController.popBackStack()) return true
        // False tells the caller that neither graph popped; the back bar then falls back to the
        // activity dispatcher.
        return false
    }
    // endregion

    // region Helpers
    private fun showUpdateBenefitsBottomSheet() {
        // Declared before the content so the dismiss lambda can capture it. The lambda reads it
        // only at click time, when the assignment below has already happened.
        var drawer: GustoDrawer? = null
        // With no activity attached, no sheet is shown and the tap has no effect.
        activity?.let { safeActivity ->
            val composeView = ComposeView(requireContext())
            composeView.setContent {
                // Called from the composable body, so the view event fires whenever this sheet's
                // content composes.
                benefitsCatalog.viewPageUpdateBenefitsModalBenefits()
                // Three actions: dismiss closes the drawer, the update button logs a tap and opens
                // the benefits webview, and the third opens the qualifying-life-event article.
                UpdateBenefitsBottomSheetContent(
                    onDismiss = { drawer?.dismiss() },
                    onLaunchBenefitsWebView = {
                        benefitsCatalog.tapButtonUpdateBenefitsButtonUpdateBenefitsModalBenefits()
                        launchBenefitsWebView()
                    },
                    onLaunchQualifyingLifeEventsWebView = { launchQualifyingLifeEventFAQ() }
                )
            }

            // The showDrawer extension is reached through the GustoDrawer companion scope. Its
            // return value is kept so the sheet can dismiss itself.
            drawer = with(GustoDrawer) { safeActivity.showDrawer(composeView) }
        }
    }

    /**
     * Shared by the tab callback, the update sheet and the blocker sheet, so all three open the
     * page with the same provider parameters.
     */
    private fun launchBenefitsWebView() {
        // Unlike the authenticated card URLs, this launch uses benefitsWebviewParameterProvider
        // instead of a bundle built from a URL.
        benefitsWebviewLauncher.launch(context, benefitsWebviewParameterProvider())
    }

    /**
     * A no-op when the fragment has no activity.
     */
    private fun launchQualifyingLifeEventFAQ() {
        activity?.openURL(QLE_RESOURCE)
    }
    // endregion
}

/**
 * Help article opened from the update-benefits sheet.
 */
private const val QLE_RESOURCE =
    "https://support.payroll.example/article/100895878100000/Change-your-benefits-with-a-qualifying-life-event"

/**
 * Content of the Benefits tab: a host top bar, shown only for routes that ask for it,
 * above the tab's [BenefitsTabNavHost].
 */
@Composable
fun BenefitsTabContent(
    navController: NavHostController,
    benefitsViewModel: BenefitsViewModel,
    retirementViewModel: RetirementViewModel,
    benefitsCatalog: BenefitsCatalog,
    perksViewModel: PerksViewModel,
    lemonadeViewModel: LemonadeViewModel,
    modifier: Modifier = Modifier,
    onLaunchFindInsurance: (StrideBenefit) -> Unit = {},
    onLaunchGlicRx: () -> Unit = {},
    onUpdateBenefits: () -> Unit = {},
    onLaunchBenefitsWebview: () -> Unit = {},
    onLaunchAuthUrl: (String) -> Unit = {},
    onLaunchPartnerLink: (StrideHealthProduct, String) -> Unit = { _, _ -> },
    onNavigationBack: () -> Unit = {},
    forceEmptyState: Boolean,
    openEnrollmentCardCallbacks: OpenEnrollmentCardCallbacks,
    recommendationCardCallbacks: RecommendationCardCallbacks,
) {
    // The column fills the screen with the scaffold palette's background, so it also shows behind
    // the optional top bar.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Palette.SALT.colors.onBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Observed as state, so a navigation event recomposes this column and may add or remove
        // the back bar.
        val navBackStackEntry by navController.currentBackStackEntryAsState()
        // Keyed on the entry, so the route is parsed again only when the destination changes.
        val currentTabRoute = remember(navBackStackEntry) {
            // The entry is null before the graph has a destination; a null or unknown route gives
            // no top bar.
            BenefitsTabRoute.fromRoute(navBackStackEntry?.destination?.route)
        }
        currentTabRoute?.let { route ->
            if (route.showsHostTopBar) {
                // Its back action is onNavigationBack, which in the fragment pops the inner graph,
                // then the fragment graph, then uses the activity dispatcher.
                BenefitsOverflowTopAppBarRow(onBack = onNavigationBack)
            }
        }

        // weight(1f) gives the nav host all height left below the optional bar.
        // showCompanyBenefitsTopBar and showDashboardTitle are not passed here, so they keep their
        // true defaults.
        BenefitsTabNavHost(
            modifier = Modifier.weight(1f),
            navController = navController,
            benefitsViewModel = benefitsViewModel,
            retirementViewModel = retirementViewModel,
            benefitsCatalog = benefitsCatalog,
            perksViewModel = perksViewModel,
            lemonadeViewModel = lemonadeViewModel,
            onLaunchFindInsurance = onLaunchFindInsurance,
            onLaunchGlicRx = onLaunchGlicRx,
            onLaunchBenefitsWebview = onLaunchBenefitsWebview,
            onLaunchAuthUrl = onLaunchAuthUrl,
            onLaunchPartnerLink = onLaunchPartnerLink,
            forceEmptyState = forceEmptyState,
            openEnrollmentCardCallbacks = openEnrollmentCardCallbacks,
            recommendationCardCallbacks = recommendationCardCallbacks,
            onUpdateBenefits = onUpdateBenefits,
        )
    }
}

@Composable
internal fun BenefitsOverflowTopAppBarRow(
    onBack: () -> Unit = {},
) {
    // The leading icon and any menu item both call onBack, so either one navigates back.
    AppTopBar(
        appTopBarColorsProvider = AppTopBarColors.Salt.copy(
            barIconColor = neutral200,
            onBackgroundColor = brand1000,
        ),
        leadingTopBarIcon = AppTopBarIcon.TopBarIconBack,
        onIconClick = { onBack() },
        onMenuItemClick = { onBack() },
    )
}

/** Nav graph routes and content for the benefits tab. */
@Composable
fun BenefitsTabNavHost(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    benefitsViewModel: BenefitsViewModel,
    retirementViewModel: RetirementViewModel,
    benefitsCatalog: BenefitsCatalog,
    perksViewModel: PerksViewModel,
    lemonadeViewModel: LemonadeViewModel,
    onLaunchFindInsurance: (StrideBenefit) -> Unit = {},
    onLaunchGlicRx: () -> Unit = {},
    onLaunchBenefitsWebview: () -> Unit = {},
    onLaunchAuthUrl: (String) -> Unit = {},
    onLaunchPartnerLink: (StrideHealthProduct, String) -> Unit = { _, _ -> },
    forceEmptyState: Boolean,
    showCompanyBenefitsTopBar: Boolean = true,
    showDashboardTitle: Boolean = true,
    openEnrollmentCardCallbacks: OpenEnrollmentCardCallbacks,
    recommendationCardCallbacks: RecommendationCardCallbacks,
    onUpdateBenefits: () -> Unit,
) {
    // The brand-refresh flag is read on each composition of this host.
    WorkbenchTheme(
        isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive(),
    ) {
        val context = LocalContext.current
        // Benefits state is collected for as long as the composition lives, while retirement card
        // collection follows the lifecycle and pauses below STARTED.
        val benefitsState by benefitsViewModel.internalBenefits.collectAsState()
        val cardState by retirementViewModel.retirementCardState.collectAsStateWithLifecycle()
        val perksState = perksViewModel.perksState
        val perksRecommendationState = perksViewModel.perksRecommendationState

        // The dashboard is the start destination; the other two routes are reached only through
        // navigate calls from the dashboard's cards.
        NavHost(navController, startDestination = BenefitsTabRoute.DASHBOARD.route, modifier = modifier) {
            // Tracking calls inside destination lambdas fire each time that destination composes,
            // including when the user returns to it.
            composable(route = BenefitsTabRoute.DASHBOARD.route) {
                benefitsCatalog.viewPageBenefitsDashboardBenefits()

                // Null perks state is shown as Loading. Benefits state is passed as a FeatureState
                // built from its loading flag and its loaded data.
                BenefitsDashboardScreen(
                    modifier = Modifier.fillMaxSize(),
                    benefitsViewState = FeatureState(benefitsState.isLoading, benefitsState.loadedData),
                    perksViewState = perksState ?: RepoResult.Loading,
                    recommendationState = perksRecommendationState,
                    onCompanyBenefits = {
                        benefitsCatalog.tapButtonCardBenefitsDashboardBenefits(COMPANY_BENEFITS_CARD)
                        navController.navigate(BenefitsTabRoute.COMPANY_BENEFITS.route)
                    },
                    onStrideBenefit = { benefit ->
                        benefitsCatalog.tapButtonCardBenefitsDashboardBenefits(benefit.analyticsCardType)
                        when (benefit) {
                            is StrideBenefit.StrideHealthBenefit -> onLaunchFindInsurance(benefit)
                            is StrideBenefit.PartnerLinkBenefit -> onLaunchPartnerLink(benefit.product, benefit.partnerLink)
                        }
                    },
                    onGlicRx = {
                        benefitsCatalog.tapButtonCardBenefitsDashboardBenefits(GLIC_RX_CARD)
                        onLaunchGlicRx()
                    },
                    onLemonadeRentersInsurance = { url ->
                        benefitsCatalog.tapButtonCardBenefitsDashboardBenefits(LEMONADE_RENTERS_CARD)
                        lemonadeViewModel.markLemonadeRentersViewed()
                        context.openURL(url)
                    },
                    onLemonadePetInsurance = { url ->
                        benefitsCatalog.tapButtonCardBenefitsDashboardBenefits(LEMONADE_PET_CARD)
                        lemonadeViewModel.markLemonadePetViewed()
                        context.openURL(url)
                    },
                    onLadderLife = { url ->
                        benefitsCatalog.tapButtonCardBenefitsDashboardBenefits(LADDER_LIFE_CARD)
                        perksViewModel.markLadderLifeViewed()
                        context.openURL(url)
                    },
                    onSaviClick = { url ->
                        benefitsCatalog.tapButtonCardBenefitsDashboardBenefits(SAVI_CARD)
                        perksViewModel.markSaviViewed()
                        context.openURL(url)
                    },
                    openEnrollmentCardCallbacks = openEnrollmentCardCallbacks,
                    recommendationCardCallbacks = recommendationCardCallbacks,
                    onBenefitCardLoaded = { cardType ->
                        benefitsCatalog.trackBenefitCardViewMobileByType(
                            cardType = cardType,
                        )
                    },
                    forceEmptyState = forceEmptyState,
                    retirementCardState = cardState,
                    onRetirementCard = {
                        benefitsCatalog.tapButtonCardBenefitsDashboardBenefits(
                            BenefitCardType.RETIREMENT_GUIDELINE.cardType,
                        )
                        if (WalletFeatureFlags.FLAG_EE_ANDROID_401K_DASHBOARD_ENABLED.isActive()) {
                            // With the flag on, the card opens the in-app retirement route; with
                            // it off, it opens the external login page.
                            navController.navigate(BenefitsTabRoute.RETIREMENT_DASHBOARD.route)
                        } else {
                            context.openURL(GUIDELINE_LOGIN_URL)
                        }
                    },
                    showDashboardTitle = showDashboardTitle,
                    onInsurifyClick = { url ->
                        benefitsCatalog.tapButtonCardBenefitsDashboardBenefits(INSURIFY_CARD)
                        perksViewModel.markInsurifyClicked()
                        context.openURL(url)
                    },
                )
            }
            // Shows the same benefits state as the dashboard; its up button pops back to the
            // dashboard.
            composable(route = BenefitsTabRoute.COMPANY_BENEFITS.route) {
                benefitsCatalog.viewPageCompanyBenefitsBenefits()

                CompanyBenefitsScreen(
                    viewState = FeatureState(benefitsState.isLoading, benefitsState.loadedData),
                    onUpdateBenefits = onUpdateBenefits,
                    onUpButtonClick = {
                        navController.popBackStack()
                    },
                    onLaunchBenefitsWebview = onLaunchBenefitsWebview,
                    onCardUrlClick = {
                        benefitsCatalog.tapButtonCardCompanyBenefitsBenefits()
                        onLaunchAuthUrl(it)
                    },
                    showTopBar = showCompanyBenefitsTopBar,
                )
            }
            // The only route that changes system bar colors from inside Compose.
            composable(BenefitsTabRoute.RETIREMENT_DASHBOARD.route) {
                // The activity can be null, for example in previews; then no colors are changed.
                val activity = LocalActivity.current
                val brandColor = WorkbenchTheme.fixedAccentColors.darkBrand
                // Brand-colored status bar while resumed, neutral bars again on pause or dispose
                LifecycleResumeEffect(brandColor) {
                    if (activity != null) {
                        activity.updateSystemColors(
                            topBarColor = brandColor.toIntColor(),
                            bottomBarColor = neutral0.toIntColor()
                        )
                    }
                    onPauseOrDispose {
                        if (activity != null) {
                            activity.updateSystemColors(
                                topBarColor = neutral0.toIntColor(),
                                bottomBarColor = neutral0.toIntColor()
                            )
                        }
                    }
                }
                // The forward action pops the route only if openURL reports the page opened, so a
                // failed open leaves the user on this screen.
                RetirementDashboardScreen(
                    onNavigateBack = { navController.popBackStack() },
                    onForwardToGuidelineWeb = {
                        context.openURL(GUIDELINE_LOGIN_URL).also { didOpen ->
                            if (didOpen) navController.popBackStack()
                        }
                    },
                )
            }
        }
    }
}

/** Benefits Workbench host top row preview. */
@Preview
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun BenefitsOverflowTopAppBar_Preview() = WorkbenchTheme(
    isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive(),
) {
    // The preview renders the bar with its default no-op back action.
    BenefitsOverflowTopAppBarRow()
}

/**
 * These card type strings are passed to the dashboard card tap event for the cards that are not
 * typed through BenefitCardType or the benefit's own analytics type.
 */
private const val COMPANY_BENEFITS_CARD = "company_benefits"
private const val GLIC_RX_CARD = "glicRx"
private const val LEMONADE_RENTERS_CARD = "lemonade_renters"
private const val LEMONADE_PET_CARD = "lemonade_pet"
private const val SAVI_CARD = "savi"
private const val LADDER_LIFE_CARD = "ladder_life"
private const val INSURIFY_CARD = "insurify"

/**
 * External login page, opened by the retirement card when the in-app dashboard flag is off and by
 * the dashboard's forward action.
 */
private const val GUIDELINE_LOGIN_URL = "https://my.guideline.com/login"
