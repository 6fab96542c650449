package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.activity.ComponentActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.toRoute

import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.addressValidation.vm.ConsumerBankingMailingAddressValidationViewModel
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel

/**
 * Navigation graph for the main onboarding flow
 * @param navController The navigation controller
 * @param viewModel The onboarding view model
 * @param onDone Callback to invoke when onboarding is complete
 * @param onOnboardingDismissed Callback to invoke when onboarding is dismissed
 */
inline fun <reified T : Any> NavGraphBuilder.earnedWageAccessOnboardingNavGraph(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    scaffoldViewModel: GustoScaffoldViewModel,
    viewModel: EarnedWageAccessOnboardingViewModel,
    earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    odpOnboardingType: OdpOnboardingType,
    spendingOnboardingViewModel: SpendingOnboardingFlowViewModel,
    addressConfirmationViewModel: ConsumerBankingMailingAddressValidationViewModel,
    noinline onDone: () -> Unit,
    noinline onStart: (() -> Unit)? = null,
    noinline onOnboardingDismissed: (() -> Boolean)? = null,
) {
    // The start destination comes from the onboarding type, so WelcomeScreen is not always the
    // first screen of this graph. Every destination below shares the graph-level drawer setup,
    // which is closed and not dismissible.
    navigation<T>(
        startDestination = odpOnboardingType.toRoute(),
    ) {
        // Configure drawer at navigation level
        ConfigureDrawer(
            scaffoldViewModel = scaffoldViewModel,
            dismissible = false,
            defaultValue = GustoBottomSheetValue.Closed,
        )

        // Showing the value proposition opens a half-expanded drawer with the normalized hours.
        // Dismissing hides and closes the drawer and swaps in a view without hours, so no stale
        // hours remain.
        composable<EarnedWageAccessOnboardingNavigationComponent.WelcomeScreen> {
            OnboardingWelcomeScreen(
                goToNext = { navController.navigate(EarnedWageAccessOnboardingNavigationComponent.ApplicationScreen) },
                onValueProposition = { normalizedHours ->
                    scaffoldViewModel.updateBottomDrawer(
                        hidden = false,
                        drawerState = GustoBottomSheetValue.HalfExpanded,
                        addBottomPaddingInsets = false,
                        content = {
                            ValuePropositionValueView(
                                hoursPerDay = normalizedHours,
                            )
                        },
                    )
                },
                onDismiss = {
                    scaffoldViewModel.updateBottomDrawer(
                        hidden = true,
                        drawerState = GustoBottomSheetValue.Closed,
                        content = {
                            ValuePropositionValueView()
                        },
                    )
                },
            )
        }

        composable<EarnedWageAccessOnboardingNavigationComponent.ApplicationScreen> {
            // This is collected as state so the screen recomposes when the view model changes the
            // tagging flag.
            val isToMoneyGraphTagging by viewModel.isToMoneyGraphTagging.collectAsState()

            // onDismiss is passed through unchanged and may be null. The ESA modal route carries
            // the productId as its argument.
            OnboardingApplicationScreen(
                goToNext = { navController.navigate(EarnedWageAccessOnboardingNavigationComponent.LoadingScreenWrapper) },
                setIsClairEnrolled = { viewModel.setIsClairEnrolled(it) },
                updateEmbedUrl = { viewModel.updateEmbedUrl(it) },
                setOdpFailureReasons = { viewModel.setOdpFailureReasons(it) },
                isToMoneyGraphTagging = isToMoneyGraphTagging,
                goBack = {
                    navController.popBackStack()
                },
                goToPrivacyPolicy = {
                    navController.navigate(EarnedWageAccessOnboardingNavigationComponent.PrivacyPolicyScreen)
                },
                odpOnboardingType = odpOnboardingType,
                onShowTriggerEsaModal = { productId ->
                    navController.navigate(EarnedWageAccessOnboardingNavigationComponent.TriggerEsaModalScreen(productId))
                },
                onDismiss = onOnboardingDismissed,
            )
        }

        composable<EarnedWageAccessOnboardingNavigationComponent.LoadingScreenWrapper> {
            LoadingScreenWrapper(
                goToAddressVerification = {
                    navController.navigate(EarnedWageAccessOnboardingNavigationComponent.AddressVerificationScreen)
                },
                goToCheckingCreditHistory = {
                    navController.navigate(
                        EarnedWageAccessOnboardingNavigationComponent.CheckingCreditHistoryWrapper,
                    )
                },
                goToNext = {
                    navController.navigate(EarnedWageAccessOnboardingNavigationComponent.SpendingOnboardingFlow)
                },
                goToResults = { odpResult ->
                    navController.navigate(
                        EarnedWageAccessOnboardingNavigationComponent.ResultsScreenWrapper(odpResult),
                    )
                },
            )
        }

        // This uses plain navigate with no popUpTo, so a second LoadingScreenWrapper entry is
        // pushed above the one already on the stack.
        composable<EarnedWageAccessOnboardingNavigationComponent.AddressVerificationScreen> {
            AddressVerificationNavigationFlow(
                navigateToIpp = {
                    navController.navigate(EarnedWageAccessOnboardingNavigationComponent.LoadingScreenWrapper)
                }
            )
        }

        composable<EarnedWageAccessOnboardingNavigationComponent.CheckingCreditHistoryWrapper> {
            itemsales.gusto.com.gustomoney.onboarding.screen.CheckingConsumerCreditHistoryScreen(
                goToNext = {
                    // Navigate back to LoadingScreenWrapper, replacing the previous instance
                    navController.navigate(EarnedWageAccessOnboardingNavigationComponent.LoadingScreenWrapper) {
                        // Inclusive removes the existing LoadingScreenWrapper and everything above
                        // it, including this screen, before the new copy is pushed. Only one
                        // loading entry stays, and Back from it skips the credit-history screen.
                        popUpTo(EarnedWageAccessOnboardingNavigationComponent.LoadingScreenWrapper) { inclusive = true }
                    }
                },
                goBack = { navController.popBackStack() },
                linkSpendAccount = {
                    // Navigate to account linking flow
                    navController.navigate(EarnedWageAccessOnboardingNavigationComponent.CheckingNavigationFlow)
                },
            )
        }

        // toRoute decodes the typed result argument from the entry. Any result other than Failure
        // is shown as success.
        composable<EarnedWageAccessOnboardingNavigationComponent.ResultsScreenWrapper> { backStackEntry ->
            val wrapper: EarnedWageAccessOnboardingNavigationComponent.ResultsScreenWrapper = backStackEntry.toRoute()
            // Leaving the results screen ends the whole onboarding flow through onDone.
            ResultsScreenWrapper(
                isFailure = wrapper.result == OdpResult.Failure,
                goToNext = onDone,
            )
        }

        composable<EarnedWageAccessOnboardingNavigationComponent.PrivacyPolicyScreen> {
            PrivacyPolicyScreen(
                goBack = { navController.popBackStack() },
            )
        }

        composable<EarnedWageAccessOnboardingNavigationComponent.TriggerEsaModalScreen> {
            TriggerEsaModalScreen(
                goBack = { navController.popBackStack() },
                onButtonPrimaryClick = {
                    // Set to KYC Aborted before navigating
                    viewModel.setOdpFailureReasons(
                        OdpFailureReasons(
                            reasonsForFailure = setOf(OdpFailureReason.SLICE_BANK_ERROR_DEBIT_ACCOUNT_KYC_ABORTED),
                        ),
                    )

                    navController.navigate(EarnedWageAccessOnboardingNavigationComponent.ApplicationScreen) {
                        // Only the modal and anything above it are removed. The earlier
                        // ApplicationScreen below stays, so the new one sits on top of it. The
                        // failure reason is set before navigating so the new screen reads it.
                        popUpTo<EarnedWageAccessOnboardingNavigationComponent.TriggerEsaModalScreen> {
                            inclusive = true
                        }
                    }
                },
            )
        }

        // The spending flow is embedded at widget index 1 without progress and starts at Welcome.
        // Dismissing it pops one entry, not the whole subgraph.
        spendingOnboardingGraph(
            navController = navController,
            scaffoldViewModel = scaffoldViewModel,
            sharedViewModel = spendingOnboardingViewModel,
            widgetIndex = 1,
            showProgress = false,
            startDestination = SpendingOnboardingNavigationComponent.Welcome,
            onComplete = {
                // Navigate to results screen when spending onboarding completes
                navController.navigate(EarnedWageAccessOnboardingNavigationComponent.ResultsScreenWrapper(OdpResult.Success)) {
                    // Inclusive clears the loading screen and every spending screen above it. Back
                    // from the results screen then cannot re-enter loading or spending.
                    popUpTo(EarnedWageAccessOnboardingNavigationComponent.LoadingScreenWrapper) {
                        inclusive = true
                    }
                }
            },
            onDismiss = {
                // Handle dismissal of spending onboarding
                navController.popBackStack()
            },
        )

        composable<OdpCondensed> {
            val context = LocalContext.current
            // The safe cast yields null instead of throwing when the context is not a
            // ComponentActivity.
            val activity = context as? ComponentActivity
            val tag = "CondensedOnboardingNavGraph"
            // The State holders, not their values, are handed to the Clair launcher, so it reads
            // the current values when it runs. The launch effect is keyed on both values and
            // restarts whenever either changes.
            val onboardingState = viewModel.onboardingState.collectAsState()
            val onboardingUI = viewModel.onboardingUI.collectAsState()
            val embedUrl = viewModel.embedUrl.collectAsState()

            // Keyed on Unit, onStart runs once each time this destination enters composition, not
            // on every recomposition.
            LaunchedEffect(Unit, OnStartSuspendLambda(onStart))

            // Launch Clair once the application succeeded and an embed URL is available
            LaunchedEffect(
                onboardingState.value,
                embedUrl.value,
                ClairLaunchSuspendLambda(
                    onboardingState = onboardingState,
                    embedUrl = embedUrl,
                    activity = activity,
                    tag = tag,
                    onOnboardingDismissed = onOnboardingDismissed,
                    scaffoldViewModel = scaffoldViewModel,
                    viewModel = viewModel,
                    odpOnboardingType = odpOnboardingType,
                ),
            )

            OnboardingCondensedScreen(
                modifier = modifier,
            )

            // This overrides the graph-level default for this destination only: the drawer starts
            // half expanded.
            ConfigureDrawer(
                scaffoldViewModel = scaffoldViewModel,
                dismissible = false,
                defaultValue = GustoBottomSheetValue.HalfExpanded,
            )

            // The when is used as an argument, so it must cover every onboarding type. Adding a
            // type fails to compile until it is handled here.
            CloseDrawer(
                scaffoldViewModel = scaffoldViewModel,
                when (odpOnboardingType) {
                    // The eager and close-by types share one drawer with Clair info and privacy
                    // policy actions. EWANone gets a drawer with no callbacks.
                    OdpOnboardingType.EWAEager, OdpOnboardingType.EWACloseBy -> CondensedOnboardingDrawerEager(
                        onClairInfo = ClairInfoDrawerOpener(scaffoldViewModel, earnedWageAccessAnalytics),
                        onPrivacyPolicy = OpenPrivacyPolicyAction(onboardingUI, context),
                    )

                    OdpOnboardingType.EWANone -> CondensedOnboardingDrawerNoBenefit
                },
            )
        }
    }
}
