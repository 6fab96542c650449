/*
 * Registers the nested pay distribution navigation graph. A start destination loads data and picks
 * the first screen. Other screens split pay between spending and an external account, add a bank
 * account through Plaid Link or manual entry, add a debit card, customize and review percentages,
 * save the plan and run an ODP onboarding subgraph. Each screen builds a copy of its route with
 * outcome flags and passes it to determineNextRouteAndNavigate. That method asks the route's
 * nextRoute for the next destination, then either navigates or calls onDistributionComplete. All
 * destinations share the same two navigation view models, so loaded accounts, fees, committed
 * percentages and save results carry across screens.
 */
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
import com.telmedor.experimentlab.ExperimentVariant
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
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.PayDistributionNavigationViewModelState.LoadingWalletBankAccounts
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.PayDistributionNavigationViewModelState.WalletBankAccountLoadError
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.PayDistributionRoute.AddBankAccountOptionSelection
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.PayDistributionRoute.AddExternalCard
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.PayDistributionRoute.CustomizeAmounts
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.PayDistributionRoute.DepositToExternalPercentSelection
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.PayDistributionRoute.DepositToSpendingSelection
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.PayDistributionRoute.DetermineStartPoint
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.PayDistributionRoute.DistributionOverview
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

/**
 * Adds every pay distribution destination under PayDistributionRoute.Graph. The graph keeps no
 * state of its own: view models, analytics and callbacks all come from the caller. snackbars is a
 * mutable list handed to the review screen's save handling. presentStepUpChallenge is called
 * instead of saving directly, and receives a callback object built around viewModel.
 */
