/*
 * Renders the benefits tab's content inside a manifest tab. It returns early for any scope that is
 * not a tab, then creates the shared view models and activity launchers and hosts a nested
 * navigation graph under a top bar. Data loading runs once on first composition unless the view
 * model forces the empty state. Callbacks passed down into the nav host set two pieces of local
 * state: a flag for the update-benefits sheet and a nullable partner-link sheet state. These drive
 * two modal bottom sheets drawn after the top bar, and each tap or view along the way reports an
 * event through the injected catalog.
 */
package com.telmedor.benefits.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.telmedor.android.authwebview.AuthenticatedWebviewActivity
import com.telmedor.android.tools.openURL
import com.telmedor.benefits.R
import com.telmedor.benefits.model.BenefitsTabRoute
import com.telmedor.benefits.vm.BenefitsViewModel
import com.telmedor.benefits.vm.RetirementViewModel
import com.telmedor.compose.components.navigation.TopBarAction
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.theme.neutral0
import com.telmedor.foundation.model.RepoResult
import com.telmedor.manifest.api.ManifestContent
import com.telmedor.manifest.api.ManifestContentScope
import com.telmedor.manifest.api.ManifestNavTopBar
import com.telmedor.manifest.api.ManifestRowState
import com.telmedor.money.data.service.type.RecommendationSource
import com.telmedor.money.data.service.type.StrideHealthProduct
import com.telmedor.money.perks.model.OpenEnrollmentCardCallbacks
import com.telmedor.money.perks.view.RecommendationCardCallbacks
import com.telmedor.money.perks.view.glicrx.GlicRxActivity
import com.telmedor.money.perks.view.insurance.FindHealthInsuranceActivity
import com.telmedor.money.perks.vm.LemonadeViewModel
import com.telmedor.money.perks.vm.LemonadeViewModelFactory
import com.telmedor.money.perks.vm.PerksViewModel
import com.telmedor.money.perks.vm.PerksViewModelFactory
import com.telmedor.money.service.analytics.generatedEvents.BenefitsCatalog
import com.telmedor.ui.TransitionType
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.rememberActivityLauncher
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@OptIn(ExperimentalMaterial3Api::class)
internal class BenefitsManifestTab @Inject constructor(
    private val benefitsCatalog: BenefitsCatalog,
) : ManifestContent {
    @Composable
    override fun Content(scope: ManifestContentScope) {
        // For any other scope kind the safe cast yields null, so nothing is composed at all.
        val tabScope = scope as? ManifestContentScope.Tab ?: return
        val destination = tabScope.destination
        // This controller belongs to the tab's own graph, so switching routes here does not touch
        // the outer navigation.
        val nestedNavController = rememberNavController()

        // Instantiate ViewModels once here; NavHost routes share these instances.
        val benefitsViewModel: BenefitsViewModel = hiltViewModel()
        // The two Hilt view models come from the current view model store owner and survive
        // recomposition, so reloads happen only when the effect below reruns.
        val retirementViewModel: RetirementViewModel = hiltViewModel()
        // These two are built by explicit factories instead of Hilt, but they are scoped the same
        // way, so every route in the nav host sees the same instances.
        val perksViewModel: PerksViewModel = viewModel(factory = PerksViewModelFactory())
        val lemonadeViewModel: LemonadeViewModel = viewModel(factory = LemonadeViewModelFactory())

        val context = LocalContext.current
        // This value is remembered with no keys, so the flag is read once and then kept. Later
        // changes inside the view model neither restart loading nor alter what the nav host is
        // told.
        val forceEmptyState = remember { benefitsViewModel.shouldForceEmptyState() }
        val findHealthInsuranceLauncher = rememberActivityLauncher(
            cls = FindHealthInsuranceActivity::class.java,
            transition = TransitionType.PUSH,
        )
        val glicLauncher = rememberActivityLauncher(
            cls = GlicRxActivity::class.java,
            transition = TransitionType.PUSH,
        )
        val authWebviewLauncher = rememberActivityLauncher(
            cls = AuthenticatedWebviewActivity::class.java,
        )
        // A flag for the update-benefits sheet, set by the top bar icon and by the nav host's
        // update callback, and cleared by either dismiss path of the sheet.
        var showUpdateBenefitsSheet by remember { mutableStateOf(false) }
        // While this holds a value, the company-offering sheet is shown. Null means no sheet.
        var partnerLinkSheet by remember { mutableStateOf<PartnerLinkSheetState?>(null) }
        // The blocking check needs enrollment info. When that info has finished loading, the view
        // model decides to either show the company-offering sheet (onShow) or open the link
        // directly (onOpenPartnerLink).
        val openPartnerLink = { product: StrideHealthProduct, partnerLink: String ->
            val info = (perksViewModel.enrollmentInfoState as? RepoResult.Complete)?.data
            if (info != null) {
                perksViewModel.blockOrOpenPartnerLink(
                    product = product,
                    onShow = { blockerType, enrollmentInfo ->
                        perksViewModel.markCompanyOfferingViewed(blockerType.category)
                        partnerLinkSheet = PartnerLinkSheetState(
                            product = product,
                            companyName = enrollmentInfo.companyName,
                            blockerType = blockerType,
                            partnerLink = partnerLink,
                        )
                    },
                    onOpenPartnerLink = { context.openURL(partnerLink) },
                )
                // Called whether or not the link was blocked; opening the partner link is left to
                // the callbacks above.
                perksViewModel.markStrideLandingViewed(product)
            } else {
                // If enrollment info is still loading, failed, or was never requested, as in the
                // forced empty state, the link opens at once without any blocking check.
                context.openURL(partnerLink)
            }
        }

        // Keyed on Unit, this runs once each time the tab enters composition, not on
        // recomposition.
        LaunchedEffect(Unit) {
            // In the forced empty state, no data is fetched and no viewed marker is recorded.
            if (!forceEmptyState) {
                benefitsViewModel.getEnrolledInternalBenefits()
                retirementViewModel.getRetirementAccounts()
                perksViewModel.getPerks()
                perksViewModel.queryPerkRecommendation(
                    RecommendationSource.MEMBER_MOBILE_BENEFITS_DASHBOARD,
                )
                // Enrollment info fetched here is what openPartnerLink later reads to decide
                // whether a partner link can be blocked.
                perksViewModel.getEnrollmentInfo()
                perksViewModel.markOEPCardViewed()
            }
        }

        // The back stack entry is observed as state, so the top bar action below updates whenever
        // the nested route changes.
        val currentBackStackEntry by nestedNavController.currentBackStackEntryAsState()
        val currentRoute = currentBackStackEntry?.destination?.route
        // Keyed on the route, so the lookup reruns only on navigation. A null route (before the
        // graph is set) goes through fromRoute like any other value.
        val isCompanyBenefitsSelected = remember(currentRoute) {
            BenefitsTabRoute.fromRoute(currentRoute) == BenefitsTabRoute.COMPANY_BENEFITS
        }

        // The update icon appears only on the company benefits route. For example, on any other
        // route the action is null and the top bar shows no secondary action.
        val topBarAction = if (isCompanyBenefitsSelected) {
            TopBarAction.Icon(
                icon = ActionIcons.SYNC_ARROW,
                contentDescription = StringData.Resource(R.string.benefits_update_benefits_action_content_description),
                onClick = {
                    benefitsCatalog.tapButtonUpdateBenefitsCompanyBenefitsBenefits()
                    showUpdateBenefitsSheet = true
                },
            )
        } else {
            null
        }

        ManifestNavTopBar(
            title = StringData.RawValue(destination.label),
            secondaryAction = topBarAction,
        ) { contentPadding ->
            val oepCallbacks = OpenEnrollmentCardCallbacks(
                onView = { status -> benefitsCatalog.viewPageOEPCardBenefitsTabBenefitsOpenEnrollment(status) },
                onClick = { status -> benefitsCatalog.tapButtonOEPCardBenefitsTabBenefitsOpenEnrollment(status) },
            )
            // Analytics fire only for recommendations whose slug matches the one literal checked
            // below. A dismiss is still forwarded to the view model for every recommendation,
            // whatever its slug.
            val recommendationCardCallbacks = RecommendationCardCallbacks(
                onView = { slug ->
                    if (slug == "stride_health_v3") {
                        benefitsCatalog.viewPageOEPMarketingCardBenefitsTabBenefitsOpenEnrollment()
                    }
                },
                onClick = { slug ->
                    if (slug == "stride_health_v3") {
                        benefitsCatalog.tapButtonOEPMarketingCardBenefitsTabBenefitsOpenEnrollment()
                    }
                },
                onDismiss = { recommendation ->
                    if (recommendation.slug == "stride_health_v3") {
                        benefitsCatalog.tapButtonOEPMarketingCardDismissBenefitsTabBenefitsOpenEnrollment()
                    }
                    perksViewModel.recommendationAction(recommendation)
                },
            )
            // The nav host receives every view model and launcher callback from here, so its
            // routes share one set of instances and can raise the sheets declared below.
            BenefitsTabNavHost(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding),
                navController = nestedNavController,
                benefitsViewModel = benefitsViewModel,
                retirementViewModel = retirementViewModel,
                benefitsCatalog = benefitsCatalog,
                perksViewModel = perksViewModel,
                lemonadeViewModel = lemonadeViewModel,
                onLaunchFindInsurance = {
                    findHealthInsuranceLauncher.launch(context)
                },
                onLaunchGlicRx = {
                    glicLauncher.launch(context)
                },
                onLaunchBenefitsWebview = {
                    authWebviewLauncher.launch(
                        context,
                        benefitsWebviewParameterProvider(),
                    )
                },
                onLaunchAuthUrl = { url ->
                    authWebviewLauncher.launch(
                        AuthenticatedWebviewActivity.buildBundle(
                            entryPath = url,
                            requiresAuth = true,
                        ),
                    )
                },
                onLaunchPartnerLink = { product, partnerLink ->
                    openPartnerLink(product, partnerLink)
                },
                forceEmptyState = forceEmptyState,
                false,
                false,
                openEnrollmentCardCallbacks = oepCallbacks,
                recommendationCardCallbacks = recommendationCardCallbacks,
                onUpdateBenefits = {
                    benefitsCatalog.tapButtonUpdateBenefitsCompanyBenefitsBenefits()
                    showUpdateBenefitsSheet = true
                },
            )
        }

        // The sheet is composed only while the flag is true. Both the scrim dismiss and the
        // content's own dismiss clear the flag.
        if (showUpdateBenefitsSheet) {
            ModalBottomSheet(
                onDismissRequest = { showUpdateBenefitsSheet = false },
                containerColor = neutral0,
            ) {
                // This sheet content leaves composition when the sheet closes, so the view event
                // fires once per opening rather than once per tab visit.
                LaunchedEffect(Unit) {
                    benefitsCatalog.viewPageUpdateBenefitsModalBenefits()
                }
                UpdateBenefitsBottomSheetContent(
                    onDismiss = { showUpdateBenefitsSheet = false },
                    onLaunchBenefitsWebView = {
                        benefitsCatalog.tapButtonUpdateBenefitsButtonUpdateBenefitsModalBenefits()
                        authWebviewLauncher.launch(
                            context,
                            benefitsWebviewParameterProvider(),
                        )
                    },
                    onLaunchQualifyingLifeEventsWebView = {
                        context.openURL(
                            "https://support.example/article/100895878100000/Change-your-benefits-with-a-qualifying-life-event",
                        )
                    },
                )
            }
        }

        // Both dismissing the sheet and leaving the state set back to null remove the sheet.
        partnerLinkSheet?.let { sheetState ->
            ModalBottomSheet(
                onDismissRequest = { partnerLinkSheet = null },
                containerColor = neutral0,
            ) {
                // Every callback reads from the captured sheetState, so the link opened is the one
                // recorded when onShow fired, even if a newer one is set later.
                CompanyOfferingBottomSheetContent(
                    product = sheetState.product,
                    companyName = sheetState.companyName,
                    blockerType = sheetState.blockerType,
                    openSupportArticle = {
                        context.openURL(
                            "https://support.example/article/231004131325207#edgecase",
                        )
                    },
                    openPartnerLink = {
                        context.openURL(sheetState.partnerLink)
                    },
                    launchBenefitsWebView = {
                        authWebviewLauncher.launch(
                            context,
                            benefitsWebviewParameterProvider(),
                        )
                    },
                )
            }
        }
    }

    /**
     * Delegates to the interface's default implementation, so this tab adds no row state of its
     * own.
     */
    override fun rowStateFlow(): Flow<ManifestRowState?>? = super.rowStateFlow()
}
