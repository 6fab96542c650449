package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.toRoute
import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.GustoToolbarState
import com.telmedor.compose.error.PainterErrorLayout
import com.telmedor.compose.error.config.ErrorActionConfig
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.compose.xxxLargePadding
import com.telmedor.externalaccount.ui.ExternalPaymentMethodEntryScreen
import com.telmedor.externalaccount.vm.ExternalPaymentMethodEntryScreenViewModelImpl
import com.telmedor.externalaccount.vm.ExternalPaymentMethodEntryScreenViewModelState
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.connectedAccounts.view.AddCardDetailsScreen
import com.telmedor.money.banking.connectedAccounts.view.AddCardSuccessScreen
import com.telmedor.money.banking.connectedAccounts.view.AddCardPromptScreen
import com.telmedor.money.banking.connectedAccounts.vm.AddExternalDebitCardViewModel
import com.telmedor.money.banking.di.ExternalPaymentViewModelForOnboardingDependencies
import com.telmedor.money.banking.directDeposit.domain.variant.isDdAttachTreatment
import com.telmedor.money.banking.directDeposit.view.screens.DepositToExternalAccountSelectionScreen
import com.telmedor.money.banking.directDeposit.view.screens.DepositToSpendingSelectionScreen
import com.telmedor.money.banking.directDeposit.view.screens.PayDistributionScreen
import com.telmedor.money.banking.directDeposit.view.v2.screens.CustomizeAmountsScreen
import com.telmedor.money.banking.directDeposit.view.v2.screens.CustomizeAmountsUIState
import com.telmedor.money.banking.directDeposit.view.v2.screens.ExternalAccountInfo
import com.telmedor.money.banking.directDeposit.view.v2.screens.ReviewPaycheckPlanScreen
import com.telmedor.money.banking.directDeposit.vm.DepositToSpendingSelectionScreenViewModelImpl
import com.telmedor.money.banking.domain.entities.GenericMutationState
import com.telmedor.money.banking.domain.entities.accounts.wallet.WalletBankAccount
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.odpExternalAccountOnboardingNavGraph
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel
import com.telmedor.money.neo.R
import com.telmedor.money.neo.analytics.PayDistributionAnalytics
import com.telmedor.money.neo.paycheckConfig.simplified.StepUpCallback
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.PayDistributionNavigationViewModelState.CachedContentAvailable
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.PayDistributionNavigationViewModelState.LoadingWalletBankAccounts
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.PayDistributionNavigationViewModelState.NavigationStartPointDetermined
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.PayDistributionNavigationViewModelState.WalletBankAccountLoadError
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.PayDistributionRoute.AddBankAccountOptionSelection
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.PayDistributionRoute.AddExternalCard
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.PayDistributionRoute.CustomizeAmounts
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.PayDistributionRoute.DepositToExternalPercentSelection
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.PayDistributionRoute.DepositToSpendingSelection
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.PayDistributionRoute.DetermineStartPoint
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.PayDistributionRoute.DistributionOverview
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.PayDistributionRoute.ExternalAccountWorkEligibility
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.PayDistributionRoute.Finish
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.PayDistributionRoute.ManualAccountEntry
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.PayDistributionRoute.PromptToAddExternalCard
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.PayDistributionRoute.ReviewPaycheckPlan
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.PayDistributionRoute.SuccessAddingExternalCard
import com.telmedor.money.neo.paycheckConfig.simplified.viewModel.PaycheckDestinationSelection
import com.telmedor.money.neo.paycheckConfig.simplified.viewModel.PaycheckSetupNavigationViewModel
import com.telmedor.plaid.domain.model.MemberPaymentMethodPlaidInfo
import com.telmedor.plaid.view.addbankaccount.AddBankAccountOptionSelectionScreen
import com.telmedor.plaid.view.addbankaccount.action.AddBankOptionSelectionScreenUserAction
import com.telmedor.plaid.view.addbankaccount.navigation.AddBankAccountOptionSelectionNavigation
import com.plaid.link.FastOpenPlaidLink
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.collectLatest

/**
 * Pay distribution navigation graph
 */

private const val TAG = "PayDistributionNavGraph"

