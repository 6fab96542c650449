/*
 * Hosts the premium hub's navigation graph with four routes: the enrolled dashboard, the
 * unenrolled dashboard, an enrollment confirmation screen and an in-app help center web view. Each
 * route wraps its screen in ThemedPremiumRoute, which uses a feature flag to pick between the
 * Workbench scaffold and the legacy gradient top bar. On both paths, back pops the nav stack and
 * finishes the activity only when nothing was popped, while close finishes the activity outright.
 * The dashboards open an eligibility drawer through the shared scaffold's bottom drawer, and that
 * drawer's learn-more action dismisses it before navigating to the help center.
 */
package com.telmedor.money.banking.premium.navigation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import androidx.compose.runtime.LaunchedEffect
import com.telmedor.android.extensions.currentActivity
import com.telmedor.compose.AppTopBar
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.AppTopBarColorsProvider
import com.telmedor.compose.AppTopBarIcon
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.TopBarIcon
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.components.navigation.TopBarAction
import com.telmedor.compose.components.navigation.TopBarNavigationAction
import com.telmedor.compose.components.scaffold.TopBarConfig
import com.telmedor.compose.components.scaffold.WorkbenchScaffold
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.modifiers.premiumGradientBackground
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.WorkmateTypography
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.withColor
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.foundation.webview.view.GustoComposeWebView
import com.telmedor.money.banking.R
import com.telmedor.money.banking.directDeposit.model.DirectDepositUpdateState
import com.telmedor.money.banking.domain.entities.ConsumerBankingProgramDetails
import com.telmedor.money.banking.domain.entities.premium.PremiumOfferingQualifications
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.onboarding.common.vm.BankingProductDisclosuresViewModel
import com.telmedor.money.banking.premium.WalletPremiumProgramValueViewModel
import com.telmedor.money.banking.premium.analytics.WalletPremiumAnalytics
import com.telmedor.money.banking.premium.analytics.WalletPremiumCatalog
import com.telmedor.money.banking.premium.hub.view.PremiumOverviewForUnenrolledUserScreen
import com.telmedor.money.banking.premium.hub.view.PremiumOverviewForUnenrolledUserScreenEvents
import com.telmedor.money.banking.premium.hub.viewModel.PremiumOverviewForUnenrolledUserViewModelImpl
import com.telmedor.money.banking.premium.navigation.PremiumHubRoute
import com.telmedor.money.banking.premium.view.PremiumConfirmationScreen
import com.telmedor.money.banking.premium.view.hub.PremiumEligibilityInfoDrawer
import com.telmedor.money.banking.premium.view.hub.WalletPremiumActiveHubScreen
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import kotlin.reflect.typeOf
import org.joda.time.LocalDate

/**
 * Builds the premium NavHost. premiumProgramValueViewModel, disclosuresViewModel and scaffold are
 * passed in, so they are shared by every route. View models fetched with hiltViewModel inside a
 * route are scoped to that route's back stack entry instead.
 */
