/*
 * Builds the nested navigation graph for the earned wage access account: an overview start
 * destination, account details, a balance transfer subgraph, a transaction list, a transaction
 * detail and deposit settings. One overview view model, passed in by the caller, feeds both
 * overview and details. It is refreshed when a transfer finishes or a direct deposit amount is
 * saved, so those screens show current data without their own loading. The transfer view model is
 * shared with the transfer subgraph and is reset before each entry into it. The overview, details
 * and transaction detail destinations are wrapped in ThemedAccountManagementRoute, which supplies
 * theme, title and back/close handling, with the close action routed to outerNavigationOnClose
 * when one is given.
 */
package com.telmedor.money.banking.earnedWageAccess.overview.navigation

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import androidx.navigation.toRoute
import com.dallenex.broadcast.ClairEventBroadcastReceiver
import com.dallenex.clairwebview.ClairOnboardingType
import com.telmedor.android.tools.openURL
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.AppTopBarColorsProvider
import com.telmedor.compose.AppTopBarIcon
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.R
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.depositsettings.viewModel.RepaymentAccountDepositSettingsViewModel
import com.telmedor.money.banking.earnedWageAccess.overview.view.EarnedWageAccessAccountDetailsScreen
import com.telmedor.money.banking.earnedWageAccess.overview.view.EarnedWageAccessAccountOverviewScreen
import com.telmedor.money.banking.earnedWageAccess.overview.view.RepaymentAccountCurrentDepositSettingsScreen
import com.telmedor.money.banking.earnedWageAccess.overview.viewModel.EarnedWageAccessAccountOverviewViewModel
import com.telmedor.money.banking.earnedWageAccess.transactions.view.TransactionDetailScreen
import com.telmedor.money.banking.earnedWageAccess.transactions.view.TransactionHistoryScreen
import com.telmedor.money.banking.earnedWageAccess.transactions.viewModel.EarnedWageAccessTransactionDetailViewModel
import com.telmedor.money.banking.earnedWageAccess.transfer.model.RepaymentAccountBalanceTransferDirection
import com.telmedor.money.banking.earnedWageAccess.transfer.navigation.repaymentAccountBalanceTransferNavGraph
import com.telmedor.money.banking.earnedWageAccess.transfer.view.MoneyMovementDirectionSelectionSheetContent
import com.telmedor.money.banking.earnedWageAccess.transfer.viewModel.RepaymentAccountBalanceTransferViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.earnedWageAccess.utility.ClairHelper

/**
 * Registers the graph under route with OVERVIEW as its start destination. viewModel and
 * transferViewModel come from the caller rather than from each destination, so their state is
 * shared across every screen of the graph. When outerNavigationOnClose is null, the close button
 * pops back past OVERVIEW, and the back button does nothing once the stack cannot be popped.
 */
