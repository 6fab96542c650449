/*
 * Builds the wallet tab's navigation graph: the dashboard destination plus the onboarding and
 * connected-account graphs, which share one set of flow view models obtained above the NavHost.
 * Flows are entered through openFlow, which hides the bottom navigation before navigating, and are
 * left through backToDashboard, which pops back to the dashboard and shows the bottom navigation
 * again. Each onboarding graph also gets onFlowStart as its onStart. The dashboard destination
 * turns premium, advance and success-alert state from WalletTabViewModel into optional banner
 * slots. It maps insight taps and dismissals to analytics calls, the premium screen or a
 * connected-accounts flow.
 */
package com.telmedor.money.banking.dashboard.navigation.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.telmedor.android.extensions.currentActivity
import com.telmedor.android.navigation.BottomNavigatorProvider
import com.telmedor.android.navigation.NavigationViewModel
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.alert.WorkmateAlertBanner
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.neutral0
import com.telmedor.foundation.features.experiments.WalletRefreshUpdatesExperiment
import com.telmedor.foundation.features.experiments.isOnOffOrDefault
import com.telmedor.money.banking.addressValidation.vm.ConsumerBankingMailingAddressValidationViewModelImpl
import com.telmedor.money.banking.analytics.dashboard.WalletTabAnalytics
import com.telmedor.money.banking.analytics.spendingOnboarding.SpendingOnboardingEventPackageImpl
import com.telmedor.money.banking.analytics.spendingOnboarding.SpendingOnboardingEventSource
import com.telmedor.money.banking.connectedAccounts.analytics.AddConnectedAccountsAnalytics
import com.telmedor.money.banking.connectedAccounts.analytics.ConnectedAccountsEventPackageImpl
import com.telmedor.money.banking.connectedAccounts.view.ConnectedAccountsRoute
import com.telmedor.money.banking.connectedAccounts.view.connectedAccountNavGraph
import com.telmedor.money.banking.connectedAccounts.vm.AddExternalDebitCardViewModel
import com.telmedor.money.banking.connectedAccounts.vm.ConnectedAccountsViewModelImpl
import com.telmedor.money.banking.cardVirtualization.view.drawer.AddToGoogleWalletDrawer
import com.telmedor.money.banking.dashboard.navigation.ObserveAndHandleNavDestinationsWithinWalletTab
import com.telmedor.money.banking.dashboard.navigation.WalletTabRoute
import com.telmedor.money.banking.dashboard.view.FetchDebitAccountForLauncher
import com.telmedor.money.banking.dashboard.view.LoadAccountTiles
import com.telmedor.money.banking.dashboard.view.PremiumStatusContextualAlerts
import com.telmedor.money.banking.dashboard.view.WalletDashboardScreen
import com.telmedor.money.banking.dashboard.vm.WalletDashboardScreenViewModel
import com.telmedor.money.banking.dashboard.vm.WalletTabViewModel
import com.telmedor.money.banking.domain.BankingAlert
import com.telmedor.money.banking.domain.entities.PremiumOfferingEnrollmentStatus
import com.telmedor.money.banking.domain.entities.onboarding.BankingProductOnboardingSource
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.ConsumerBankingAccountsDataViewImpl
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.earnedWageAccessOnboardingNavGraph
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.odpExternalAccountOnboardingNavGraph
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.lifeaftergusto.model.LifeAfterGustoSurfaceSource
import com.telmedor.money.banking.lifeaftergusto.view.LifeAfterGustoDirectDepositActivity
import com.telmedor.money.banking.onboarding.spending.navigation.view.spendingOnboardingNavGraph
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingDepositAllocationFlowViewModelImpl
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModelImpl
import com.telmedor.money.banking.premium.analytics.WalletPremiumAnalytics
import com.telmedor.money.banking.premium.analytics.WalletPremiumCatalog
import com.telmedor.money.banking.premium.view.component.ClairAdvanceSuccessBanner
import com.telmedor.money.broadcast.financialProducts.WalletActionBroadcaster
import com.telmedor.money.broadcast.financialProducts.WalletStatusChangeType
import com.telmedor.money.insights.compose.insightCardLayouts
import com.telmedor.money.insights.model.InsightCardCategory
import com.telmedor.money.virtualcard.view.CardVirtualizationActivity