@Composable
fun PremiumHubNavHost(
    navController: NavHostController,
    premiumProgramValueViewModel: WalletPremiumProgramValueViewModel,
    disclosuresViewModel: BankingProductDisclosuresViewModel,
    startDestination: Any,
    scaffold: GustoScaffoldViewModel,
    onDirectDepositPressed: (() -> Unit)?,
    premiumAnalytics: WalletPremiumAnalytics,
) {
    // startDestination is untyped, so it has to be an instance of one of the four route types
    // registered below for the graph to resolve it.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = Modifier
            .background(
                neutral300
            )
            .fillMaxSize(),
    ) {
        // Shared by the enrolled and unenrolled dashboards.
        val colors = AppTopBarColors.Salt.copy(
            backgroundColor = Color.Transparent,
            onBackgroundColor = brand800,
            onBarIconColor = neutral0,
        )

        // Gathers everything as State holders and not as plain values. The remembered callbacks
        // further down read .value when tapped, so they see the latest data without being
        // recreated.
        composable<PremiumHubRoute.EnrolledDashboard> {
            val bankingProgramDetails = premiumProgramValueViewModel.bankingProgramDetails.collectAsStateWithLifecycle()
            val earnedWageAccessViewModel = hiltViewModel<EarnedWageAccessOnboardingViewModel>()
            val earnedWageAccessDetails = earnedWageAccessViewModel.offeringDetails.collectAsStateWithLifecycle()
            val premiumQualifications = premiumProgramValueViewModel.premiumQualifications.collectAsStateWithLifecycle()
            val isInGracePeriod = premiumProgramValueViewModel.isUserInGracePeriod.collectAsStateWithLifecycle()
            val qualifiedUntil = premiumProgramValueViewModel.premiumQualifiedUntil.collectAsStateWithLifecycle()
            val helpCenterUrl = premiumProgramValueViewModel.premiumHelpCenterUrl.collectAsStateWithLifecycle()

            // Runs the analytics call as an effect and not in the composition body, where every
            // recomposition would send it again.
            LaunchedOnce(
                block = {
                    premiumAnalytics.viewPremiumEnrolled()
                },
            )

            // The title reads the increased-limits toolbar string, and the transparent bar colors
            // defined above let the gradient show through on the legacy path.
            ThemedPremiumRoute(
                navController = navController,
                appTopBarColorsProvider = colors,
                titleRes = R.string.premium_hub_increased_limits_toolbar_title,
            ) {
                EnrolledDashboardContent(
                    premiumAnalytics = premiumAnalytics,
                    premiumQualifications = premiumQualifications,
                    scaffold = scaffold,
                    premiumProgramValueViewModel = premiumProgramValueViewModel,
                    navController = navController,
                    qualifiedUntil = qualifiedUntil,
                    onDirectDepositPressed = onDirectDepositPressed,
                    isInGracePeriod = isInGracePeriod,
                    earnedWageAccessDetails = earnedWageAccessDetails,
                    bankingProgramDetails = bankingProgramDetails,
                    helpCenterUrl = helpCenterUrl,
                )
            }
        }

        // Both view models here come from hiltViewModel and so live with this back stack entry.
        // Qualifications still come from the shared premium view model.
        composable<PremiumHubRoute.UnenrolledDashboard> {
            val earnedWageAccessViewModel = hiltViewModel<EarnedWageAccessOnboardingViewModel>()
            val earnedWageAccessDetails = earnedWageAccessViewModel.offeringDetails.collectAsStateWithLifecycle()
            val premiumOverviewModel = hiltViewModel<PremiumOverviewForUnenrolledUserViewModelImpl>()
            val fullPaycheckDepositUpdateState =
                premiumOverviewModel.fullPaycheckDepositUpdateState.collectAsStateWithLifecycle()
            val hubDetails = premiumOverviewModel.hubDetails.collectAsStateWithLifecycle()
            // hubDetails holds a nullable Result, so both "not loaded yet" (null) and a failed
            // Result end up as a null hubDetailsValue.
            val hubDetailsResult = hubDetails.value
            val hubDetailsValue = hubDetailsResult?.getOrNull()
            val premiumQualifications = premiumProgramValueViewModel.premiumQualifications.collectAsStateWithLifecycle()
            // Stays null until hub details load successfully. While it is null, both the success
            // effect and the get-premium callback do nothing.
            val confirmationDestination = hubDetailsValue?.let {
                PremiumHubRoute.PotentialEnrollmentConfirmation(
                    premiumOfferingQualifications = PremiumOfferingQualifications(
                        qualifyingDepositAmount = it.premiumQualifyingAmount,
                        qualifyingDepositWindow = it.premiumQualifyingWindow,
                    ),
                    helpCenterUrl = it.premiumHelpCenterUrl,
                )
            }
            // Maps the screen's appear and tap events onto premium analytics calls. It is rebuilt
            // on each recomposition of this route.
            val screenEvents = object : PremiumOverviewForUnenrolledUserScreenEvents {
                override fun onAppear() {
                    premiumAnalytics.viewPremiumUpsellComparison()
                }
                override fun tapDepositAll() {
                    premiumAnalytics.tapDepositEntirePaycheckPremiumUpsell()
                }
                override fun tapDepositOtherAmount() {
                    premiumAnalytics.tapSelectOtherAmountPremiumUpsellComparison()
                }
            }

            // Keyed on both values, so the effect runs again when either changes. For example, if
            // UpdateSuccess arrives while hub details are still loading, nothing happens at first;
            // once the details arrive, key2 changes, the effect reruns and navigates to
            // confirmation.
            LaunchedEffect(
                key1 = fullPaycheckDepositUpdateState.value,
                key2 = confirmationDestination,
            ) {
                val state = fullPaycheckDepositUpdateState.value
                if (state is DirectDepositUpdateState.UpdateSuccess) {
                    confirmationDestination?.let { navController.navigate(it) }
                }
            }

            ThemedPremiumRoute(
                navController = navController,
                appTopBarColorsProvider = colors,
                titleRes = R.string.premium_hub_increased_limits_toolbar_title,
            ) {
                UnenrolledDashboardContent(
                    screenEvents = screenEvents,
                    premiumOverviewModel = premiumOverviewModel,
                    disclosuresViewModel = disclosuresViewModel,
                    premiumAnalytics = premiumAnalytics,
                    premiumQualifications = premiumQualifications,
                    scaffold = scaffold,
                    premiumProgramValueViewModel = premiumProgramValueViewModel,
                    navController = navController,
                    confirmationDestination = confirmationDestination,
                    earnedWageAccessDetails = earnedWageAccessDetails,
                )
            }
        }

        // The route carries a PremiumOfferingQualifications argument. Type-safe navigation needs
        // an explicit NavType for such non-primitive types, so without this typeMap entry the
        // route could not be encoded or decoded.
        composable<PremiumHubRoute.PotentialEnrollmentConfirmation>(
            typeMap = mapOf(
                typeOf<PremiumOfferingQualifications>() to PremiumOfferingQualifications.navigationType,
            ),
        ) { backStackEntry ->
            val route = backStackEntry.toRoute<PremiumHubRoute.PotentialEnrollmentConfirmation>()
            LaunchedOnce(
                block = {
                    premiumAnalytics.viewPremiumConfirmation()
                },
            )

            // Shows no back icon, only close. Leaving this screen therefore finishes the activity
            // instead of returning to the dashboard.
            ThemedPremiumRoute(
                navController = navController,
                leadingTopBarIcon = null,
                trailingTopBarIcons = listOf(AppTopBarIcon.TopBarIconClose),
            ) {
                val activity = currentActivity()

                // The deposit window is shown as its plain toString value, while the amount goes
                // through the USD currency formatter.
                PremiumConfirmationScreen(
                    qualifyingDepositAmount = route.premiumOfferingQualifications.qualifyingDepositAmount.currencyUSDString(true),
                    qualifyingDepositWindow = route.premiumOfferingQualifications.qualifyingDepositWindow.toString(),
                    helpCenterUrl = route.helpCenterUrl,
                    onOkTapped = remember(premiumAnalytics, activity) {
                        {
                            premiumAnalytics.tapPremiumConfirmationOkay()
                            // If no activity is found, the tap only logs the analytics event.
                            activity?.finishWithTransitionAndResult()
                        }
                    },
                )
            }
        }

        // Only a String url is carried, so no custom NavType is needed and the typeMap is empty.
        composable<PremiumHubRoute.HelpCenter>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
        ) { backStackEntry ->
            val route = backStackEntry.toRoute<PremiumHubRoute.HelpCenter>()
            ThemedPremiumRoute(navController = navController) {
                GustoComposeWebView(url = route.url)
            }
        }
    }
}