@Suppress("LongMethod")
fun NavGraphBuilder.payDistributionNavGraph(
    scaffold: GustoScaffoldViewModel,
    navController: NavHostController,
    viewModel: PayDistributionNavigationViewModel,
    paycheckSetupViewModel: PaycheckSetupNavigationViewModel,
    earnedWageAccessViewModel: EarnedWageAccessOnboardingViewModel,
    spendingOnboardingViewModel: SpendingOnboardingFlowViewModel,
    analytics: PayDistributionAnalytics,
    snackbars: MutableList<StatusSnackbarUI>,
    presentStepUpChallenge: (StepUpCallback) -> Unit,
    onDistributionComplete: () -> Unit
) {
    // Because DetermineStartPoint() is the start destination, entering the graph begins on the
    // loading route, which chooses the first real screen rather than a fixed one.
    navigation<PayDistributionRoute.Graph>(
        startDestination = DetermineStartPoint()
    ) {
        // Local shorthand so a destination only passes its own route and optional nav options. It
        // binds the graph's two view models and completion callback to the top-level function and
        // supplies the receiver as the nav controller. It is declared inside the navigation block
        // so it can capture the outer parameters.
        fun NavHostController.determineNextRouteAndNavigate(
            fromRoute: PayDistributionRoute,
            navOptions: NavOptionsBuilder.() -> Unit = {},
        ) = determineNextRouteAndNavigate(viewModel, paycheckSetupViewModel, onDistributionComplete, this, fromRoute, navOptions)

        // Loading destination. It starts the data load, shows either a loading screen or a
        // retryable error, and runs navigateToStartPoint to move on to the first screen.
        composable<DetermineStartPoint> { currentBackStackEntry ->
            val currentRoute = currentBackStackEntry.toRoute<DetermineStartPoint>()
            LaunchedOnce {
                // LaunchedOnce keeps this load call out of ordinary recomposition. The state flow
                // below reflects its progress.
                viewModel.getNecessaryData()
            }
            val state by viewModel.state.collectAsStateWithLifecycle()

            // Keyed on Unit, this effect starts when the destination enters composition and is not
            // restarted by changes in state. navigateToStartPoint gets the same view models and
            // route as every later navigation step.
            LaunchedEffect(Unit) {
                navigateToStartPoint(viewModel, paycheckSetupViewModel, navController, currentRoute, onDistributionComplete)
            }

            Log.ddInfoLog("PayDistribution", "Composing route : PayDistributionRoute.DetermineStartPoint")

            // Only WalletBankAccountLoadError gets its own layout. Every other state, including a
            // finished load, shows the loading screen for as long as this destination stays on
            // screen.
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
                            // Retry calls getNecessaryData again, the same load started by the
                            // LaunchedOnce block above.
                            PainterErrorLayout(
                                errorActionConfig = ErrorActionConfig { viewModel.getNecessaryData() }
                            )
                        }
                    }

                    else -> {
                        GustoLoadingScreen()
                    }
                }
            }
        }

        // First choice screen: send the whole paycheck to spending, or continue to choose another
        // split. The two outcomes differ only in the isAutofundingFullPaycheckToSpending flag on
        // the route copy.
        composable<DepositToSpendingSelection> { currentBackStackEntry ->
            val currentRoute = currentBackStackEntry.toRoute<DepositToSpendingSelection>()
            val context = LocalContext.current
            LaunchedOnce {
                // The toolbar is set once per entry: a visible title with back but no close
                // button. Most destinations below repeat this pattern.
                scaffold.updateToolbar {
                    GustoToolbarState(
                        visible = true,
                        title = context.getString(R.string.pay_toolbar_title),
                        backVisible = true,
                        closeVisible = false
                    )
                }
            }
            Log.ddInfoLog("PayDistribution", "Composing route : PayDistributionRoute.DepositToSpendingSelection")
            // hiltViewModel scopes this view model to the back stack entry, so it lives only as
            // long as this destination.
            val depositToSpendingSelectionScreenViewModel: DepositToSpendingSelectionScreenViewModelImpl =
                hiltViewModel()
            // The screen's full-paycheck success is consumed on its view model before navigating.
            // Navigation then goes on with the flag set to true, so nextRoute can take the
            // full-to-spending branch.
            val onFullPaycheckSelected = {
                depositToSpendingSelectionScreenViewModel.consumeFullPaycheckDepositSuccess()
                navController.determineNextRouteAndNavigate(currentRoute.copy(isAutofundingFullPaycheckToSpending = true))
            }

            // The other-amount path sends a route copy with the flag set to false, so nextRoute
            // chooses among the split screens instead.
            DepositToSpendingSelectionScreen(
                viewModel = depositToSpendingSelectionScreenViewModel,
                eventTracking = DepositToSpendingSelectionEvents(analytics),
                onFullAmountDepositComplete = onFullPaycheckSelected,
                onContinueForOtherAmountSelection = {
                    navController.determineNextRouteAndNavigate(currentRoute.copy(isAutofundingFullPaycheckToSpending = false))
                }
            )
        }

        // Bank-account option selection backed by Plaid Link. Its outcomes come back through the
        // shared view model's postPlaidIntent and addBankAccountScreenNavigationEvents rather than
        // through screen callbacks.
        composable<AddBankAccountOptionSelection> { currentBackStackEntry ->
            val currentRoute = currentBackStackEntry.toRoute<AddBankAccountOptionSelection>()
            val context = LocalContext.current
            LaunchedOnce {
                scaffold.updateToolbar {
                    GustoToolbarState(
                        visible = true,
                        backVisible = true,
                        title = context.getString(R.string.pay_toolbar_title),
                        closeVisible = false
                    )
                }
            }

            // The launcher has to be registered during composition. Its result is wrapped in an
            // OnPlaidLinkResult that carries the route's companyMemberId and launchPlaidDirectly
            // set to false, and goes to the shared view model. The launcher itself is passed to
            // collectNavigationEvents below.
            val launcher = rememberLauncherForActivityResult(
                contract = FastOpenPlaidLink()
            ) { result ->
                viewModel.onAddBankOptionSelectionScreenUserAction(
                    AddBankOptionSelectionScreenUserAction.OnPlaidLinkResult(
                        result,
                        currentRoute.companyMemberId,
                        launchPlaidDirectly = false
                    )
                )
            }

            // Kept as a State object rather than a delegated value so postPlaidIntentEffect can
            // read the latest value itself.
            val postPlaidIntentState = viewModel.postPlaidIntent.collectAsStateWithLifecycle()

            // Keyed on the current intent value: each new post-Plaid intent cancels any running
            // effect and starts postPlaidIntentEffect again. An unchanged value does not restart
            // it.
            LaunchedEffect(postPlaidIntentState.value) {
                postPlaidIntentEffect(
                    viewModel = viewModel,
                    postPlaidIntentDelegate = postPlaidIntentState,
                    currentRoute = currentRoute,
                    paycheckSetupViewModel = paycheckSetupViewModel,
                    onDistributionComplete = onDistributionComplete,
                    navController = navController
                )
            }

            // The lifecycle owner is captured here and passed to collectNavigationEvents, so event
            // collection can follow this destination's lifecycle.
            val lifecycleOwner = LocalLifecycleOwner.current

            // Keyed on the flow instance, not on any value it emits. Collection starts once and
            // restarts only if the view model exposes a different flow object.
            LaunchedEffect(viewModel.addBankAccountScreenNavigationEvents) {
                collectNavigationEvents(
                    lifecycleOwner, viewModel, currentRoute, presentStepUpChallenge, paycheckSetupViewModel,
                    launcher, context, onDistributionComplete, navController,
                )
            }

            // The screen gets the shared graph view model rather than its own, so its user actions
            // reach the same object that receives the Plaid Link results above.
            AddBankAccountOptionSelectionScreen(
                viewModel = viewModel,
                memberId = currentRoute.companyMemberId,
                plaidToken = currentRoute.plaidToken,
                eventTracking = PayDistributionAddBankAccountEvents(analytics),
            )
        }

        // Percentage selection for the external account, with no flow state of its own.
        composable<DepositToExternalPercentSelection> { currentBackStackEntry ->
            val currentRoute = currentBackStackEntry.toRoute<DepositToExternalPercentSelection>()
            val context = LocalContext.current
            LaunchedOnce {
                scaffold.updateToolbar {
                    GustoToolbarState(
                        visible = true,
                        backVisible = true,
                        title = context.getString(R.string.pay_toolbar_title),
                        closeVisible = false
                    )
                }
            }
            Log.ddInfoLog(
                "PayDistribution",
                "Composing route : PayDistributionRoute.DepositToExternalPercentSelection"
            )
            // applySelection runs before navigating, so the chosen percentage is already on the
            // shared view model when the next destination reads it.
            DepositToExternalAccountSelectionScreen(
                eventTracking = PayDistributionExternalAccountEvents(analytics),
                onClickContinue = { externalAccountPercentage ->
                    viewModel.applySelection(externalAccountPercentage)
                    navController.determineNextRouteAndNavigate(currentRoute)
                }
            )
        }

        // Manual bank-account entry. It builds a view model from onboarding-specific use cases and
        // watches that view model's state to know when to move on.
        composable<ManualAccountEntry> { currentBackStackEntry ->
            Log.ddInfoLog("PayDistribution", "Composing route : PayDistributionRoute.ManualAccountEntry")

            val currentRoute = currentBackStackEntry.toRoute<ManualAccountEntry>()
            val context = LocalContext.current
            LaunchedOnce {
                scaffold.updateToolbar {
                    GustoToolbarState(
                        visible = true,
                        backVisible = true,
                        title = context.getString(R.string.pay_toolbar_title),
                        closeVisible = false
                    )
                }
            }

            // LocalContext is cast to Activity. This destination therefore has to be hosted where
            // the composition context is an Activity; any other context fails the cast. The entry
            // point supplies use cases from the activity's Hilt component.
            val dependencies = EntryPointAccessors.fromActivity(
                context as Activity,
                ExternalPaymentViewModelForOnboardingDependencies::class.java
            )
            // The assisted factory lambda only runs when the view model is first created for this
            // back stack entry. Later recompositions reuse the existing instance, so the
            // dependency calls inside do not run again.
            val externalPaymentMethodEntryViewModel: ExternalPaymentMethodEntryScreenViewModelImpl =
                hiltViewModel<ExternalPaymentMethodEntryScreenViewModelImpl, ExternalPaymentMethodEntryScreenViewModelImpl.Factory> { factory ->
                    factory.create(
                        getEmployeeIsPaidByCheck = dependencies.getEmployeeIsPaidByCheckUseCaseForOnboarding(),
                        getEmployeePaymentMethods = dependencies.getEmployeePaymentMethodsUseCaseForOnboarding(),
                        addPaymentMethod = dependencies.addPaymentMethodUseCaseForOnboarding(),
                        updatePaymentMethod = dependencies.updatePaymentMethodUseCaseForOnboarding()
                    )
                }
            // Collected as a State so manualEntrySuccessEffect can read the current value as well
            // as the value that triggered it.
            val externalPaymentState = externalPaymentMethodEntryViewModel.state.collectAsStateWithLifecycle()

            // Restarts on every state change of the entry view model. manualEntrySuccessEffect
            // gets both view models and the route, so it can advance the flow through the shared
            // helpers.
            LaunchedEffect(externalPaymentState.value) {
                manualEntrySuccessEffect(
                    viewModel, externalPaymentMethodEntryViewModel, externalPaymentState, currentRoute,
                    paycheckSetupViewModel, onDistributionComplete, navController,
                )
            }
            ExternalPaymentMethodEntryScreen(
                viewModel = externalPaymentMethodEntryViewModel,
                scaffoldViewModel = scaffold,
                eventTracking = ManualAccountEntryEvents(analytics),
            )
        }

        // Prompt to add an external debit card. It shows the instant-transfer fee percentage, or
        // an error with retry when no percentage is available.
        composable<PromptToAddExternalCard> { currentBackStackEntry ->
            Log.ddInfoLog("PayDistribution", "Composing route : PayDistributionRoute.PromptToAddExternalCard")
            val currentRoute = currentBackStackEntry.toRoute<PromptToAddExternalCard>()
            val context = LocalContext.current
            LaunchedOnce {
                // The view analytics event is logged together with the one-time toolbar setup, not
                // on each recomposition.
                analytics.viewExternalCardPrompt()
                scaffold.updateToolbar {
                    GustoToolbarState(
                        visible = true,
                        backVisible = true,
                        title = context.getString(R.string.pay_toolbar_title),
                        closeVisible = false
                    )
                }
            }

            // Back presses are swallowed only while the full paycheck is routed to spending.
            // Otherwise back navigation behaves normally.
            BackHandler(enabled = currentRoute.isAutofundingFullPaycheckToSpending) {
                // Consume back presses while the full paycheck is autofunded to spending
            }

            // instantTransferFees holds a nullable result. Any null along the chain takes the null
            // branch: no value yet, a failed result, or a null percentage.
            val walletBankAccountsState by viewModel.instantTransferFees.collectAsStateWithLifecycle()
            when (val percentage = walletBankAccountsState?.getOrNull()?.percentage) {
                null -> {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = mediumPadding()),
                        contentAlignment = Alignment.Center
                    ) {
                        // Retry calls getExternalDebitLimitations, not a reload of
                        // instantTransferFees by name. Whatever that call updates must end up in
                        // the instantTransferFees flow for this branch to clear.
                        PainterErrorLayout(
                            errorActionConfig = ErrorActionConfig { viewModel.getExternalDebitLimitations() }
                        )
                    }
                }

                else -> {
                    // Both buttons carry the autofunding flag over unchanged and differ only in
                    // willAddCard: true when the user adds a card, false when they skip. nextRoute
                    // then decides whether the card entry screen comes next.
                    AddCardPromptScreen(
                        feePercentage = percentage,
                        onCTATapped = {
                            analytics.tapExternalCardPromptAdd()
                            navController.determineNextRouteAndNavigate(
                                currentRoute.copy(
                                    isAutofundingFullPaycheckToSpending =
                                    currentRoute.isAutofundingFullPaycheckToSpending,
                                    willAddCard = true
                                )
                            )
                        },
                        onSkipTapped = {
                            analytics.tapExternalCardPromptLater()
                            navController.determineNextRouteAndNavigate(
                                currentRoute.copy(
                                    isAutofundingFullPaycheckToSpending =
                                    currentRoute.isAutofundingFullPaycheckToSpending,
                                    willAddCard = false
                                )
                            )
                        }
                    )
                }
            }
        }

        // Debit card entry. The card nickname from the success state is carried forward on the
        // route.
        composable<AddExternalCard> { currentBackStackEntry ->
            val context = LocalContext.current
            val currentRoute = currentBackStackEntry.toRoute<AddExternalCard>()
            LaunchedOnce {
                scaffold.updateToolbar {
                    GustoToolbarState(
                        visible = true,
                        backVisible = true,
                        title = context.getString(R.string.pay_toolbar_title),
                        closeVisible = false
                    )
                }
            }
            Log.ddInfoLog("PayDistribution", "Composing route : PayDistributionRoute.AddExternalCard")
            val addExternalDebitCardViewModel = hiltViewModel<AddExternalDebitCardViewModel>()
            // consumeSuccessState runs before navigating, so the view model's success state is
            // cleared first. The route copy puts the nickname in nameOfAddedCard, which nextRoute
            // can use for the success screen.
            AddCardDetailsScreen(
                viewModel = addExternalDebitCardViewModel,
                title = stringResource(id = R.string.add_card_nemo_header),
                description = null,
                eventTracking = AddCardDetailsEvents(),
                onCardAdded = { successState ->
                    addExternalDebitCardViewModel.consumeSuccessState()
                    navController.determineNextRouteAndNavigate(
                        currentRoute.copy(nameOfAddedCard = successState.nickname)
                    )
                }
            )
        }

        // Confirmation after a card is added. It shows the route's name and can only be left
        // forward.
        composable<SuccessAddingExternalCard> { currentBackStackEntry ->
            val context = LocalContext.current

            val currentRoute = currentBackStackEntry.toRoute<SuccessAddingExternalCard>()

            LaunchedOnce {
                // The success view event fires together with the one-time toolbar setup.
                analytics.viewExternalCardAddSuccess()
                scaffold.updateToolbar {
                    GustoToolbarState(
                        visible = true,
                        backVisible = true,
                        title = context.getString(R.string.pay_toolbar_title),
                        closeVisible = false
                    )
                }
            }

            // Back is always disabled here. The only way out is the continue button, which goes
            // through determineNextRouteAndNavigate.
            BackHandler(enabled = true) {
                // Capture backpress if user successfully adds a card
            }

            AddCardSuccessScreen(
                accountName = currentRoute.name,
                onNextTapped = {
                    analytics.tapExternalCardAddSuccessContinue()
                    navController.determineNextRouteAndNavigate(currentRoute)
                }
            )
        }

        // Review screen. It combines accounts, the dd-attach variant, the last destination choice
        // and committed percentages into one UI state, and starts the save through a step-up
        // challenge.
        composable<ReviewPaycheckPlan> { currentBackStackEntry ->
            val currentRoute = currentBackStackEntry.toRoute<ReviewPaycheckPlan>()
            val context = LocalContext.current
            LaunchedOnce {
                scaffold.updateToolbar {
                    GustoToolbarState(
                        visible = true,
                        backVisible = true,
                        title = context.getString(R.string.pay_toolbar_title),
                    )
                }
                // The view event is logged after the toolbar update, inside the same one-time
                // block.
                analytics.viewReviewPaycheckPlan()
            }
            Log.ddInfoLog("PayDistribution", "Composing route : PayDistributionRoute.ReviewPaycheckPlan")
            // Every flow below feeds either the remembered UI state or a button callback. Only the
            // flows listed as remember keys trigger a rebuild.
            val walletAccounts by viewModel.walletBankAccounts.collectAsStateWithLifecycle()
            val pluginInfo by viewModel.memberPaymentMethodPlaidInfo.collectAsStateWithLifecycle()
            // saveResultState is kept as a State for handleHubSaveResult, while the delegated
            // saveResult on the next line serves as an effect and remember key.
            val saveResultState = viewModel.hubSaveResult.collectAsStateWithLifecycle()
            val saveResult by saveResultState
            val ddAttachVariant by paycheckSetupViewModel.ddAttachVariant.collectAsStateWithLifecycle()
            val destinationSelected by paycheckSetupViewModel.lastDestinationSelected.collectAsStateWithLifecycle()
            // The committed external percent is read from the customize-amounts holder. After
            // Continue on CustomizeAmounts commits a new value, this screen's state is rebuilt.
            val customizeAmountsExternalPercent by viewModel.customizeAmounts.committedExternalPercent.collectAsStateWithLifecycle()

            // The UI state is rebuilt only when one of these five keys changes. pluginInfo is not
            // a key, so a change there alone does not rebuild the review data.
            val state = remember(
                walletAccounts,
                saveResult,
                ddAttachVariant,
                destinationSelected,
                customizeAmountsExternalPercent
            ) {
                // True only when the last destination chosen was EXTERNAL_ACCOUNT. Any other
                // selection, including null, gives false.
                val requiresDD = destinationSelected == PaycheckDestinationSelection.EXTERNAL_ACCOUNT
                // A variant that has not loaded yet (null) is treated as ExperimentVariant.Off
                // when building the review data.
                val data = viewModel.buildReviewPaycheckPlanData(ddAttachVariant ?: ExperimentVariant.Off, pickedExternalDestination = requiresDD)
                data.toReviewPaycheckPlanUIState()
            }
            // Each new save result restarts handleHubSaveResult. It gets the context and snackbars
            // so it can report the outcome, and the navigation callbacks so it can leave the
            // screen.
            LaunchedEffect(saveResult) {
                handleHubSaveResult(
                    currentRoute = currentRoute,
                    viewModel = viewModel,
                    context = context,
                    snackbars = snackbars,
                    hubSaveResult = saveResultState,
                    paycheckSetupViewModel = paycheckSetupViewModel,
                    onDistributionComplete = onDistributionComplete,
                    navController = navController
                )
            }

            // Save does not persist anything directly. It logs the two percentages and then asks
            // the host to present a step-up challenge, passing a callback built around viewModel.
            ReviewPaycheckPlanScreen(
                uiState = state,
                onSavePressed = {
                    analytics.tapReviewPaycheckPlanSave(
                        percentTowardsGustoDebit = state.gustoPercent.rawValue,
                        percentTowardsExternalAccount = if (state.externalAccount == null) {
                            -1
                        } else {
                            // When the plan has no external account, the analytics external
                            // percent is sent as -1 instead of a percentage. For example, with no
                            // external account the values logged are the state's first percent and
                            // -1.
                            state.externalPercent.rawValue
                        }
                    )
                    presentStepUpChallenge(PayDistributionStepUpCallback(viewModel))
                },
                onEditPressed = {
                    analytics.tapReviewPaycheckPlanEdit()
                    navController.navigate(CustomizeAmounts)
                },
                onAddExternalBankPressed = {
                    navController.navigate(addExternalBankRoute(pluginInfo))
                },
            )
        }

        // Custom split between the Debit wallet account and a manual-entry external account.
        // Continue commits the split and returns to ReviewPaycheckPlan.
        composable<CustomizeAmounts> {
            val context = LocalContext.current

            LaunchedOnce {
                scaffold.updateToolbar {
                    GustoToolbarState(
                        visible = true,
                        backVisible = true,
                        title = context.getString(R.string.pay_toolbar_title),
                    )
                }
                // The customize-amounts holder is reset on every entry to this destination, before
                // the view event is logged.
                viewModel.customizeAmounts.resetForReentry()
                analytics.viewCustomizeAmounts()
            }
            Log.ddInfoLog("PayDistribution", "Composing route : PayDistributionRoute.CustomizeAmounts")

            // Both collections feed the UI state. Only the account list decides whether this
            // screen can render at all.
            val walletAccounts by viewModel.walletBankAccounts.collectAsStateWithLifecycle()
            val customizeState by viewModel.customizeAmounts.state.collectAsStateWithLifecycle()

            // The first ManualEntry account is the external account, and the first Debit account
            // supplies gustoLast4. A null list makes both null.
            val externalAccount = walletAccounts?.filterIsInstance<WalletBankAccount.ManualEntry>()?.firstOrNull()
            val gustoAccount = walletAccounts?.filterIsInstance<WalletBankAccount.Debit>()?.firstOrNull()

            // Guard: redirect to ReviewPaycheckPlan if no external account exists.
            if (externalAccount == null) {
                // Without an external account this destination never renders. It first tries to
                // pop back to an existing ReviewPaycheckPlan entry.
                LaunchedEffect(Unit) {
                    val popped = navController.popBackStack(ReviewPaycheckPlan, inclusive = false)
                    // If ReviewPaycheckPlan is not on the back stack, it is pushed after clearing
                    // everything up to and including the graph root.
                    if (!popped) {
                        navController.navigate(ReviewPaycheckPlan) {
                            popUpTo(PayDistributionRoute.Graph) { inclusive = true }
                        }
                    }
                }
                // Returning here skips building the UI, so the code below can treat
                // externalAccount as non-null.
                return@composable
            }

            // gustoLast4 may be null when no Debit account is present. The external account is
            // always set, because of the guard above.
            val uiState = CustomizeAmountsUIState(
                gustoLast4 = gustoAccount?.accountNumberLast4,
                externalAccount = ExternalAccountInfo(
                    nickname = externalAccount.nickname,
                    last4 = externalAccount.accountNumberLast4
                ),
                gustoPercentInput = customizeState.gustoPercentInput,
                externalPercentInput = customizeState.externalPercentInput,
                userInteracted = customizeState.userInteracted
            )

            // Input changes go straight to the customize-amounts holder through method references.
            // The screen holds no local copy of the percentages.
            CustomizeAmountsScreen(
                uiState = uiState,
                onGustoPercentInputChanged = viewModel.customizeAmounts::onGustoPercentInputChanged,
                onExternalPercentInputChanged = viewModel.customizeAmounts::onExternalPercentInputChanged,
                onContinuePressed = { gustoPercent, externalPercent ->
                    analytics.tapCustomizeAmountsContinue()
                    viewModel.customizeAmounts.commitSelection(gustoPercent, externalPercent)
                    // Return to ReviewPaycheckPlan, popping back to it if it is on the back stack.
                    val popped = navController.popBackStack(ReviewPaycheckPlan, inclusive = false)
                    if (!popped) {
                        // Not on the back stack: navigate to it directly.
                        navController.navigate(ReviewPaycheckPlan) {
                            // Unlike the guard above, this popUpTo is not inclusive, so the graph
                            // root entry stays and ReviewPaycheckPlan is pushed on top of it.
                            popUpTo(PayDistributionRoute.Graph)
                            // launchSingleTop stops a second ReviewPaycheckPlan from stacking if
                            // one is already on top.
                            launchSingleTop = true
                        }
                    }
                },
            )
        }

        // Overview of accounts receiving pay, plus the save action for the split. It also ends the
        // flow after ODP onboarding returns here.
        composable<DistributionOverview> { currentBackStackEntry ->
            val currentRoute = currentBackStackEntry.toRoute<DistributionOverview>()
            val state by viewModel.state.collectAsStateWithLifecycle()
            val allAccounts by viewModel.walletBankAccounts.collectAsStateWithLifecycle()
            // Distribution selections are recomputed from the view model only when the wallet
            // account list changes.
            val accountsWithDistributionSelections = remember(allAccounts) {
                viewModel.getAccountsWithDistributionSelections()
            }
            val context = LocalContext.current
            // Unlike the other destinations, this toolbar sets no backVisible.
            LaunchedOnce {
                scaffold.updateToolbar {
                    GustoToolbarState(
                        visible = true,
                        title = context.getString(R.string.pay_toolbar_title),
                        closeVisible = false
                    )
                }
            }

            // This flag is set by the ODP subgraph's onStart, so it becomes true once onboarding
            // has been launched from this flow.
            val shouldNavigateToODP by paycheckSetupViewModel.odpOnboardingLaunchedFromNemo.collectAsStateWithLifecycle()
            // When the flag is true, the toolbar is made visible again and the flag is reset
            // before onDistributionComplete runs. Resetting first means a later recomposition with
            // the same effect key does not repeat the completion.
            LaunchedEffect(shouldNavigateToODP) {
                if (shouldNavigateToODP) {
                    scaffold.updateToolbar { toolbarState -> toolbarState.copy(visible = true) }
                    paycheckSetupViewModel.resetODPOnboardingLaunched()
                    onDistributionComplete()
                }
            }

            // Kept as a State for splitResultSuccessEffect. The delegated value on the next line
            // is used as the effect key and for isSaving.
            val savePaySplitResultState = viewModel.paySplitResult.collectAsStateWithLifecycle()
            val savePaySplitResult by savePaySplitResultState

            // Restarts on each new pay-split save result, and splitResultSuccessEffect decides
            // whether to move on.
            LaunchedEffect(savePaySplitResult) {
                splitResultSuccessEffect(
                    currentRoute = currentRoute,
                    viewModel = viewModel,
                    splitResultDelegate = savePaySplitResultState,
                    paycheckSetupViewModel = paycheckSetupViewModel,
                    onDistributionComplete = onDistributionComplete,
                    navController = navController
                )
            }

            Log.ddInfoLog("PayDistribution", "Composing route : PayDistributionRoute.DistributionOverview")
            // Needs both conditions: ODP eligibility explicitly true, since null counts as false,
            // and an external account available on the shared view model.
            val isEligibleForOdpExternalAccount = paycheckSetupViewModel.isEligibleForOdpExternalAccount
                .collectAsStateWithLifecycle().value == true &&
                viewModel.isExternalAccountAvailable()

            // On a load error the overview is replaced by a scrollable error layout. Its retry
            // calls getPaymentEligibleAccounts, not getNecessaryData.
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
                        errorActionConfig = ErrorActionConfig { viewModel.getPaymentEligibleAccounts() }
                    )
                }
            } else {
                // Account loading and saving are passed separately, so the screen can show each
                // busy state on its own.
                val isLoadingWalletBankAccounts = state is LoadingWalletBankAccounts
                val isSaving = savePaySplitResult is GenericMutationState.Loading
                // The complete button also goes through a step-up challenge, this time with
                // ApplyPaySplitStepUpCallback built around viewModel.
                PayDistributionScreen(
                    isLoadingAccounts = isLoadingWalletBankAccounts,
                    isSavingDistribution = isSaving,
                    accountsReceivingPay = accountsWithDistributionSelections,
                    eventTracking = PayDistributionOverviewEvents(
                        analytics = analytics,
                        accounts = accountsWithDistributionSelections,
                    ),
                    buttonTextResId = if (isEligibleForOdpExternalAccount) {
                        // With ODP eligibility the button reads save-and-continue, because
                        // nextRoute can then lead on to the ODP upsell. Otherwise it reads plain
                        // save.
                        com.telmedor.money.banking.R.string.pay_setup_distribution_save_and_continue
                    } else {
                        com.telmedor.money.banking.R.string.common_save
                    },
                    onCompleteClick = { presentStepUpChallenge(ApplyPaySplitStepUpCallback(viewModel)) },
                )
            }
        }

        // Nested ODP onboarding graph. onStart hides the toolbar and sets the launched flag that
        // DistributionOverview watches. onDone shows the toolbar again, clears the flag and
        // completes the flow. A dismissal clears the flag, completes the flow and returns true.
        odpExternalAccountOnboardingNavGraph<PayDistributionRoute.ExternalAccountODPOnboarding>(
            earnedWageAccessViewModel = earnedWageAccessViewModel,
            onStart = {
                scaffold.updateToolbar { state -> state.copy(visible = false) }
                paycheckSetupViewModel.setODPOnboardingLaunched()
            },
            clairEntryPoint = ClairEntryPoint.NEMO_EXTERNAL_PERMANENT,
            navController = navController,
            onDone = {
                scaffold.updateToolbar { state -> state.copy(visible = true) }
                paycheckSetupViewModel.resetODPOnboardingLaunched()
                onDistributionComplete()
            },
            onOnboardingDismissed = {
                paycheckSetupViewModel.resetODPOnboardingLaunched()
                onDistributionComplete()
                true
            },
            spendingOnboardingViewModel = spendingOnboardingViewModel,
        )
    }
}