/**
 * The wallet tab: the dashboard ([WalletTabRoute.Dashboard], always the bottom of the stack) and
 * the flows it opens in place — spending onboarding, on-demand pay enrolment (expanded, condensed,
 * external account) and connected accounts. [walletTab] is the destination the tab was opened
 * for; anything but the dashboard is pushed on top of it once.
 */
@Composable
internal fun WalletTabNavHost(
    modifier: Modifier,
    trackingNavController: NavHostController,
    viewModel: WalletTabViewModel,
    walletTab: WalletTabRoute,
    navViewModel: NavigationViewModel,
    scaffoldViewModel: GustoScaffoldViewModel,
    accountsDataView: ConsumerBankingAccountsDataViewImpl,
    walletAnalytics: WalletTabAnalytics,
    premiumAnalytics: WalletPremiumAnalytics,
    walletPremiumCatalog: WalletPremiumCatalog,
    earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    connectedAccountsAnalytics: AddConnectedAccountsAnalytics,
    onNavAccountDetail: () -> Unit,
    onNavToConsolidatedStatement: () -> Unit,
    updateToolbar: (showToolbar: Boolean, toolbarPalette: Palette) -> Unit,
    onNavToDirectDeposit: () -> Unit,
    onNavToExplorePremium: (isPrimaryPlacement: Boolean) -> Unit,
    onEarnedWageAccessLoaded: () -> Unit,
    navToTransferMethodsTransferMethodCatalog: () -> Unit,
    walletActionBroadcaster: WalletActionBroadcaster,
    embeddedMessageComposeView: ComposeView?,
) {
    // The tracking controller passed in is used as is, both by the NavHost and by every callback
    // that navigates.
    val navController = trackingNavController
    // Used to start the card-virtualization and direct-deposit activities from dashboard
    // callbacks.
    val context = LocalContext.current
    val activity = currentActivity()
    // Null when the activity does not provide a bottom navigator; every hide and show call below
    // is then skipped through the safe call.
    val bottomNavigatorProvider = activity as? BottomNavigatorProvider

    // The flows share these with the dashboard's fragment, so state set in one flow is seen in the
    // next (as the pay tracker does with the same graphs).
    val ewaOnboardingViewModel = hiltViewModel<EarnedWageAccessOnboardingViewModel>()
    val spendingOnboardingViewModel = hiltViewModel<SpendingOnboardingFlowViewModelImpl>()
    val depositFlowViewModel = hiltViewModel<SpendingOnboardingDepositAllocationFlowViewModelImpl>()
    // One address-validation instance is given to both the spending and the on-demand pay graphs,
    // but not to the external-account graph.
    val addressConfirmationViewModel = hiltViewModel<ConsumerBankingMailingAddressValidationViewModelImpl>()
    // These two are used only by the three connected-accounts graphs at the end.
    val addExternalDebitCardViewModel = hiltViewModel<AddExternalDebitCardViewModel>()
    val connectedAccountsViewModel = hiltViewModel<ConnectedAccountsViewModelImpl>()

    // Given the same controller as the NavHost below, with both the navigation and the tab view
    // model.
    ObserveAndHandleNavDestinationsWithinWalletTab(
        navigationViewModel = navViewModel,
        walletTabViewModel = viewModel,
        navController = navController,
    )

    // An advance taken in Clair asks for the app review prompt once the amount arrives.
    val clairAdvanceAmount = viewModel.successfulEarnedWageAdvanceAmount.collectAsStateWithLifecycle()
    // Keyed on the amount's value, so the check runs again each time a different amount arrives,
    // and also when the amount goes back to null. The State itself, not the value, is handed on.
    LaunchedEffect(clairAdvanceAmount.value) {
        showAppReviewPromptIfNeeded(clairAdvanceAmount, onEarnedWageAccessLoaded)
    }

    // Every flow ends back on the dashboard, with the bottom tabs shown again.
    val backToDashboard: () -> Unit = remember(navController) {
        {
            // popBackStack returns false when no Dashboard entry is on the stack; then only the
            // top entry is popped. inclusive = false keeps the dashboard entry itself.
            if (!navController.popBackStack(WalletTabRoute.Dashboard, inclusive = false)) {
                navController.popBackStack()
            }
            // Runs after popping in both branches, so the bottom navigation returns whichever pop
            // was taken.
            bottomNavigatorProvider?.showBottomNav()
        }
    }
    // Keyed on updateToolbar, so a new toolbar callback replaces the captured one. It turns the
    // toolbar off with the white palette as a flow begins.
    val onFlowStart: () -> Unit = remember(updateToolbar) {
        {
            bottomNavigatorProvider?.hideBottomNav()
            updateToolbar(false, Palette.WHITE)
        }
    }
    // Only hides the bottom navigation; the toolbar is left unchanged until the graph's onStart
    // (onFlowStart) changes it.
    val openFlow: (WalletTabRoute) -> Unit = remember(navController) {
        { route ->
            bottomNavigatorProvider?.hideBottomNav()
            navController.navigate(route)
        }
    }

    // The tab was opened for a flow: it goes on top of the dashboard, once.
    LaunchedEffect(walletTab) {
        // The dashboard is already the start destination, so only other routes are pushed. The
        // effect runs again only if walletTab changes.
        if (walletTab != WalletTabRoute.Dashboard) {
            openFlow(walletTab)
        }
    }

    // Starting at Dashboard keeps it at the bottom of the stack, which is what backToDashboard
    // pops to.
    NavHost(
        navController = navController,
        startDestination = WalletTabRoute.Dashboard,
    ) {
        composable<WalletTabRoute.Dashboard> {
            // Obtained inside the destination, so it belongs to the dashboard's back-stack entry
            // rather than being shared with the flows like the view models above.
            val dashboardViewModel = hiltViewModel<WalletDashboardScreenViewModel>()
            // Plain remember, so the flag starts false each time the dashboard destination enters
            // composition. After that, only onDashboardDidEncounterFullScreenError changes it.
            val isDashboardFullScreenError = remember { mutableStateOf(false) }
            val premiumOffering = viewModel.premiumCustomerOffering
            // A missing offering counts as UNKNOWN, so isPremiumEnrolled is false and the dark
            // background with light text is used.
            val enrollmentStatus = premiumOffering?.status ?: PremiumOfferingEnrollmentStatus.UNKNOWN
            val isPremiumEnrolled = enrollmentStatus == PremiumOfferingEnrollmentStatus.ENROLLED
            val isLifeAfterGustoEligible by dashboardViewModel.isLifeAfterGustoEligible.collectAsStateWithLifecycle()
            // Collected again here as a plain value, for the success banner's slot.
            val advanceAmount by viewModel.successfulEarnedWageAdvanceAmount.collectAsStateWithLifecycle()
            val successAlertType by viewModel.successAlertType.collectAsStateWithLifecycle()

            FetchDebitAccountForLauncher(dashboardViewModel)
            // The tiles load each time the dashboard is shown; under the refresh-updates experiment
            // the card loads them itself.
            if (!WalletRefreshUpdatesExperiment.isOnOffOrDefault()) {
                LoadAccountTiles(accountsDataView)
            }
            // Runs when the dashboard enters composition and whenever enrollment or the
            // full-screen error flag changes. Returning from a flow therefore calls showBottomNav
            // and updateToolbarPalette again.
            LaunchedEffect(isPremiumEnrolled, isDashboardFullScreenError.value) {
                showBottomNav(bottomNavigatorProvider)
                updateToolbarPalette(isPremiumEnrolled, updateToolbar, isDashboardFullScreenError)
            }

            // Every tap first reports the insight id to actOnInsight; the third argument is
            // ignored. The welcome card opens the premium screen with isPrimaryPlacement false,
            // and the other two premium cards open it with true. The three link cards open the
            // matching connected-accounts flow, and any other category does nothing more.
            val onInsightClick: (String, InsightCardCategory, String?) -> Unit = { id, category, _ ->
                viewModel.actOnInsight(id)
                when (category) {
                    InsightCardCategory.WELCOME_TO_WALLET_PREMIUM_CARD -> {
                        premiumAnalytics.tapWelcomeToPremiumInsightLearnMore()
                        onNavToExplorePremium(false)
                    }
                    InsightCardCategory.GET_MORE_FEATURES_WITH_WALLET_PREMIUM -> {
                        premiumAnalytics.tapGetMoreFeaturesWithWalletPremiumInsightCardLearnMore()
                        onNavToExplorePremium(true)
                    }
                    InsightCardCategory.INCREASE_APY_BY_INCREASING_DIRECT_DEPOSIT -> {
                        premiumAnalytics.tapIncreaseApyByIncreasingDirectDepositInsightCardLearnMore()
                        onNavToExplorePremium(true)
                    }
                    InsightCardCategory.LINK_EXTERNAL_BANK_ACCOUNT_OR_DEBIT_CARD ->
                        openFlow(WalletTabRoute.ConnectedAccountsOptions)
                    InsightCardCategory.LINK_DEBIT_CARD_ONLY ->
                        openFlow(WalletTabRoute.ConnectedAccountsLinkDebitCard)
                    InsightCardCategory.LINK_EXTERNAL_BANK_ACCOUNT_ONLY ->
                        openFlow(WalletTabRoute.ConnectedAccountsLinkExternalBankAccount)
                    else -> Unit
                }
            }
            // Only the three premium categories log a dismissal. Every dismissal, of any category,
            // reaches dismissInsight after that.
            val onInsightDismiss: (String, InsightCardCategory) -> Unit = { id, category ->
                when (category) {
                    InsightCardCategory.WELCOME_TO_WALLET_PREMIUM_CARD ->
                        premiumAnalytics.tapWelcomeToPremiumInsightDismiss()
                    InsightCardCategory.GET_MORE_FEATURES_WITH_WALLET_PREMIUM ->
                        premiumAnalytics.tapGetMoreFeaturesWithWalletPremiumInsightCardDismiss()
                    InsightCardCategory.INCREASE_APY_BY_INCREASING_DIRECT_DEPOSIT ->
                        premiumAnalytics.tapIncreaseApyByIncreasingDirectDepositInsightCardDismiss()
                    else -> Unit
                }
                viewModel.dismissInsight(id)
            }

            // Null when there is no offering, so the dashboard gets no alert slot. Each alert's
            // show callback logs the view and also confirms that alert to the view model, so it
            // can be marked as shown.
            val premiumStatusAlerts: (@Composable ColumnScope.() -> Unit)? = premiumOffering?.let { offering ->
                {
                    // The qualifying amount and window are null whenever the offering has no
                    // qualifications.
                    PremiumStatusContextualAlerts(
                        potentialChurnDate = offering.churnDate,
                        showGracePeriodWarning = offering.showGracePeriodWarningAlert,
                        showChurnAlert = offering.showChurnedInfoAlert,
                        premiumQualifyingAmount = offering.qualifications?.qualifyingDepositAmount,
                        premiumQualifyingWindow = offering.qualifications?.qualifyingDepositWindow,
                        onShowGracePeriodWarning = {
                            walletPremiumCatalog.viewGracePeriodWarningWalletDashboard()
                            viewModel.confirmAlertHasBeenShown(BankingAlert.GRACE_PERIOD_WARNING)
                        },
                        onClickGracePeriodWarning = {
                            walletPremiumCatalog.tapGraceWarningWalletDashboardIncreaseDeposit()
                            onNavToDirectDeposit()
                        },
                        onDismissGracePeriodWarning = {
                            walletPremiumCatalog.tapGraceWarningWalletDashboardDismiss()
                        },
                        onShowChurnedAlert = {
                            walletPremiumCatalog.viewChurnedAlertWalletDashboard()
                            viewModel.confirmAlertHasBeenShown(BankingAlert.PREMIUM_CHURN_ALERT)
                        },
                        onClickPremiumChurnAlert = {
                            walletPremiumCatalog.tapChurnedAlertWalletDashboardLearnMore()
                            onNavToExplorePremium(true)
                        },
                        onDismissPremiumChurnAlert = {
                            walletPremiumCatalog.tapChurnedAlertWalletDashboardDismiss()
                        },
                    )
                }
            }

            // Null while no advance amount is set, so the banner slot is present only after an
            // advance.
            val clairSuccessBanner: (@Composable ColumnScope.() -> Unit)? = advanceAmount?.let { amount ->
                {
                    ClairAdvanceSuccessBanner(
                        modifier = Modifier.padding(horizontal = mediumPadding(), vertical = smallPadding()),
                        advanceAmount = amount,
                        onDismiss = { viewModel.clearEarnedWageAdvanceAmount() },
                    )
                }
            }

            // The alert's titleRes and descRes are string resource ids, resolved when the banner
            // composes.
            val successBanner: (@Composable ColumnScope.() -> Unit)? = successAlertType?.let { alert ->
                {
                    WorkmateAlertBanner(
                        modifier = Modifier.padding(horizontal = mediumPadding(), vertical = smallPadding()),
                        style = WorkmateAlertBannerStyle.SUCCESS,
                        title = stringResource(alert.titleRes),
                        description = stringResource(alert.descRes),
                        onDismissAction = { viewModel.clearSuccessAlert() },
                    )
                }
            }

            // Remembered per dashboard view model, so recompositions pass the same callback object
            // rather than a new one.
            val onLifeAfterGustoBannerShown = remember(dashboardViewModel) {
                LifeAfterGustoSurfaceShownReference(dashboardViewModel)
            }

            WalletDashboardScreen(
                insights = insightCardLayouts(
                    insights = viewModel.walletInsights.value,
                    isPremiumEnrolled = isPremiumEnrolled,
                    onClick = onInsightClick,
                    onDismiss = onInsightDismiss,
                    onView = { _, _ -> },
                ),
                accountsDataView = accountsDataView,
                premiumStatusAlerts = premiumStatusAlerts,
                clairSuccessBanner = clairSuccessBanner,
                successBanner = successBanner,
                premiumEnrollmentStatus = enrollmentStatus,
                // The top of the dashboard continues the status bar: white for premium members,
                // dark otherwise (the palettes updateToolbarPalette picks).
                backgroundColor = if (isPremiumEnrolled) neutral0 else brand1100,
                topBarTextColor = if (isPremiumEnrolled) brand1100 else neutral0,
                onBeginSpendingOnboarding = { openFlow(WalletTabRoute.SpendingOnboarding) },
                onShowLimitations = onNavToConsolidatedStatement,
                onProfileWidgetClicked = onNavAccountDetail,
                onShowWalletPremium = onNavToExplorePremium,
                onBeginEarnedWageAccessOnboarding = { type, withSpending ->
                    openFlow(
                        when (type) {
                            // Each onboarding type has its own route. Only the external-account
                            // route carries the withSpending flag, so that graph can read it from
                            // its arguments.
                            OdpOnboardingType.EXPANDED -> WalletTabRoute.OnDemandPayEnrollmentExpanded
                            OdpOnboardingType.CONDENSED -> WalletTabRoute.OnDemandPayEnrollmentCondensed
                            OdpOnboardingType.EXTERNAL_ACCOUNT -> WalletTabRoute.OnDemandEnrollmentExternal(withSpending)
                        },
                    )
                },
                onDashboardDidEncounterFullScreenError = { isError ->
                    isDashboardFullScreenError.value = isError
                },
                onShowAddToWalletBottomSheet = { cardId ->
                    scaffoldViewModel.updateBottomDrawer { drawer ->
                        drawer.copyWithContent {
                            // The primary action dismisses the drawer first, then starts the
                            // card-virtualization activity with the tapped card id in its extras.
                            AddToGoogleWalletDrawer(
                                eventTracking = WalletAddToGoogleWalletDrawerEvents(walletAnalytics),
                                onPrimaryCta = {
                                    scaffoldViewModel.updateBottomDrawer { it.copyDismissed() }
                                    context.startActivity(
                                        android.content.Intent(context, CardVirtualizationActivity::class.java)
                                            .putExtras(CardVirtualizationActivity.createParameterProvider(cardId).launcherBundle()),
                                    )
                                },
                            )
                        }
                    }
                },
                isLifeAfterGustoEligible = isLifeAfterGustoEligible,
                onLifeAfterGustoBannerTapped = {
                    dashboardViewModel.onLifeAfterGustoSurfaceTapped()
                    context.startActivity(
                        LifeAfterGustoDirectDepositActivity.intent(
                            context = context,
                            surface = LifeAfterGustoSurfaceSource.WALLET_BANNER,
                            accountId = dashboardViewModel.internalDebitAccountId.value,
                        ),
                    )
                },
                onLifeAfterGustoBannerShown = onLifeAfterGustoBannerShown,
                embeddedMessageComposeView = embeddedMessageComposeView,
            )
        }

        // Spending onboarding, with or without Clair opening at its end.
        val onFinishedSpendingOnboarding: (Boolean) -> Unit = {
            walletActionBroadcaster.broadcastStatusChange(WalletStatusChangeType.ENROLLED_DEBIT)
            backToDashboard()
        }
        // The Boolean passed to onFinishedSpendingOnboarding is ignored. Either way,
        // ENROLLED_DEBIT is broadcast before returning to the dashboard. Both spending graphs
        // share the same view models, source, events and callbacks.
        spendingOnboardingNavGraph<WalletTabRoute.SpendingOnboarding>(
            modifier = modifier,
            navController = navController,
            onboardingViewModel = spendingOnboardingViewModel,
            addressConfirmationViewModel = addressConfirmationViewModel,
            depositFlowViewModel = depositFlowViewModel,
            ewaOnboardingViewModel = ewaOnboardingViewModel,
            onboardingSource = BankingProductOnboardingSource.STANDALONE_ONBOARDING,
            eventTracking = SpendingOnboardingEventPackageImpl(source = SpendingOnboardingEventSource.STANDALONE),
            onStart = onFlowStart,
            onSetupLater = { false },
            onFinishedOnboarding = onFinishedSpendingOnboarding,
            onDone = backToDashboard,
        )
        // Same as the graph above except launchClairOnComplete is true; the other graph leaves
        // that parameter at its default.
        spendingOnboardingNavGraph<WalletTabRoute.SpendingOnboardingAndLaunchClair>(
            modifier = modifier,
            navController = navController,
            onboardingViewModel = spendingOnboardingViewModel,
            addressConfirmationViewModel = addressConfirmationViewModel,
            depositFlowViewModel = depositFlowViewModel,
            ewaOnboardingViewModel = ewaOnboardingViewModel,
            onboardingSource = BankingProductOnboardingSource.STANDALONE_ONBOARDING,
            eventTracking = SpendingOnboardingEventPackageImpl(source = SpendingOnboardingEventSource.STANDALONE),
            launchClairOnComplete = true,
            onStart = onFlowStart,
            onSetupLater = { false },
            onFinishedOnboarding = onFinishedSpendingOnboarding,
            onDone = backToDashboard,
        )

        // The expanded and condensed graphs differ only in their route and odpOnboardingType. Both
        // get the spending and address view models used by spending onboarding, so state set in
        // one flow is seen in the other.
        earnedWageAccessOnboardingNavGraph<WalletTabRoute.OnDemandPayEnrollmentExpanded>(
            modifier = modifier,
            navController = navController,
            scaffoldViewModel = scaffoldViewModel,
            viewModel = ewaOnboardingViewModel,
            earnedWageAccessAnalytics = earnedWageAccessAnalytics,
            odpOnboardingType = OdpOnboardingType.EXPANDED,
            spendingOnboardingViewModel = spendingOnboardingViewModel,
            addressConfirmationViewModel = addressConfirmationViewModel,
            onStart = onFlowStart,
            onDone = backToDashboard,
        )

        // Condensed variant; every argument besides the type and route matches the expanded graph.
        earnedWageAccessOnboardingNavGraph<WalletTabRoute.OnDemandPayEnrollmentCondensed>(
            modifier = modifier,
            navController = navController,
            scaffoldViewModel = scaffoldViewModel,
            viewModel = ewaOnboardingViewModel,
            earnedWageAccessAnalytics = earnedWageAccessAnalytics,
            odpOnboardingType = OdpOnboardingType.CONDENSED,
            spendingOnboardingViewModel = spendingOnboardingViewModel,
            addressConfirmationViewModel = addressConfirmationViewModel,
            onStart = onFlowStart,
            onDone = backToDashboard,
        )

        // Gets no scaffold, analytics or address view model; the withSpending flag comes from the
        // route instead.
        odpExternalAccountOnboardingNavGraph<WalletTabRoute.OnDemandEnrollmentExternal>(
            modifier = modifier,
            navController = navController,
            earnedWageAccessViewModel = ewaOnboardingViewModel,
            spendingOnboardingViewModel = spendingOnboardingViewModel,
            onStart = onFlowStart,
            onDone = backToDashboard,
        )

        // Connected accounts: the options, or straight to adding a debit card or linking a bank.
        val connectedAccountsEvents = ConnectedAccountsEventPackageImpl(connectedAccountsAnalytics)
        // The three connected-accounts graphs share one events package and the same view models,
        // and differ only in start screen. None receives onStart or onDone, so the bottom
        // navigation is hidden only by openFlow on the way in.
        connectedAccountNavGraph<WalletTabRoute.ConnectedAccountsOptions>(
            modifier = modifier,
            navController = navController,
            startDestination = ConnectedAccountsRoute.ConnectedAccountsOptionsScreen,
            addExternalDebitCardViewModel = addExternalDebitCardViewModel,
            connectedAccountsViewModel = connectedAccountsViewModel,
            scaffoldViewModel = scaffoldViewModel,
            actionBroadcaster = walletActionBroadcaster,
            eventTracking = connectedAccountsEvents,
        )
        // Starts directly on card details, for the debit-card-only insight.
        connectedAccountNavGraph<WalletTabRoute.ConnectedAccountsLinkDebitCard>(
            modifier = modifier,
            navController = navController,
            startDestination = ConnectedAccountsRoute.AddCardDetailsScreen,
            addExternalDebitCardViewModel = addExternalDebitCardViewModel,
            connectedAccountsViewModel = connectedAccountsViewModel,
            scaffoldViewModel = scaffoldViewModel,
            actionBroadcaster = walletActionBroadcaster,
            eventTracking = connectedAccountsEvents,
        )
        // Starts directly on linking a bank, for the bank-account-only insight.
        connectedAccountNavGraph<WalletTabRoute.ConnectedAccountsLinkExternalBankAccount>(
            modifier = modifier,
            navController = navController,
            startDestination = ConnectedAccountsRoute.LinkAccountScreen,
            addExternalDebitCardViewModel = addExternalDebitCardViewModel,
            connectedAccountsViewModel = connectedAccountsViewModel,
            scaffoldViewModel = scaffoldViewModel,
            actionBroadcaster = walletActionBroadcaster,
            eventTracking = connectedAccountsEvents,
        )
    }
}