/**
 * Turns the enrolled dashboard's State holders into display values and tap handlers for
 * WalletPremiumActiveHubScreen.
 */
@Composable
private fun EnrolledDashboardContent(
    premiumAnalytics: WalletPremiumAnalytics,
    premiumQualifications: State<PremiumOfferingQualifications?>,
    scaffold: GustoScaffoldViewModel,
    premiumProgramValueViewModel: WalletPremiumProgramValueViewModel,
    navController: NavHostController,
    qualifiedUntil: State<LocalDate?>,
    onDirectDepositPressed: (() -> Unit)?,
    isInGracePeriod: State<Boolean>,
    earnedWageAccessDetails: State<EarnedWageAccessOfferingUIDetails?>,
    bankingProgramDetails: State<com.telmedor.money.banking.premium.State<ConsumerBankingProgramDetails>>,
    helpCenterUrl: State<String?>,
) {
    val helpCenterClickLabel = stringResource(R.string.premium_hub_go_to_help_center_click_label)
    val premiumProgressCatalog = WalletPremiumCatalog.require()
    // This snapshot feeds the displayed amount and window, whereas onError reads the State itself
    // when tapped.
    val qualifications = premiumQualifications.value
    // Wired to the eligibility-info click. It logs the event, then swaps the scaffold's bottom
    // drawer content for the eligibility drawer. If qualifications are still null, the tap only
    // logs.
    val onError = remember<() -> Unit>(premiumAnalytics, premiumQualifications, scaffold, premiumProgramValueViewModel, navController) {
        {
            premiumAnalytics.tapGetHelpWithEligibilityPremiumEnrolled()
            premiumQualifications.value?.let { qualifications ->
                scaffold.updateBottomDrawer { it.copyWithContent {
                    PremiumEligibilityDrawer(
                        qualifications = qualifications,
                        premiumAnalytics = premiumAnalytics,
                        scaffold = scaffold,
                        premiumProgramValueViewModel = premiumProgramValueViewModel,
                        navController = navController,
                    )
                } }
            }
        }
    }
    // Wired to get-help. It logs, then opens the help center route, but only when a URL has
    // loaded; a null URL means the tap only logs.
    val onInfoTapped = remember<() -> Unit>(premiumAnalytics, helpCenterUrl, navController) {
        {
            premiumAnalytics.tapHelpPremiumEnrolled()
            helpCenterUrl.value?.let { url ->
                navController.navigate(PremiumHubRoute.HelpCenter(url))
            }
        }
    }
    // Same navigation as onInfoTapped but with no analytics event. It backs the footnote's
    // learn-more link.
    val onHelpCenterTapped = remember<() -> Unit>(helpCenterUrl, navController) {
        {
            helpCenterUrl.value?.let { url ->
                navController.navigate(PremiumHubRoute.HelpCenter(url))
            }
        }
    }
    val bankingDetails = bankingProgramDetails.value
    val directDepositCtaText = stringResource(R.string.premium_hub_active_update_direct_deposit)
    // When the caller supplies no direct-deposit handler, null is passed through, so the screen
    // receives no update-direct-deposit action.
    val onDirectDepositCtaTapped = if (onDirectDepositPressed != null) {
        remember(premiumAnalytics, onDirectDepositPressed) {
            {
                premiumAnalytics.tapUpdateDirectDepositPremiumEnrolled()
                onDirectDepositPressed()
            }
        }
    } else {
        null
    }
    // The eligibility-info and get-help actions share one accessibility click label.
    WalletPremiumActiveHubScreen(
        premiumCatalog = premiumProgressCatalog,
        qualifiedUntilDate = qualifiedUntil.value,
        isInGracePeriod = isInGracePeriod.value,
        qualifyingDepositAmount = qualifications?.qualifyingDepositAmount,
        qualifyingDepositWindow = qualifications?.qualifyingDepositWindow,
        offeringDetails = earnedWageAccessDetails.value,
        eligibilityInfoClickLabel = helpCenterClickLabel,
        onClickEligibilityInfo = onError,
        getHelpClickLabel = helpCenterClickLabel,
        onClickGetHelp = onInfoTapped,
        onClickFootnoteLearnMore = onHelpCenterTapped,
        bankingProgramDetailsState = bankingDetails,
        updateDirectDepositClickLabel = directDepositCtaText,
        onClickUpdateDirectDeposit = onDirectDepositCtaTapped,
    )
}