@Suppress("LongMethod")
fun NavGraphBuilder.payDistributionNavGraph(
    scaffold: GustoScaffoldViewModel,
    navController: NavHostController,
    viewModel: PayDistributionNavigationViewModel,
    paycheckSetupViewModel: PaycheckSetupNavigationViewModel,
    earnedWageAccessViewModel: EarnedWageAccessOnboardingViewModel,
    spendingOnboardingViewModel: SpendingOnboardingFlowViewModel,
    analytics: PayDistributionAnalytics,
    snackbars: List<StatusSnackbarUI>,
    presentStepUpChallenge: (StepUpCallback) -> Unit,
    onDistributionComplete: () -> Unit
) {
    navigation<PayDistributionRoute.Graph>(
        startDestination = DetermineStartPoint()
    ) {
        // Shared step for most screens. It asks the route it is leaving for the next route, using
        // the current view model state. Each caller passes a copy of its route carrying the user's
        // choice, such as isFullPaycheckToSpending or addExternalCard, and that copy is what
        // decides the branch.
        fun NavHostController.determineNextRouteAndNavigate(
            fromRoute: PayDistributionRoute,
            navOptions: NavOptionsBuilder.() -> Unit = {},
        ) {
            Log.d(TAG, "payDistributionNavGraphDebug determineNextRouteAndNavigate fromRoute = $fromRoute")

            // Limits that are not loaded yet or failed to load count as "cannot add a card". That
            // branch is then never offered.
            val canAddNewDebitCard = viewModel.externalDebitLimitations.value?.getOrNull()?.canAddNewDebitCard ?: false
            val nextRoute = fromRoute.nextRoute(
                isExternalAccountAvailable = viewModel.isExternalAccountAvailable,
                canAddNewDebitCard = canAddNewDebitCard,
                memberPaymentMethodInfo = viewModel.memberPaymentMethodPlaidInfo.value
                    ?: MemberPaymentMethodPlaidInfo.noOpMemberPaymentMethodPlaidInfo(),
                isEligibleForOdpExternalAccount = paycheckSetupViewModel.isEligibleForOdpExternalAccount.value == true &&
                    viewModel.isExternalAccountAvailable,
                isDdAttachTreatment = paycheckSetupViewModel.ddAttachVariant.value.isDdAttachTreatment()
            )

            // A null next route means the current screen is the end of its branch for these
            // inputs, so nothing happens and the user stays where they are.
            if (nextRoute != null) {
                Log.d(TAG, "payDistributionNavGraphDebug determineNextRouteAndNavigate nextRoute = $nextRoute")
                // Finish is never pushed onto the back stack from here. It ends the flow through
                // onDistributionComplete, and the caller decides what happens next.
                if (nextRoute is Finish) {
                    onDistributionComplete()
                } else {
                    // IllegalArgumentException from navigate is caught, reported at ERROR severity
                    // and otherwise ignored, so the user stays on the current screen instead of
                    // the app crashing. Other exception types still propagate.
                    try {
                        navigate(nextRoute, navOptions)
                    } catch (e: IllegalArgumentException) {
                        Log.notifyException(
                            e,
                            Log.Severity.ERROR,
                            "navigate($nextRoute) failed — likely process-death race; degrading gracefully"
                        )
                    }
                }
            }
        }

        composable<DetermineStartPoint> { currentBackStackEntry ->
            val currentRoute = currentBackStackEntry.toRoute<DetermineStartPoint>()
            LaunchedOnce {
                viewModel.loadStartPoint()
            }
            val state by viewModel.state.collectAsStateWithLifecycle()

            LaunchedEffect(Unit) {
                viewModel.state.collect { loadState ->
                    when (loadState) {
                        is CachedContentAvailable -> {
                            Log.ddInfoLog(
                                TAG,
                                "PayDistributionNavGraph | Determine Start Point: Cached content available"
                            )
                            // Navigate from existing cached data
                            navController.determineNextRouteAndNavigate(currentRoute)
                        }

                        is NavigationStartPointDetermined -> {
                            Log.ddInfoLog(
                                TAG,
                                "PayDistributionNavGraph | Determine Start Point: Start point determined"
                            )
                            // Navigate from start point
                            val startPoint = loadState.startPoint
                            // When the start point is Finish, the whole pay distribution graph,
                            // including this loader, is removed. Back then cannot return into the
                            // flow.
                            navController.navigate(startPoint) {
                                if (startPoint is Finish) {
                                    popUpTo(PayDistributionRoute.Graph) { inclusive = true }
                                }
                            }
                        }

                        else -> {
                            // Do nothing and wait for the data to get loaded
                        }
                    }
                }
            }

            Log.ddInfoLog("PayDistribution", "Composing route : PayDistributionRoute.DetermineStartPoint")

            // Every state other than the load error shows the loader, including the two that
            // trigger navigation above. The loader stays visible until the navigation takes
            // effect.
            Crossfade(targetState = state, label = "load_cross_fade") { loadState ->
                Log.d(TAG, "payDistributionNavGraphDebug with state: $loadState")
                when (loadState) {
                    is WalletBankAccountLoadError -> {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = mediumPadding()),
                            contentAlignment = Alignment.Center
                        ) {
                            // Retry calls getNecessaryData, not loadStartPoint, so loadStartPoint
                            // does not run again from here.
                            PainterErrorLayout(
                                errorAction = ErrorActionConfig { viewModel.getNecessaryData() }
                            )
                        }
                    }

                    else -> {
                        GustoLoadingScreen()
                    }
                }
            }
        }

        composable<DepositToSpendingSelection> { currentBackStackEntry ->
            val currentRoute = currentBackStackEntry.toRoute<DepositToSpendingSelection>()
            val context = LocalContext.current
            LaunchedOnce {
                scaffold.updateToolbar {
                    GustoToolbarState(
                        isVisible = true,
                        title = context.getString(R.string.pay_toolbar_title),
                        canGoBack = true,
                        showClose = false
                    )
                }
            }
            Log.ddInfoLog("PayDistribution", "Composing route : PayDistributionRoute.DepositToSpendingSelection")
            val depositToSpendingSelectionScreenViewModel: DepositToSpendingSelectionScreenViewModelImpl =
                hiltViewModel()
            // The full-paycheck success is consumed first, then the route is re-evaluated with the
            // choice recorded on a copy of the route.
            val onFullPaycheckSelected = {
                depositToSpendingSelectionScreenViewModel.consumeFullPaycheckDepositSuccess()
                navController.determineNextRouteAndNavigate(currentRoute.copy(isFullPaycheckToSpending = true))
            }

            DepositToSpendingSelectionScreen(
                viewModel = depositToSpendingSelectionScreenViewModel,
                events = depositToSpendingSelectionEvents(analytics),
                onFullPaycheckSelected = onFullPaycheckSelected,
                onSplitCheckSelected = {
                    navController.determineNextRouteAndNavigate(currentRoute.copy(isFullPaycheckToSpending = false))
                }
            )
        }

        composable<AddBankAccountOptionSelection> { currentBackStackEntry ->
            val currentRoute = currentBackStackEntry.toRoute<AddBankAccountOptionSelection>()
            val context = LocalContext.current
            LaunchedOnce {
                scaffold.updateToolbar {
                    GustoToolbarState(
                        isVisible = true,
                        canGoBack = true,
                        title = context.getString(R.string.pay_toolbar_title),
                        showClose = false
                    )
                }
            }

            // The launcher is registered during composition, so the Plaid result comes back
            // through this callback even after the other activity returns. The result is tagged
            // with this route's companyMemberId.
            val launcher = rememberLauncherForActivityResult(
                contract = FastOpenPlaidLink()
            ) { result ->
                viewModel.onAddBankOptionSelectionScreenUserAction(
                    AddBankOptionSelectionScreenUserAction.OnPlaidLinkResult(
                        result,
                        currentRoute.companyMemberId,
                        isForOnboardingV2 = false
                    )
                )
            }

            val postPlaidIntentState by viewModel.postPlaidIntent.collectAsStateWithLifecycle()

            // The effect reruns for every change in post-Plaid intent state, including the initial
            // value when the screen is first composed.
            LaunchedEffect(postPlaidIntentState) {
                handlePostPlaidIntent(
                    viewModel = viewModel,
                    postPlaidIntentState = postPlaidIntentState,
                    currentRoute = currentRoute,
                    paycheckSetupViewModel = paycheckSetupViewModel,
                    onDistributionComplete = onDistributionComplete,
                    navController = navController
                )
            }

            val lifecycleOwner = LocalLifecycleOwner.current

            LaunchedEffect(viewModel.addBankAccountScreenNavigationEvents) {
                // CREATED keeps collection running while this screen is stopped, for example while
                // the Plaid activity is in front. Events emitted then are still handled, and
                // collection only ends when the lifecycle is destroyed. collectLatest cancels an
                // unfinished handler when a newer event arrives.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.addBankAccountScreenNavigationEvents.collectLatest { event ->
                        when (event) {
                            AddBankAccountOptionSelectionNavigation.PopBackStack -> navController.popBackStack()
                            AddBankAccountOptionSelectionNavigation.AddPlaidBank -> {
                                launchPlaidForPayDistribution(
                                    context = context,
                                    viewModel = viewModel,
                                    currentRoute = currentRoute,
                                    paycheckSetupViewModel = paycheckSetupViewModel,
                                    onDistributionComplete = onDistributionComplete,
                                    navController = navController,
                                    launcher = launcher
                                )
                            }

                            is AddBankAccountOptionSelectionNavigation.AddManualBank -> {
                                navController.navigate(ManualAccountEntry(allowSkip = event.allowSkip))
                            }

                            is AddBankAccountOptionSelectionNavigation.NavigateExternalAccountEligibility -> {
                                // The company member id comes from this route, not from the event.
                                navController.navigate(
                                    ExternalAccountWorkEligibility(
                                        externalAccountEnum = event.externalAccountEnum,
                                        token = event.token,
                                        companyMemberId = currentRoute.companyMemberId
                                    )
                                )
                            }

                            AddBankAccountOptionSelectionNavigation.TellUsMore -> {
                                launchTellUsMore(context, viewModel)
                            }

                            is AddBankAccountOptionSelectionNavigation.NavigatePayDistribution -> navController.navigate(
                                DistributionOverview
                            )
                        }
                    }
                }
            }

            AddBankAccountOptionSelectionScreen(
                viewModel = viewModel,
                companyMemberId = currentRoute.companyMemberId,
                plaidToken = currentRoute.plaidToken,
                events = addBankAccountOptionSelectionEvents(analytics),
            )
        }

        composable<DepositToExternalPercentSelection> { currentBackStackEntry ->
            val currentRoute = currentBackStackEntry.toRoute<DepositToExternalPercentSelection>()
            val context = LocalContext.current
            LaunchedOnce {
                scaffold.updateToolbar {
                    GustoToolbarState(
                        isVisible = true,
                        canGoBack = true,
                        title = context.getString(R.string.pay_toolbar_title),
                        showClose = false
                    )
                }
            }
            Log.ddInfoLog(
                "PayDistribution",
                "Composing route : PayDistributionRoute.DepositToExternalPercentSelection"
            )
            DepositToExternalAccountSelectionScreen(
                events = depositToExternalAccountSelectionEvents(analytics),
                onPercentSelected = { externalAccountPercentage ->
                    viewModel.applySelection(externalAccountPercentage)
                    navController.determineNextRouteAndNavigate(currentRoute)
                }
            )
        }

        composable<ManualAccountEntry> { currentBackStackEntry ->
            Log.ddInfoLog("PayDistribution", "Composing route : PayDistributionRoute.ManualAccountEntry")

            val currentRoute = currentBackStackEntry.toRoute<ManualAccountEntry>()
            val context = LocalContext.current
            LaunchedOnce {
                scaffold.updateToolbar {
                    GustoToolbarState(
                        isVisible = true,
                        canGoBack = true,
                        title = context.getString(R.string.pay_toolbar_title),
                        showClose = false
                    )
                }
            }

            // LocalContext must be the Activity itself here. A wrapped context fails this cast.
            val dependencies = EntryPointAccessors.fromActivity(
                context as Activity,
                ExternalPaymentViewModelForOnboardingDependencies::class.java
            )
            // The view model is built through an assisted factory, using use cases taken from the
            // activity's entry point rather than injected directly.
            val externalPaymentMethodEntryViewModel: ExternalPaymentMethodEntryScreenViewModelImpl =
                hiltViewModel<ExternalPaymentMethodEntryScreenViewModelImpl, ExternalPaymentMethodEntryScreenViewModelImpl.Factory> { factory ->
                    factory.create(
                        employeeIsPaidByCheckUseCase = dependencies.employeeIsPaidByCheckUseCaseForOnboarding,
                        employeePaymentMethodsUseCase = dependencies.employeePaymentMethodsUseCaseForOnboarding,
                        addPaymentMethodUseCase = dependencies.addPaymentMethodUseCaseForOnboarding(),
                        updatePaymentMethodUseCase = dependencies.updatePaymentMethodUseCaseForOnboarding()
                    )
                }
            val externalPaymentState by externalPaymentMethodEntryViewModel.state.collectAsStateWithLifecycle()

            // Keyed on the state value, so each distinct state is handled once. The same value
            // emitted again does not rerun the handler.
            LaunchedEffect(externalPaymentState) {
                when (externalPaymentState) {
                    is ExternalPaymentMethodEntryScreenViewModelState.GotResult -> {
                        viewModel.setCompanyMemberId()
                    }

                    is ExternalPaymentMethodEntryScreenViewModelState.AddExternalAccountSuccess -> {
                        // After a new external account is added, members eligible for earned wage
                        // access continue to the work eligibility step. Everyone else goes to the
                        // overview with DetermineStartPoint and everything above it removed, so
                        // back cannot reach the entry forms.
                        if (currentRoute.isEligibleForEarnedWageAccess) {
                            navController.navigate(ExternalAccountWorkEligibility())
                        } else {
                            paycheckSetupViewModel.setIsOnGetPaidWeeklyScreen()
                            navController.navigate(DistributionOverview) {
                                popUpTo(DetermineStartPoint()) {
                                    inclusive = true
                                }
                            }
                        }
                    }

                    is ExternalPaymentMethodEntryScreenViewModelState.UpdateExternalAccountSuccess -> {
                        // A null value counts as false. When coming from the external selection
                        // screen, the limits and accounts are refreshed before the overview shows
                        // them. Otherwise the user still has to pick a percentage.
                        if (paycheckSetupViewModel.isOnExternalSelectionScreen.value == true) {
                            viewModel.setExternalPercentTowardLimits()
                            viewModel.getWalletBankAccounts()
                            paycheckSetupViewModel.setIsOnGetPaidWeeklyScreen()
                            navController.navigate(DistributionOverview) {
                                popUpTo(DetermineStartPoint()) {
                                    inclusive = true
                                }
                            }
                        } else {
                            navController.navigate(DepositToExternalPercentSelection)
                        }
                    }

                    else -> Unit
                }
            }
            ExternalPaymentMethodEntryScreen(
                outerViewModel = externalPaymentMethodEntryViewModel,
                scaffoldViewModel = scaffold,
                events = externalPaymentMethodEntryEvents(analytics),
            )
        }

        composable<PromptToAddExternalCard> { currentBackStackEntry ->
            Log.ddInfoLog("PayDistribution", "Composing route : PayDistributionRoute.PromptToAddExternalCard")
            val currentRoute = currentBackStackEntry.toRoute<PromptToAddExternalCard>()
            val context = LocalContext.current
            LaunchedOnce {
                analytics.viewExternalCardPrompt()
                scaffold.updateToolbar {
                    GustoToolbarState(
                        isVisible = true,
                        canGoBack = true,
                        title = context.getString(R.string.pay_toolbar_title),
                        showClose = false
                    )
                }
            }

            // Back presses are swallowed only while the full paycheck is being autofunded to
            // spending. Otherwise back behaves normally.
            BackHandler(enabled = currentRoute.isAutofundingFullPaycheckToSpending) {
                // Consume back presses while the full paycheck is autofunded to spending
            }

            val walletBankAccountsState by viewModel.instantTransferFees.collectAsStateWithLifecycle()
            // A null percentage covers fees that are not loaded yet, failed to load, or have no
            // percentage. All of these show the error layout, whose retry calls
            // getExternalDebitLimitations.
            when (val percentage = walletBankAccountsState?.getOrNull()?.percentage) {
                null -> {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = mediumPadding()),
                        contentAlignment = Alignment.Center
                    ) {
                        PainterErrorLayout(
                            errorAction = ErrorActionConfig { viewModel.getExternalDebitLimitations() }
                        )
                    }
                }

                else -> {
                    AddCardPromptScreen(
                        feePercentage = percentage,
                        onAddCardClicked = {
                            analytics.tapExternalCardPromptAdd()
                            navController.determineNextRouteAndNavigate(
                                currentRoute.copy(
                                    isAutofundingFullPaycheckToSpending =
                                    currentRoute.isAutofundingFullPaycheckToSpending,
                                    addExternalCard = true
                                )
                            )
                        },
                        onSkipClicked = {
                            analytics.tapExternalCardPromptLater()
                            navController.determineNextRouteAndNavigate(
                                currentRoute.copy(
                                    isAutofundingFullPaycheckToSpending =
                                    currentRoute.isAutofundingFullPaycheckToSpending,
                                    addExternalCard = false
                                )
                            )
                        }
                    )
                }
            }
        }

        composable<AddExternalCard> { currentBackStackEntry ->
            val context = LocalContext.current
            val currentRoute = currentBackStackEntry.toRoute<AddExternalCard>()
            LaunchedOnce {
                scaffold.updateToolbar {
                    GustoToolbarState(
                        isVisible = true,
                        canGoBack = true,
                        title = context.getString(R.string.pay_toolbar_title),
                        showClose = false
                    )
                }
            }
            Log.ddInfoLog("PayDistribution", "Composing route : PayDistributionRoute.AddExternalCard")
            val addExternalDebitCardViewModel = hiltViewModel<AddExternalDebitCardViewModel>()
            AddCardDetailsScreen(
                viewModel = addExternalDebitCardViewModel,
                headerText = stringResource(id = R.string.add_card_nemo_header),
                events = addCardDetailsEvents(),
                onSuccess = { successState ->
                    addExternalDebitCardViewModel.consumeSuccessState()
                    navController.determineNextRouteAndNavigate(
                        currentRoute.copy(nickname = successState.nickname)
                    )
                }
            )
        }

        composable<SuccessAddingExternalCard> { currentBackStackEntry ->
            val context = LocalContext.current

            val currentRoute = currentBackStackEntry.toRoute<SuccessAddingExternalCard>()

            LaunchedOnce {
                analytics.viewExternalCardAddSuccess()
                scaffold.updateToolbar {
                    GustoToolbarState(
                        isVisible = true,
                        canGoBack = true,
                        title = context.getString(R.string.pay_toolbar_title),
                        showClose = false
                    )
                }
            }

            // Back is always consumed on this screen, so Continue is the only way forward.
            BackHandler(enabled = true) {
                // Capture backpress if user successfully adds a card
            }

            AddCardSuccessScreen(
                cardNickname = currentRoute.name,
                onContinue = {
                    analytics.tapExternalCardAddSuccessContinue()
                    navController.determineNextRouteAndNavigate(currentRoute)
                }
            )
        }

        composable<ReviewPaycheckPlan> { currentBackStackEntry ->
            val currentRoute = currentBackStackEntry.toRoute<ReviewPaycheckPlan>()
            val context = LocalContext.current
            LaunchedOnce {
                // showClose is not set here, so GustoToolbarState's default applies.
                scaffold.updateToolbar {
                    GustoToolbarState(
                        isVisible = true,
                        canGoBack = true,
                        title = context.getString(R.string.pay_toolbar_title),
                    )
                }
                analytics.viewReviewPaycheckPlan()
            }
            Log.ddInfoLog("PayDistribution", "Composing route : PayDistributionRoute.ReviewPaycheckPlan")
            val walletAccounts by viewModel.walletBankAccounts.collectAsStateWithLifecycle()
            val pluginInfo by viewModel.memberPaymentMethodPlaidInfo.collectAsStateWithLifecycle()
            val saveResult by viewModel.hubSaveResult.collectAsStateWithLifecycle()
            val ddAttachVariant by paycheckSetupViewModel.ddAttachVariant.collectAsStateWithLifecycle()
            val destinationSelected by paycheckSetupViewModel.lastDestinationSelected.collectAsStateWithLifecycle()
            val customizeAmountsExternalPercent by viewModel.customizeAmounts.committedExternalPercent.collectAsStateWithLifecycle()

            // The UI state is rebuilt only when one of these five values changes.
            // buildReviewPaycheckPlanData also reads the view model directly, so a change to
            // anything not listed here leaves the screen showing the old state. pluginInfo is
            // deliberately not a key.
            val state = remember(
                walletAccounts,
                saveResult,
                ddAttachVariant,
                destinationSelected,
                customizeAmountsExternalPercent
            ) {
                // A direct deposit path is required only when the last chosen destination is an
                // external account.
                val requiresDD = destinationSelected == PaycheckDestinationSelection.EXTERNAL_ACCOUNT
                val data = viewModel.buildReviewPaycheckPlanData(ddAttachVariant, requiresDirectDepositPath = requiresDD)
                data.toReviewPaycheckPlanUIState()
            }
            LaunchedEffect(saveResult) {
                handleReviewPaycheckPlanSave(
                    currentRoute = currentRoute,
                    viewModel = viewModel,
                    context = context,
                    snackbars = snackbars,
                    saveResult = saveResult,
                    paycheckSetupViewModel = paycheckSetupViewModel,
                    onDistributionComplete = onDistributionComplete,
                    navController = navController
                )
            }

            ReviewPaycheckPlanScreen(
                state = state,
                onSaveClicked = {
                    analytics.tapReviewPaycheckPlanSave(
                        gustoPercentage = state.gustoPercent.rawValue,
                        externalPercentage = if (state.externalAccount == null) {
                            -1
                        } else {
                            state.externalPercent.rawValue
                        }
                    )
                    presentStepUpChallenge(viewModel.stepUpCallbackForReview())
                },
                onEditClicked = {
                    analytics.tapReviewPaycheckPlanEdit()
                    navController.navigate(CustomizeAmounts)
                },
                onAddExternalAccount = {
                    navController.navigate(addExternalBankRoute(pluginInfo))
                },
            )
        }

        composable<CustomizeAmounts> {
            val context = LocalContext.current

            LaunchedOnce {
                scaffold.updateToolbar {
                    GustoToolbarState(
                        isVisible = true,
                        canGoBack = true,
                        title = context.getString(R.string.pay_toolbar_title),
                    )
                }
                // The amounts are hydrated once on entry, before the screen's view analytics
                // event.
                viewModel.customizeAmounts.hydrate()
                analytics.viewCustomizeAmounts()
            }
            Log.ddInfoLog("PayDistribution", "Composing route : PayDistributionRoute.CustomizeAmounts")

            val walletAccounts by viewModel.walletBankAccounts.collectAsStateWithLifecycle()
            val customizeState by viewModel.customizeAmounts.state.collectAsStateWithLifecycle()

            // Only the first ManualEntry and the first Debit account are used, and any further
            // accounts of either type are ignored. A null list leaves both null.
            val externalAccount = walletAccounts?.filterIsInstance<WalletBankAccount.ManualEntry>()?.firstOrNull()
            val gustoAccount = walletAccounts?.filterIsInstance<WalletBankAccount.Debit>()?.firstOrNull()

            // Guard: redirect to ReviewPaycheckPlan if no external account exists.
            if (externalAccount == null) {
                LaunchedEffect(Unit) {
                    val popped = navController.popBackStack(ReviewPaycheckPlan, inclusive = false)
                    if (!popped) {
                        navController.navigate(ReviewPaycheckPlan) {
                            popUpTo(PayDistributionRoute.Graph) { inclusive = true }
                        }
                    }
                }
                // Returning early renders nothing for this destination while the redirect runs.
                return@composable
            }

            val uiState = CustomizeAmountsUIState(
                gustoDebitLastFour = gustoAccount?.accountNumberLast4,
                externalAccount = ExternalAccountInfo(
                    nickname = externalAccount.nickname,
                    lastFour = externalAccount.accountNumberLast4
                ),
                gustoPercentInput = customizeState.gustoPercentInput,
                externalPercentInput = customizeState.externalPercentInput,
                userInteracted = customizeState.userInteracted
            )

            CustomizeAmountsScreen(
                state = uiState,
                onUpdateGustoPercent = viewModel.customizeAmounts::updateGustoPercent,
                onUpdateExternalPercent = viewModel.customizeAmounts::updateExternalPercent,
                onDone = { gustoPercent, externalPercent ->
                    analytics.tapCustomizeAmountsContinue()
                    viewModel.customizeAmounts.commitSelection(gustoPercent, externalPercent)
                    // Return to ReviewPaycheckPlan, popping back to it if it is on the back stack.
                    val popped = navController.popBackStack(ReviewPaycheckPlan, inclusive = false)
                    if (!popped) {
                        // Not on the back stack: navigate to it directly.
                        navController.navigate(ReviewPaycheckPlan) {
                            popUpTo(PayDistributionRoute.Graph)
                            launchSingleTop = true
                        }
                    }
                },
            )
        }

        composable<DistributionOverview> { currentBackStackEntry ->
            val currentRoute = currentBackStackEntry.toRoute<DistributionOverview>()
            val state by viewModel.state.collectAsStateWithLifecycle()
            val allAccounts by viewModel.walletBankAccounts.collectAsStateWithLifecycle()
            // The list is read from the view model only when walletBankAccounts changes. Other
            // changes to the selections do not refresh it.
            val accountsWithDistributionSelections = remember(allAccounts) {
                viewModel.accountsWithDistributionSelections
            }
            val context = LocalContext.current
            LaunchedOnce {
                scaffold.updateToolbar {
                    GustoToolbarState(
                        isVisible = true,
                        title = context.getString(R.string.pay_toolbar_title),
                        showClose = false
                    )
                }
            }

            val shouldNavigateToODP by paycheckSetupViewModel.odpOnboardingLaunchedFromNemo.collectAsStateWithLifecycle()
            // On returning from ODP onboarding with the flag set, the toolbar hidden at launch is
            // shown again. The flag is reset before completing so it cannot trigger a second time.
            LaunchedEffect(shouldNavigateToODP) {
                if (shouldNavigateToODP) {
                    scaffold.updateToolbar { toolbarState -> toolbarState.copy(isVisible = true) }
                    paycheckSetupViewModel.resetODPOnboardingLaunched()
                    onDistributionComplete()
                }
            }

            val savePaySplitResult by viewModel.paySplitResult.collectAsStateWithLifecycle()

            LaunchedEffect(savePaySplitResult) {
                handleOverviewPaySplit(
                    prescribedRoute = currentRoute,
                    viewModel = viewModel,
                    savePaySplitResult = savePaySplitResult,
                    paycheckSetupViewModel = paycheckSetupViewModel,
                    onDistributionComplete = onDistributionComplete,
                    navController = navController
                )
            }

            Log.ddInfoLog("PayDistribution", "Composing route : PayDistributionRoute.DistributionOverview")
            // Eligibility only changes the save button's label. The save action is the same in
            // both cases.
            val isEligibleForOdpExternalAccount = paycheckSetupViewModel.isEligibleForOdpExternalAccount
                .collectAsStateWithLifecycle().value == true &&
                viewModel.isExternalAccountAvailable

            // Retry here calls getPaymentEligibleAccounts rather than the loader used by
            // DetermineStartPoint.
            if (state is WalletBankAccountLoadError) {
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val modifier = Modifier
                        .padding(vertical = xxxLargePadding(), horizontal = mediumPadding())
                    PainterErrorLayout(
                        modifier = modifier,
                        errorAction = ErrorActionConfig { viewModel.getPaymentEligibleAccounts() }
                    )
                }
            } else {
                val isLoadingWalletBankAccounts = state is LoadingWalletBankAccounts
                val isSaving = savePaySplitResult is GenericMutationState.Loading
                PayDistributionScreen(
                    isLoadingWalletBankAccounts = isLoadingWalletBankAccounts,
                    isSaving = isSaving,
                    accountsWithDistributionSelections = accountsWithDistributionSelections,
                    events = payDistributionScreenEvents(
                        analytics = analytics,
                        accountsWithDistributionSelections = accountsWithDistributionSelections,
                    ),
                    saveButtonLabel = if (isEligibleForOdpExternalAccount) {
                        com.telmedor.money.banking.R.string.pay_setup_distribution_save_and_continue
                    } else {
                        com.telmedor.money.banking.R.string.common_save
                    },
                    onSaveOrContinue = { presentStepUpChallenge(viewModel.stepUpCallbackForCustomize()) },
                )
            }
        }

        odpExternalAccountOnboardingNavGraph<PayDistributionRoute.ExternalAccountODPOnboarding>(
            earnedWageAccessViewModel = earnedWageAccessViewModel,
            onLaunchODPOnboarding = {
                scaffold.updateToolbar { state -> state.copy(isVisible = false) }
                paycheckSetupViewModel.setODPOnboardingLaunched()
            },
            entryPoint = ClairEntryPoint.NEMO_EXTERNAL_PERMANENT,
            nestedNavController = navController,
            onDecline = {
                scaffold.updateToolbar { state -> state.copy(isVisible = true) }
                paycheckSetupViewModel.resetODPOnboardingLaunched()
                onDistributionComplete()
            },
            onClose = {
                paycheckSetupViewModel.resetODPOnboardingLaunched()
                onDistributionComplete()
                true
            },
            spendingOnboardingViewModel = spendingOnboardingViewModel,
        )
    }
}

/**
 * Computes the add bank route based on plugin info.
 * - Returns AddBankAccountOptionSelection if eligible for Plaid integration
 * - Returns ManualAccountEntry otherwise
 */
private fun addExternalBankRoute(pluginInfo: MemberPaymentMethodPlaidInfo?): PayDistributionRoute {
    // Routes to the Plaid option selection only when the member is eligible for Plaid. Null info
    // falls back to manual entry. A missing token is passed on as an empty string instead of
    // blocking the route.
    return if (pluginInfo?.eligibleForPlaidIntegration() == true) {
        val token = pluginInfo.getToken() ?: ""
        AddBankAccountOptionSelection(
            companyMemberId = pluginInfo.companyMemberId,
            plaidToken = token,
            eligibilityVariant = "undefined"
        )
    } else {
        ManualAccountEntry(false)
    }
}