fun NavGraphBuilder.earnedWageAccessAccountOverviewNavGraph(
    route: String,
    navController: NavHostController,
    scaffoldViewModel: GustoScaffoldViewModel,
    snackbars: MutableList<StatusSnackbarUI>,
    viewModel: EarnedWageAccessAccountOverviewViewModel,
    transferViewModel: RepaymentAccountBalanceTransferViewModel,
    outerNavigationOnClose: (() -> Unit)? = null,
    onMonthlyStatementsTapped: () -> Unit,
    onTaxDocumentsTapped: () -> Unit,
    onTermsAndAgreementsTapped: () -> Unit,
    onContactSupportTapped: () -> Unit,
    analytics: EarnedWageAccessAnalytics
) = navigation(
    route = route,
    startDestination = EarnedWageAccessAccountManagementRoute.OVERVIEW.route
) {
    // Start destination; it also owns the Clair event receiver, so Clair events only reach the
    // view model while this entry is composed.
    composable(
        route = EarnedWageAccessAccountManagementRoute.OVERVIEW.route
    ) {
        val context = LocalContext.current
        // Forward Clair events to the view model while this screen is shown
        DisposableEffect(context) {
            // The receiver is registered with the composition's context and forwards each event to
            // viewModel.consume; because the effect is keyed on context, a new context unregisters
            // the old receiver before registering again.
            val receiver = ClairEventBroadcastReceiver.register(context) { event ->
                viewModel.consume(event)
            }
            onDispose {
                // Unregistering on dispose stops events arriving after the screen leaves
                // composition and avoids stacking a second receiver when the screen returns.
                context.unregisterReceiver(receiver)
            }
        }

        // Null when the context is not a ComponentActivity; in that case the Clair tap only
        // records analytics and launches nothing.
        val activity = context as? ComponentActivity
        // All three values are collected with collectAsStateWithLifecycle, so collection pauses
        // while the lifecycle is below started.
        val overviewState by viewModel.overviewState.collectAsStateWithLifecycle()
        val overviewDetails by viewModel.overviewDetails.collectAsStateWithLifecycle()
        val successfulAdvanceAmount by viewModel.successfulAdvanceAmount.collectAsStateWithLifecycle()

        ThemedAccountManagementRoute(
            navController = navController,
            title = stringResource(R.string.earned_wage_access_account_nav_title_overview),
            customOnClose = outerNavigationOnClose
        ) {
            LaunchedOnce { viewEarnedWageAccessOverviewAnalytics(analytics) }
            EarnedWageAccessAccountOverviewScreen(
                state = overviewState,
                overviewUI = overviewDetails,
                clairAdvanceAmount = successfulAdvanceAmount,
                onClairAdvanceDismissed = { viewModel.clearAdvanceAmount() },
                onGoToClairTap = {
                    analytics.tapOnDemandClairButton()
                    val clairWidgetUrl = overviewDetails.clairWidgetUrl
                    if (clairWidgetUrl != null && activity != null) {
                        // Reached only when the overview has a widget URL and an activity is
                        // available; a null URL silently skips the launch.
                        ClairHelper.launchClair(
                            activity,
                            clairWidgetUrl,
                            ClairOnboardingType.odp_only,
                            ClairEntryPoint.PROFILE_PERMANENT
                        )
                    }
                },
                onShowAccountDetailsTap = {
                    analytics.tapEarnedWageAccountDetails()
                    navController.navigate(EarnedWageAccessAccountManagementRoute.DETAILS.route)
                },
                onOnDemandPayFAQsTap = {
                    analytics.tapRepaymentFAQ()
                    overviewDetails.onDemandPayFAQUrl?.let { context.openURL(it) }
                },
                onTransactionTap = {
                    navController.navigate(
                        EarnedWageAccessTransactionDetails(
                            accountId = overviewDetails.accountInfoUI.accountId,
                            transactionId = it.transactionId
                        )
                    )
                },
                onViewAllTransactionsTap = {
                    analytics.tapViewAllTransactions()
                    navController.navigate(
                        EarnedWageAccessAccountManagementRoute.TRANSACTION_LIST.with(
                            overviewDetails.accountInfoUI.accountId
                        )
                    )
                },
                onMoveMoneyTap = {
                    analytics.tapMoveMoney()
                    scaffoldViewModel.updateBottomDrawer {
                        // Replaces the bottom drawer content with the deposit/withdrawal picker;
                        // nothing is navigated until a direction is chosen.
                        it.copyWithContent {
                            MoneyMovementDirectionSelectionSheetContent {
                                // Inside this lambda it is the chosen
                                // RepaymentAccountBalanceTransferDirection, shadowing the drawer
                                // state it used outside.
                                when (it) {
                                    RepaymentAccountBalanceTransferDirection.DEPOSIT ->
                                        analytics.tapPutMoneyIn()
                                    RepaymentAccountBalanceTransferDirection.WITHDRAWAL ->
                                        analytics.tapTakeMoneyOut()
                                }
                                // Dismiss the drawer first so it does not stay open over the
                                // transfer flow, then reset the shared transfer view model so
                                // amounts or results from an earlier transfer are not shown in the
                                // new one.
                                scaffoldViewModel.updateBottomDrawer { it.copyDismissed() }
                                transferViewModel.reset()
                                // The direction is carried in the route, so DEPOSIT and WITHDRAWAL
                                // open the same subgraph with different start data.
                                navController.navigate(
                                    EarnedWageAccessAccountManagementRoute.TRANSFER_GRAPH.withTransferDirection(it)
                                )
                            }
                        }
                    }
                }
            )
        }
    }
    // Details reads the same overviewDetails as the overview, so it shows whatever the overview
    // last loaded; all account fields come from accountInfoUI.
    composable(
        route = EarnedWageAccessAccountManagementRoute.DETAILS.route
    ) {
        val overviewState by viewModel.overviewState.collectAsStateWithLifecycle()
        val overviewDetails by viewModel.overviewDetails.collectAsStateWithLifecycle()

        ThemedAccountManagementRoute(
            navController = navController,
            title = stringResource(R.string.earned_wage_access_account_nav_title_details),
            customOnClose = outerNavigationOnClose
        ) {
            LaunchedOnce { viewEarnedWageAccessDetailsAnalytics(analytics) }
            // Each tap logs its analytics event first and then calls the caller's callback; only
            // direct deposit navigates inside this graph.
            EarnedWageAccessAccountDetailsScreen(
                state = overviewState,
                accountNumberLast4 = overviewDetails.accountInfoUI.accountNumberLast4,
                directDepositAmount = overviewDetails.accountInfoUI.directDepositAmount,
                routingNumber = overviewDetails.accountInfoUI.routingNumber,
                accountNumber = overviewDetails.accountInfoUI.accountNumber,
                onDirectDepositTapped = {
                    analytics.tapDirectDepositSettings()
                    navController.navigate(EarnedWageAccessAccountManagementRoute.DEPOSIT_SETTINGS.route)
                },
                onRoutingNumberTapped = { analytics.tapShowRoutingNumber() },
                onAccountNumberTapped = { analytics.tapShowAccountNumber() },
                onMonthlyStatementsTapped = {
                    analytics.tapMonthlyStatements()
                    onMonthlyStatementsTapped()
                },
                onTaxDocumentsTapped = {
                    analytics.tapTaxDocuments()
                    onTaxDocumentsTapped()
                },
                onTermsAndAgreementsTapped = {
                    analytics.tapTermsAndAgreements()
                    onTermsAndAgreementsTapped()
                },
                onContactSupportTapped = {
                    analytics.tapCustomerSupport()
                    onContactSupportTapped()
                }
            )
        }
    }
    // Transfer screens are added with routes prefixed by TRANSFER_GRAPH.route; when a transfer
    // completes, getOverviewDetails reloads the overview so the new balance appears on return.
    repaymentAccountBalanceTransferNavGraph(
        routePrefix = EarnedWageAccessAccountManagementRoute.TRANSFER_GRAPH.route,
        navController = navController,
        viewModel = transferViewModel,
        scaffoldViewModel = scaffoldViewModel,
        onBalanceTransferred = { viewModel.getOverviewDetails() },
        analytics = analytics
    )
    // The path is TRANSACTION_LIST.route plus a {accountId} placeholder typed as a string; the
    // overview builds the matching path with TRANSACTION_LIST.with(accountId).
    composable(
        route = EarnedWageAccessAccountManagementRoute.TRANSACTION_LIST.route + "/{${EarnedWageAccessAccountManagementArg.ACCOUNT_ID.id}}",
        arguments = listOf(
            navArgument(EarnedWageAccessAccountManagementArg.ACCOUNT_ID.id) { type = NavType.StringType }
        )
    ) {
        // If the argument cannot be read, the error is logged, the entry is popped, and an empty
        // string keeps this composition valid until the pop takes effect, so
        // TransactionHistoryScreen may briefly compose with an empty account id.
        val accountId = try {
            it.requireStringArg(EarnedWageAccessAccountManagementArg.ACCOUNT_ID)
        } catch (ex: Exception) {
            Log.notifyException(ex, Log.Severity.ERROR, null)
            navController.popBackStack()
            ""
        }
        LaunchedOnce { analytics.viewTransactionHistory() }
        // Unlike the themed destinations, this screen gets scaffoldViewModel and its own onBack;
        // its tap callback yields a transaction id string directly, paired with the route's
        // accountId.
        TransactionHistoryScreen(
            accountId = accountId,
            scaffoldViewModel = scaffoldViewModel,
            onBack = { navController.popBackStack() },
            onTransactionTap = {
                navController.navigate(
                    route = EarnedWageAccessTransactionDetails(
                        accountId = accountId,
                        transactionId = it
                    )
                )
            }
        )
    }
    // Type-safe destination: the account and transaction ids are read back from the back stack
    // entry with toRoute, matching what the overview and list screens pass to navigate.
    composable<EarnedWageAccessTransactionDetails> {
        val route = it.toRoute<EarnedWageAccessTransactionDetails>()
        // hiltViewModel scopes the view model to this back stack entry, so two detail entries on
        // the stack keep separate transactions.
        val transactionDetailViewModel =
            hiltViewModel<EarnedWageAccessTransactionDetailViewModel>()
        val context = LocalContext.current
        // The load is started inside LaunchedOnce, keeping this entry's load apart from
        // recompositions; the screen renders from transactionState meanwhile.
        LaunchedOnce {
            loadTransactionDetail(transactionDetailViewModel, route)
        }
        val transaction by transactionDetailViewModel.transaction.collectAsStateWithLifecycle()
        val transactionDetailsState by transactionDetailViewModel.transactionState.collectAsStateWithLifecycle()

        // Overrides the default salt styling with a white palette and Salt top bar colors whose
        // onBackgroundColor is neutral0.
        ThemedAccountManagementRoute(
            navController = navController,
            palette = Palette.WHITE,
            appTopBarColorsProvider = AppTopBarColors.Salt.copy(onBackgroundColor = neutral0),
            title = stringResource(R.string.earned_wage_access_transaction_detail_nav_title),
            customOnClose = outerNavigationOnClose
        ) {
            // transaction is null until loaded, so each text falls back to an empty string through
            // orEmpty instead of failing.
            TransactionDetailScreen(
                state = transactionDetailsState,
                status = transaction?.transactionStatus?.displayName(context).orEmpty(),
                amount = transaction?.directionalAmountDisplay.orEmpty(),
                description = transaction?.description.orEmpty(),
                transactionId = transaction?.transactionId.orEmpty(),
                createdDate = transaction?.formattedCreationDate.orEmpty(),
                relevantDateDisplay = transaction?.relevantDateDisplay(context).orEmpty()
            )
        }
    }
    // Deposit settings has its own view model and screen chrome; a saved amount is pushed into the
    // overview view model so details shows it without a reload.
    composable(
        route = EarnedWageAccessAccountManagementRoute.DEPOSIT_SETTINGS.route
    ) {
        // Scoped to this back stack entry, so leaving and reopening deposit settings starts from a
        // fresh view model.
        val depositSettingsViewModel = hiltViewModel<RepaymentAccountDepositSettingsViewModel>()
        RepaymentAccountCurrentDepositSettingsScreen(
            viewModel = depositSettingsViewModel,
            scaffoldViewModel = scaffoldViewModel,
            snackbars = snackbars,
            analytics = analytics,
            onAmountSaved = { viewModel.updateDirectDepositAmount(it) },
            onBack = { navController.popBackStack() }
        )
    }
}