/**
 * Wires the unenrolled overview screen to analytics, the eligibility drawer and navigation to the
 * confirmation route.
 */
@Composable
private fun UnenrolledDashboardContent(
    screenEvents: PremiumOverviewForUnenrolledUserScreenEvents,
    premiumOverviewModel: PremiumOverviewForUnenrolledUserViewModelImpl,
    disclosuresViewModel: BankingProductDisclosuresViewModel,
    premiumAnalytics: WalletPremiumAnalytics,
    premiumQualifications: State<PremiumOfferingQualifications?>,
    scaffold: GustoScaffoldViewModel,
    premiumProgramValueViewModel: WalletPremiumProgramValueViewModel,
    navController: NavHostController,
    confirmationDestination: PremiumHubRoute.PotentialEnrollmentConfirmation?,
    earnedWageAccessDetails: State<EarnedWageAccessOfferingUIDetails?>,
) {
    // Mirrors the enrolled eligibility handler except for the analytics event it logs. It also
    // needs loaded qualifications before it opens the drawer.
    val onHelpTapped = remember<() -> Unit>(premiumAnalytics, premiumQualifications, scaffold, premiumProgramValueViewModel, navController) {
        {
            premiumAnalytics.tapHelpPremiumUpsellComparison()
            premiumQualifications.value?.let { qualifications ->
                scaffold.updateBottomDrawer { it.copyWithContent {
                    PremiumEligibilityDrawer(
                        qualifications = qualifications,
                        premiumAnalytics = premiumAnalytics,
                        scaffold = scaffold,
                        premiumProgramValueViewModel = premiumProgramValueViewModel,
                        navController = navController,
                    )
                } }
            }
        }
    }
    // Rebuilt whenever confirmationDestination changes, so a tap after hub details load uses the
    // real destination and not the earlier null.
    val onGetPremiumTapped = remember(confirmationDestination, navController) {
        {
            confirmationDestination?.let { navController.navigate(it) }
            // Without this line the lambda would end in let, which returns Unit?, making its type
            // () -> Unit? instead of the () -> Unit the screen expects.
            Unit
        }
    }

    // Two paths lead to confirmation: this pay-split callback and the UpdateSuccess effect in the
    // route above.
    PremiumOverviewForUnenrolledUserScreen(
        analytics = screenEvents,
        unenrolledUserViewModel = premiumOverviewModel,
        disclosuresViewModel = disclosuresViewModel,
        offeringDetails = earnedWageAccessDetails.value,
        onClickEligibilityInfo = onHelpTapped,
        onDidUpdatePaySplitTowardsGustoCashAccount = onGetPremiumTapped,
    )
}