/**
 * Central routing step shared by all destinations. It reads the current values of the view model
 * flows, asks the route for its successor, and then finishes the flow, navigates, or does nothing.
 * Results depend on whatever those flows hold at call time, so data that has not loaded yet is
 * replaced by the defaults below.
 */
internal fun determineNextRouteAndNavigate(
    viewModel: PayDistributionNavigationViewModel,
    paycheckSetupViewModel: PaycheckSetupNavigationViewModel,
    onDistributionComplete: () -> Unit,
    navController: NavHostController,
    currentRoute: PayDistributionRoute,
    navOptions: NavOptionsBuilder.() -> Unit = {},
) {
    Log.d(TAG, "payDistributionNavGraphDebug determineNextRouteAndNavigate currentRoute = $currentRoute")

    // If debit limitations are not loaded, failed, or lack the field, card adding is treated as
    // not allowed.
    val canAddNewDebitCard = viewModel.externalDebitLimitations.value?.getOrNull()?.canAddNewDebitCard ?: false
    // Each route type defines its own nextRoute. Missing Plaid info is replaced with the no-op
    // instance. The ODP upsell requires both eligibility true and an external account. A null
    // dd-attach variant counts as not in treatment.
    val nextRoute = currentRoute.nextRoute(
        isExternalPaymentMethodAdded = viewModel.isExternalAccountAvailable(),
        canAddExternalDebitCard = canAddNewDebitCard,
        memberPaymentMethodPlaidInfo = viewModel.memberPaymentMethodPlaidInfo.value
            ?: MemberPaymentMethodPlaidInfo.noOpMemberPaymentMethodPlaidInfo(),
        shouldShowODPExternalAccountUpsell = paycheckSetupViewModel.isEligibleForOdpExternalAccount.value == true &&
            viewModel.isExternalAccountAvailable(),
        isDdAttachTreatment = paycheckSetupViewModel.ddAttachVariant.value?.isDdAttachTreatment() == true
    )

    // A null next route means the current screen has no successor for these inputs. Nothing is
    // navigated and nothing completes.
    if (nextRoute != null) {
        Log.d(TAG, "payDistributionNavGraphDebug determineNextRouteAndNavigate nextRoute = $nextRoute")
        // Finish is never pushed as a destination. It ends the flow through the caller's callback
        // instead.
        if (nextRoute is Finish) {
            onDistributionComplete()
        } else {
            // navigate throws IllegalArgumentException when the route cannot be resolved in the
            // current graph. That exception is logged at ERROR severity and swallowed, so the user
            // stays on the current screen.
            try {
                navController.navigate(nextRoute, navOptions)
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

/**
 * Computes the add bank route based on plugin info.
 * - Returns AddBankAccountOptionSelection if eligible for Plaid integration
 * - Returns ManualAccountEntry otherwise
 */
internal fun addExternalBankRoute(pluginInfo: MemberPaymentMethodPlaidInfo?): PayDistributionRoute {
    // A null pluginInfo fails the == true check, so missing info and ineligible info both fall
    // through to manual entry. Inside the branch pluginInfo is known to be non-null.
    return if (pluginInfo?.eligibleForPlaidIntegration() == true) {
        val token = pluginInfo.token ?: ""
        // The Plaid route carries the member id and token from the plugin info, with destination
        // set to the literal shown.
        AddBankAccountOptionSelection(
            companyMemberId = pluginInfo.companyMemberId,
            plaidToken = token,
            destination = "undefined"
        )
    } else {
        // Fallback used whenever Plaid integration is not available for the member.
        ManualAccountEntry(false)
    }
}
