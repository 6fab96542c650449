package com.telmedor.benefits.view

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import com.telmedor.android.tools.openURL
import com.telmedor.benefits.catalog.BenefitCardType
import com.telmedor.benefits.catalog.trackBenefitCardViewMobileByType
import com.telmedor.benefits.model.BenefitsTabRoute
import com.telmedor.benefits.vm.BenefitsViewModel
import com.telmedor.benefits.vm.RetirementViewModel
import com.telmedor.compose.AppTopBar
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.AppTopBarIcon
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.brand1000
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.toIntColor
import com.telmedor.compose.theme.updateSystemColors
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.perks.model.OpenEnrollmentCardCallbacks
import com.telmedor.money.perks.model.StrideBenefit
import com.telmedor.money.perks.view.RecommendationCardCallbacks
import com.telmedor.money.perks.vm.LemonadeViewModel
import com.telmedor.money.perks.vm.PerksViewModel
import com.telmedor.money.data.service.type.StrideHealthProduct
import com.telmedor.money.service.analytics.generatedEvents.BenefitsCatalog
import com.telmedor.retirement.view.RetirementDashboardScreen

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
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Palette.SALT.colors.onBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each navigation emits a new back stack entry, so the route below is re-derived only when
        // the entry changes.
        val navBackStackEntry by navController.currentBackStackEntryAsState()
        val currentTabRoute = remember(navBackStackEntry) {
            // The result can be null, for example before the graph has a current destination.
            BenefitsTabRoute.fromRoute(navBackStackEntry?.destination?.route)
        }
        // When there is no known route, no host top bar is drawn, so the nav host fills the whole
        // column.
        currentTabRoute?.let { route ->
            if (route.showsHostTopBar) {
                BenefitsOverflowTopAppBarRow(onBack = onNavigationBack)
            }
        }

        // The weight gives the nav host all height left under the optional top bar.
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
    // Both the icon tap and the menu item tap lead to the same back action.
    AppTopBar(
        colors = AppTopBarColors.salt.copy(
            icon = neutral200,
            title = brand1000,
        ),
        leadingIcon = AppTopBarIcon.topBarIconBack.copy(padding = 0.dp),
        onClick = { onBack() },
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
    WorkbenchTheme(
        isBrandRefreshEnabled = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive(),
    ) {
        val context = LocalContext.current
        // This state keeps collecting regardless of lifecycle, while cardState below stops
        // collecting when the lifecycle falls below STARTED.
        val benefitsState by benefitsViewModel.internalBenefits.collectAsState()
        val cardState by retirementViewModel.retirementCardState.collectAsStateWithLifecycle()
        val perksState = perksViewModel.perksState
        val perksRecommendationState = perksViewModel.perksRecommendationState

        // The dashboard is the start destination, so it is the only one shown without an explicit
        // navigate call.
        NavHost(navController, startDestination = BenefitsTabRoute.DASHBOARD.route, modifier = modifier) {
            composable(route = BenefitsTabRoute.DASHBOARD.route) {
                // This runs in the composable body, so it fires each time this destination
                // composes or recomposes, not once per visit.
                benefitsCatalog.viewPageBenefitsDashboardBenefits()

                // Every card callback logs its tap event before it acts. The Lemonade, Ladder
                // Life, Savi and Insurify cards also record the view or click before opening the
                // URL.
                BenefitsDashboardScreen(
                    modifier = Modifier.fillMaxSize(),
                    benefitsState = benefitsState,
                    perksState = perksState,
                    perksRecommendationState = perksRecommendationState,
                    onCompanyBenefitsClick = {
                        benefitsCatalog.tapButtonCardBenefitsDashboardBenefits(COMPANY_BENEFITS_CARD)
                        navController.navigate(BenefitsTabRoute.COMPANY_BENEFITS.route)
                    },
                    onCardClick = { benefit ->
                        benefitsCatalog.tapButtonCardBenefitsDashboardBenefits(benefit.analyticsCardType)
                        when (benefit) {
                            is StrideBenefit.StrideHealthBenefit -> onLaunchFindInsurance(benefit)
                            is StrideBenefit.PartnerLinkBenefit -> onLaunchPartnerLink(benefit.product, benefit.partnerLink)
                        }
                    },
                    onGlicRxClick = {
                        benefitsCatalog.tapButtonCardBenefitsDashboardBenefits(GLIC_RX_CARD)
                        onLaunchGlicRx()
                    },
                    onLemonadeRentersClick = { url ->
                        benefitsCatalog.tapButtonCardBenefitsDashboardBenefits(LEMONADE_RENTERS_CARD)
                        lemonadeViewModel.markLemonadeRentersViewed()
                        context.openURL(url)
                    },
                    onLemonadePetClick = { url ->
                        benefitsCatalog.tapButtonCardBenefitsDashboardBenefits(LEMONADE_PET_CARD)
                        lemonadeViewModel.markLemonadePetViewed()
                        context.openURL(url)
                    },
                    onLadderLifeClick = { url ->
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
                    onCardViewedChange = { cardType ->
                        trackBenefitCardViewMobileByType(
                            catalog = benefitsCatalog,
                            cardType = cardType,
                        )
                    },
                    forceEmptyState = forceEmptyState,
                    cardState = cardState,
                    onGuidelineClick = {
                        benefitsCatalog.tapButtonCardBenefitsDashboardBenefits(
                            BenefitCardType.RETIREMENT_GUIDELINE.cardType,
                        )
                        if (WalletFeatureFlags.FLAG_EE_ANDROID_401K_DASHBOARD_ENABLED.isActive()) {
                            // The flag is read when the card is clicked, not at composition. When
                            // it is off, the Guideline login page opens instead of the in-app
                            // dashboard.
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
            // Back navigation here only pops this entry, which returns to whatever was beneath it,
            // normally the dashboard.
            composable(route = BenefitsTabRoute.COMPANY_BENEFITS.route) {
                benefitsCatalog.viewPageCompanyBenefitsBenefits()

                CompanyBenefitsScreen(
                    benefitsState = benefitsState,
                    onUpdateBenefits = onUpdateBenefits,
                    onNavigationBack = {
                        navController.popBackStack()
                    },
                    onExternalLink = onLaunchBenefitsWebview,
                    onEnrollLink = {
                        benefitsCatalog.tapButtonCardCompanyBenefitsBenefits()
                        onLaunchAuthUrl(it)
                    },
                    showTopBar = showCompanyBenefitsTopBar,
                )
            }
            composable(BenefitsTabRoute.RETIREMENT_DASHBOARD.route) {
                // This can be null when the host is not an activity. Then the system bar colours
                // are left unchanged.
                val activity = LocalActivity.current
                val brandColor = WorkbenchTheme.fixedAccentColors.darkBrand
                // Brand-colored status bar while resumed, neutral bars again on pause or dispose
                LifecycleResumeEffect(brandColor) {
                    if (activity != null) {
                        activity.updateSystemColors(
                            statusBarColor = brandColor.toIntColor(),
                            navigationBarColor = neutral0.toIntColor()
                        )
                    }
                    // This also runs when brandColor changes, before the resume block re-applies
                    // the colours. It also runs when the destination leaves composition, so other
                    // destinations get neutral bars back.
                    onPauseOrDispose {
                        if (activity != null) {
                            activity.updateSystemColors(
                                statusBarColor = neutral0.toIntColor(),
                                navigationBarColor = neutral0.toIntColor()
                            )
                        }
                    }
                }
                // The screen pops itself only after the login URL actually opened. If openURL
                // reports false, the user stays on the dashboard.
                RetirementDashboardScreen(
                    onBack = { navController.popBackStack() },
                    onManageRetirement = {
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
    isBrandRefreshEnabled = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive(),
) {
    // Uses the default no-op back action, so the preview needs no navigation setup.
    BenefitsOverflowTopAppBarRow()
}

/**
 * These strings are sent as analytics card types. Changing one changes the reported event value.
 */
private const val COMPANY_BENEFITS_CARD = "company_benefits"
private const val GLIC_RX_CARD = "glicRx"
private const val LEMONADE_RENTERS_CARD = "lemonade_renters"
private const val LEMONADE_PET_CARD = "lemonade_pet"
private const val SAVI_CARD = "savi"
private const val LADDER_LIFE_CARD = "ladder_life"
private const val INSURIFY_CARD = "insurify"

/**
 * Shared by the guideline card when the dashboard flag is off and by the retirement dashboard's
 * manage action.
 */
private const val GUIDELINE_LOGIN_URL = "https://my.guideline.com/login"