/**
 * Runs as bottom drawer content and not inside a route, so it collects the help center URL itself
 * instead of receiving a State from the dashboard.
 */
@Composable
private fun PremiumEligibilityDrawer(
    qualifications: PremiumOfferingQualifications,
    premiumAnalytics: WalletPremiumAnalytics,
    scaffold: GustoScaffoldViewModel,
    premiumProgramValueViewModel: WalletPremiumProgramValueViewModel,
    navController: NavHostController,
) {
    val premiumHelpCenterUrl = premiumProgramValueViewModel.premiumHelpCenterUrl.collectAsStateWithLifecycle()
    PremiumEligibilityInfoDrawer(
        modifier = Modifier
            .padding(horizontal = mediumPadding())
            .padding(top = smallPadding(), bottom = largePadding()),
        qualifyingDepositAmount = qualifications.qualifyingDepositAmount,
        qualifyingDepositWindow = qualifications.qualifyingDepositWindow,
        onClickLearnMore = remember(premiumAnalytics, scaffold, premiumHelpCenterUrl, navController) {
            {
                // Logs first, then closes the drawer, then navigates. Dismissing before navigating
                // keeps the drawer from staying open over the help center screen.
                premiumAnalytics.tapEligibilityDialogLearnMore()
                scaffold.updateBottomDrawer { it.copyDismissed() }
                // A null URL leaves the user on the dashboard with the drawer closed.
                premiumHelpCenterUrl.value?.let { url -> navController.navigate(PremiumHubRoute.HelpCenter(url)) }
            }
        },
    )
}