/**
 * Wraps a destination in GustoTheme with a top bar above the content. The default top bar colors
 * are built from five fixed theme colors, and the bar's container color always comes from the
 * provider's backgroundColor.
 */
@Composable
private fun ThemedAccountManagementRoute(
    navController: NavHostController,
    palette: Palette = Palette.SALT,
    appTopBarColorsProvider: AppTopBarColorsProvider = AppTopBarColors(
        neutral200,
        neutral1900,
        neutral0,
        brand800,
        neutral1900
    ),
    title: String?,
    customOnClose: (() -> Unit)? = null,
    screenContent: @Composable ColumnScope.() -> Unit
) {
    GustoTheme(
        palette = palette
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title slot stays empty when title is null; the back and close icons still
            // render.
            CenterAlignedTopAppBar(
                title = {
                    if (title != null) {
                        Text(
                            text = title,
                            style = workmateTypography.headline
                        )
                    }
                },
                navigationIcon = {
                    AppTopBarIcon
                        .TopBarIconBack
                        .Content(appTopBarColorsProvider = appTopBarColorsProvider) {
                            // Leave the flow when there is nothing left to pop
                            if (!navController.popBackStack()) {
                                // popBackStack returns false when nothing could be popped, so the
                                // back icon only leaves the flow through customOnClose at that
                                // point; with no customOnClose it does nothing.
                                customOnClose?.invoke()
                            }
                        }
                },
                actions = {
                    AppTopBarIcon
                        .TopBarIconClose
                        .Content(appTopBarColorsProvider = appTopBarColorsProvider) {
                            // A supplied close callback takes priority; otherwise the stack is
                            // popped up to and including OVERVIEW, removing every screen of this
                            // graph.
                            if (customOnClose != null) {
                                customOnClose()
                            } else {
                                navController.popBackStack(
                                    route = EarnedWageAccessAccountManagementRoute.OVERVIEW.route,
                                    inclusive = true
                                )
                            }
                        }
                },
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors()
                    .copy(containerColor = appTopBarColorsProvider.backgroundColor)

            )
            // The destination's content is laid out below the top bar in the same top-start
            // column.
            screenContent()
        }
    }
}
