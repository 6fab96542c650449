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

@AndroidEntryPoint
internal class BenefitsHostFragment :
    Hilt_BenefitsHostFragment(),
    NavigationFragment {

    @Inject
    internal lateinit var benefitsCatalog: BenefitsCatalog

    /**
     * Assigned only inside the LaunchedEffect in onCreateView, so onNavigateBack must not run
     * before the first composition has started, or reading it throws.
     */
    private lateinit var composeNavController: NavHostController

    // region Activity launchers
    private val benefitsWebviewLauncher =
        registerForActivityCallbacks<AuthenticatedWebviewActivity>()
    private val findInsuranceLauncher =
        registerForActivityCallbacks<FindHealthInsuranceActivity>(type = TransitionType.PUSH)
    private val preOpenEnrollmentLauncher =
        registerForActivityCallbacks<OpenEnrollmentOverlayActivity>(type = TransitionType.PRESENT)

    private val glicRxLauncher = registerForActivityCallbacks<GlicRxActivity>(type = TransitionType.PUSH)
    // endregion

    // region ViewModels
    private val fragmentNavController by lazy { findNavController() }
    /**
     * Scoped to this fragment, and passed into the composable so that the view models survive
     * recomposition.
     */
    private val benefitsViewModel: BenefitsViewModel by viewModels()
    private val retirementViewModel: RetirementViewModel by viewModels()
    /**
     * Lazy because requireActivity throws until the fragment is attached; the instance comes from
     * the activity, not from this fragment.
     */
    private val navigationViewModel by lazy { NavigationViewModel.instance(requireActivity()) }
    // endregion

    // region Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment, so the composition survives the view being detached while the
            // fragment view still exists.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                val navController = rememberNavController()
                // Starts with the scaffold toolbar hidden; onResume also hides the host toolbar,
                // so this screen shows no toolbar.
                val viewModel: GustoScaffoldViewModel = viewModel(
                    factory = GustoScaffoldViewModelFactory(
                        initialState = GustoToolbarState(
                            isVisible = false,
                            palette = Palette.SALT,
                            showNavigationIcon = false,
                            showCloseIcon = false,
                            showActionButton = false,
                            showSearch = false,
                            showDivider = false,
                            isCollapsible = false
                        )
                    )
                )

                // Replaces the bottom drawer content of the scaffold with the given composable.
                fun showDrawer(fadeInOut: Boolean = true, content: @Composable () -> Unit) {
                    // Swaps the scaffold's bottom drawer content. fadeInOut is passed through to
                    // the drawer update.
                    viewModel.updateBottomDrawer {
                        copyWithContent(fadeInOut) { content() }
                    }
                }

                // Obtained through the composable viewModel helper, which scopes them to the
                // nearest ViewModelStoreOwner.
                val perksViewModel: PerksViewModel = viewModel(factory = PerksViewModelFactory())
                val lemonadeViewModel: LemonadeViewModel = viewModel(factory = LemonadeViewModelFactory())

                // Read once and remembered, so the tab content and the effect above see the same
                // value for the life of this composition.
                val forceEmptyState = remember { benefitsViewModel.shouldForceEmptyState() }

                // Keyed on the remembered nav controller, so this runs once per composition rather
                // than on every recomposition.
                LaunchedEffect(key1 = navController) {
                    // Assigned before the early return so back navigation works in the forced
                    // empty state too.
                    composeNavController = navController
                    // The forced empty state skips every load and leaves the Benefits tab badge
                    // unchanged.
                    if (forceEmptyState) return@LaunchedEffect

                    benefitsViewModel.getEnrolledInternalBenefits()
                    retirementViewModel.getRetirementAccounts()
                    perksViewModel.getPerks()
                    perksViewModel.queryPerkRecommendation(RecommendationSource.MEMBER_MOBILE_BENEFITS_DASHBOARD)
                    perksViewModel.getEnrollmentInfo()
                    perksViewModel.markOEPCardViewed()
                    // Clears the Benefits tab badge once the tab has been composed and its loads
                    // started.
                    navigationViewModel.updateBottomTabBadges(TabBadge.Benefits(BadgeType.None))
                }

                GustoScaffold(
                    viewModel = viewModel
                ) {
                    BenefitsTabContent(
                        navController = navController,
                        benefitsViewModel = benefitsViewModel,
                        retirementViewModel = retirementViewModel,
                        benefitsCatalog = benefitsCatalog,
                        perksViewModel = perksViewModel,
                        lemonadeViewModel = lemonadeViewModel,
                        forceEmptyState = forceEmptyState,
                        onFindInsuranceTap = { findInsuranceLauncher.launch(context) },
                        onGlicRxTap = { glicRxLauncher.launch(context) },
                        onUpdatePersonalBenefitsTap = {
                            benefitsCatalog.tapButtonUpdateBenefitsCompanyBenefitsBenefits()
                            showUpdateBenefitsBottomSheet()
                        },
                        onBenefitsWebviewTap = { launchBenefitsWebView() },
                        onScrollableItemTap = { url ->
                            benefitsWebviewLauncher.launch(
                                AuthenticatedWebviewActivity.buildBundle(url, authenticated = true)
                            )
                        },
                        onRecommendationTap = { recommendation, partnerLink ->
                            val enrollmentInfo = (perksViewModel.enrollmentInfoState as? RepoResult.Complete)?.data
                            if (enrollmentInfo != null) {
                                // Reached only when enrollment info has loaded as
                                // RepoResult.Complete; a loading or failed state skips the blocker
                                // check entirely.
                                perksViewModel.blockOrOpenPartnerLink(
                                    recommendation = recommendation,
                                    onBlocked = { blockerType, info ->
                                        perksViewModel.markCompanyOfferingViewed(blockerType.category)
                                        showDrawer {
                                            CompanyOfferingBottomSheetContent(
                                                recommendationSlug = recommendation,
                                                companyName = info.companyName,
                                                blockerType = blockerType,
                                                onQleTap = {
                                                    context?.openURL(
                                                        "https://support.payroll.example/article/231004131325207#edgecase"
                                                    )
                                                },
                                                onGetStridePerksTap = { context?.openURL(partnerLink) },
                                                onUpdateBenefitsTap = { launchBenefitsWebView() }
                                            )
                                        }
                                    },
                                    onUnblocked = { context?.openURL(partnerLink) }
                                )
                                // A non-null result ends the tap here. Otherwise execution falls
                                // through to the direct open below, even after
                                // blockOrOpenPartnerLink has run.
                                if (perksViewModel.markStrideLandingViewed(recommendation) != null) return@BenefitsTabContent
                            }
                            // Without loaded enrollment info the partner link is opened directly.
                            context?.openURL(partnerLink)
                        },
                        onInPageBackTap = {
                            if (!onNavigateBack()) {
                                // Neither back stack could pop, so back handling goes to the
                                // activity's dispatcher.
                                activity?.onBackPressedDispatcher?.onBackPressed()
                            }
                        },
                        openEnrollmentCallbacks = OpenEnrollmentCardCallbacks(
                            onView = { status -> benefitsCatalog.viewPageOEPCardBenefitsTabBenefitsOpenEnrollment(status) },
                            onTap = { status -> benefitsCatalog.tapButtonOEPCardBenefitsTabBenefitsOpenEnrollment(status) }
                        ),
                        recommendationCardCallbacks = RecommendationCardCallbacks(
                            onView = { slug ->
                                if (slug == "stride_health_v3")
                                    benefitsCatalog.viewPageOEPMarketingCardBenefitsTabBenefitsOpenEnrollment()
                            },
                            onTap = { slug ->
                                if (slug == "stride_health_v3")
                                    benefitsCatalog.tapButtonOEPMarketingCardBenefitsTabBenefitsOpenEnrollment()
                            },
                            onAction = { recommendation ->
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each handled destination is reset after launching, so a later delivery of the same value
        // does not open the activity again. Destinations without a matching sub-destination are
        // left pending.
        navigationViewModel.pendingNavDestination.observe(viewLifecycleOwner) { destination ->
            when (destination?.subDestination) {
                is SubLevelNavDestination.GlicRx -> {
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
     * Runs on every resume, so returning from any launched activity reapplies toolbar visibility,
     * the in-app message container and the system bar colors.
     */
    override fun onResume() {
        super.onResume()
        val gustoToolbar = this.gustoToolbar()
        gustoToolbar?.gone()

        // Equal to neutral0, so the status bar and the navigation bar get the same color.
        val primaryColor = neutral0

        // Registers this screen as the post-sign-in in-app message location for benefits.
        PushNotificationManager.updateContainer(object : InAppMessageContainer {
            override val containerData: InAppContainerData = InAppContainerData(
                type = InAppMessageType.POST_SIGN_IN,
                location = InAppMessageLocation.BENEFITS_SCREEN
            )
        })

        updateSystemColors(
            statusBar = primaryColor.toIntColor(),
            navBar = neutral0.toIntColor()
        )
    }
    // endregion

    // region Implementation
    override fun onNavigateBack(): Boolean {
        // Pops the in-tab Compose stack first, then the fragment's nav stack. False means neither
        // had an entry to pop, and the caller handles back.
        if (composeNavController.popBackStack()) return true
        if (fragmentNavController.popBackStack()) return true
        return false
    }
    // endregion

    // region Helpers
    private fun showUpdateBenefitsBottomSheet() {
        // Null until showDrawer returns. onClose reads this variable when it is tapped, so by then
        // it holds the shown drawer.
        var drawer: GustoDrawer? = null
        // When the fragment is not attached to an activity, no drawer is shown and nothing is
        // logged.
        activity?.let { safeActivity ->
            val composeView = ComposeView(requireContext())
            composeView.setContent {
                benefitsCatalog.viewPageUpdateBenefitsModalBenefits()
                UpdateBenefitsBottomSheetContent(
                    onClose = { drawer?.dismiss() },
                    onUpdatePersonalBenefitsCallback = {
                        benefitsCatalog.tapButtonUpdateBenefitsButtonUpdateBenefitsModalBenefits()
                        launchBenefitsWebView()
                    },
                    onQleCallback = { launchQualifyingLifeEventFAQ() }
                )
            }

            drawer = GustoDrawer.showDrawer(safeActivity, composeView)
        }
    }

    private fun launchBenefitsWebView() {
        benefitsWebviewLauncher.launch(benefitsWebviewParameterProvider().launcherBundle())
    }

    private fun launchQualifyingLifeEventFAQ() {
        activity?.openURL(QLE_RESOURCE)
    }
    // endregion
}

/**
 * File-private; used only by launchQualifyingLifeEventFAQ.
 */
private const val QLE_RESOURCE =
    "https://support.payroll.example/article/100895878100000/Change-your-benefits-with-a-qualifying-life-event"