/**
 * Default chrome is a back icon, no trailing icons, the white palette, Salt top bar colors and no
 * title. Only the legacy path uses palette and appTopBarColorsProvider.
 */
@Composable
private fun ThemedPremiumRoute(
    navController: NavHostController,
    leadingTopBarIcon: AppTopBarIcon? = AppTopBarIcon.TopBarIconBack,
    trailingTopBarIcons: List<AppTopBarIcon>? = null,
    palette: Palette? = Palette.WHITE,
    appTopBarColorsProvider: AppTopBarColorsProvider = AppTopBarColors.Salt,
    titleRes: Int? = null,
    onBackTapped: (() -> Unit)? = null,
    onCloseTapped: (() -> Unit)? = null,
    screenContent: @Composable ColumnScope.() -> Unit,
) {
    if (WalletFeatureFlags.FLAG_MOBILE_WORKBENCH_TOP_NAV.isActive()) {
        // The icon parameters become booleans here. Back shows for any non-null leading icon, and
        // close shows only if the trailing list contains TopBarIconClose.
        WorkbenchPremiumRoute(
            navController = navController,
            showBackNavigation = leadingTopBarIcon != null,
            showCloseAction = trailingTopBarIcons?.contains(AppTopBarIcon.TopBarIconClose) == true,
            titleRes = titleRes,
            onBackTapped = onBackTapped,
            onCloseTapped = onCloseTapped,
            screenContent = screenContent,
        )
    } else {
        LegacyPremiumRoute(
            navController = navController,
            leadingTopBarIcon = leadingTopBarIcon,
            trailingTopBarIcons = trailingTopBarIcons,
            palette = palette,
            appTopBarColorsProvider = appTopBarColorsProvider,
            titleRes = titleRes,
            onBackTapped = onBackTapped,
            onCloseTapped = onCloseTapped,
            screenContent = screenContent,
        )
    }
}

/**
 * Renders a route with the Workbench scaffold and top bar. Back and close behave the same way as
 * on the legacy path.
 */
@Composable
private fun WorkbenchPremiumRoute(
    navController: NavHostController,
    showBackNavigation: Boolean = true,
    showCloseAction: Boolean = false,
    titleRes: Int? = null,
    onBackTapped: (() -> Unit)? = null,
    onCloseTapped: (() -> Unit)? = null,
    screenContent: @Composable ColumnScope.() -> Unit,
) {
    val activity = currentActivity()
    // A null titleRes gives a null title, which selects the NoTitle configuration below.
    val title = titleRes?.let { StringData.Resource(resId = it) }
    val leadingAction = if (showBackNavigation) {
        TopBarNavigationAction(
            onClick = remember(navController, activity, onBackTapped) {
                {
                    onBackTapped?.invoke()
                    // popBackStack returns false when nothing could be popped, as on the start
                    // destination. Only then is the activity finished, so back from a nested route
                    // returns to the previous screen.
                    if (!navController.popBackStack() && activity != null) {
                        activity.finishWithTransitionAndResult()
                    }
                }
            },
        )
    } else {
        null
    }
    val closeAction = if (showCloseAction) {
        TopBarAction.Icon(
            icon = ActionIcons.CLOSE,
            contentDescription = StringData.Resource(resId = R.string.common_close),
            onClick = remember(activity, onCloseTapped) {
                {
                    // The caller's hook runs before the activity closes. Close never consults the
                    // back stack.
                    onCloseTapped?.invoke()
                    activity?.finishWithTransitionAndResult()
                }
            },
        )
    } else {
        null
    }
    val topBarConfig = title?.let {
        TopBarConfig.CollapsibleTitle(
            title = it,
            navigationAction = leadingAction,
            primaryAction = closeAction,
        )
    } ?: TopBarConfig.NoTitle(
        navigationAction = leadingAction,
        primaryAction = closeAction,
    )

    // The brand-refresh flag is read on each composition and passed to the theme.
    WorkbenchTheme(
        isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive(),
    ) {
        // The scaffold's inner padding goes onto the content column so the screen starts below the
        // top bar.
        WorkbenchScaffold(
            topBarConfig = topBarConfig,
        ) { padding ->
            Column(
                modifier = Modifier.padding(paddingValues = padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = screenContent,
            )
        }
    }
}

/**
 * Renders a route with GustoTheme and an AppTopBar drawn over the premium gradient.
 */
@Composable
private fun LegacyPremiumRoute(
    navController: NavHostController,
    leadingTopBarIcon: AppTopBarIcon?,
    trailingTopBarIcons: List<AppTopBarIcon>?,
    palette: Palette?,
    appTopBarColorsProvider: AppTopBarColorsProvider,
    titleRes: Int?,
    onBackTapped: (() -> Unit)?,
    onCloseTapped: (() -> Unit)?,
    screenContent: @Composable ColumnScope.() -> Unit,
) {
    // A null palette falls back to WHITE, the same value as ThemedPremiumRoute's default.
    GustoTheme(palette = palette ?: Palette.WHITE) {
        // Ignores the CharSequence that AppTopBar passes in and draws nothing when titleRes is
        // null. The title color comes from the provider's onBackgroundColor.
        val title: @Composable (CharSequence?) -> Unit = { _ ->
            titleRes?.let { resolvedTitleRes ->
                Text(
                    text = stringResource(resolvedTitleRes),
                    style = WorkmateTypography.headline.withColor(appTopBarColorsProvider.onBackgroundColor),
                )
            }
        }
        val currentActivity = currentActivity()
        // Back pops the nav stack or, when nothing pops, finishes the activity. Close always
        // finishes it. Any other icon is ignored.
        val onAppIconTapped = remember<(TopBarIcon) -> Unit>(navController, currentActivity, onBackTapped, onCloseTapped) {
            { icon: TopBarIcon ->
                when (icon) {
                    AppTopBarIcon.TopBarIconBack -> {
                        onBackTapped?.invoke()
                        if (!navController.popBackStack() && currentActivity != null) {
                            currentActivity.finishWithTransitionAndResult()
                        }
                    }

                    AppTopBarIcon.TopBarIconClose -> {
                        onCloseTapped?.invoke()
                        currentActivity?.finishWithTransitionAndResult()
                    }

                    else -> Unit
                }
            }
        }

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Content is stacked under the bar in a plain Column, so this path applies no scaffold
            // padding.
            AppTopBar(
                modifier = Modifier.premiumGradientBackground(),
                titleContent = title,
                appTopBarColorsProvider = appTopBarColorsProvider,
                leadingTopBarIcon = leadingTopBarIcon,
                trailingTopBarIcons = trailingTopBarIcons,
                onIconClick = onAppIconTapped,
            )

            screenContent()
        }
    }
}
