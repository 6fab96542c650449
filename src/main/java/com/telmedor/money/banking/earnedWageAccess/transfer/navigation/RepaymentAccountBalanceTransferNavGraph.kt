/*
 * Builds a nested navigation graph for moving money in a given direction, with an amount-selection
 * screen followed by a success screen. Both destinations collect the same view model's
 * transferState and transferDetails flows, so the success screen shows the result of the transfer
 * started on the first screen. The direction comes from a route argument and triggers loading the
 * transfer details. A TransferComplete state runs the caller's callback and then opens the success
 * route, and leaving either screen pops back through the amount screen.
 */
package com.telmedor.money.banking.earnedWageAccess.transfer.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument

import com.telmedor.compose.AppTopBar
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.AppTopBarIcon
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.banking.R
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.transfer.model.RepaymentAccountBalanceTransferDirection
import com.telmedor.money.banking.earnedWageAccess.transfer.model.RepaymentAccountBalanceTransferState
import com.telmedor.money.banking.earnedWageAccess.transfer.navigation.RepaymentAccountBalanceTransferRoute.SUCCESS
import com.telmedor.money.banking.earnedWageAccess.transfer.navigation.RepaymentAccountBalanceTransferRoute.TRANSFER_AMOUNT_SELECTION
import com.telmedor.money.banking.earnedWageAccess.transfer.view.RepaymentAccountTransferAmountSelectionScreen
import com.telmedor.money.banking.earnedWageAccess.transfer.view.RepaymentAccountTransferSuccessScreen
import com.telmedor.money.banking.earnedWageAccess.transfer.viewModel.RepaymentAccountBalanceTransferViewModel

/**
 * The graph's route is routePrefix followed by a direction segment, so callers navigate to
 * something like "prefix/SomeDirection", where the second part names a
 * RepaymentAccountBalanceTransferDirection constant.
 */
internal fun NavGraphBuilder.repaymentAccountBalanceTransferNavGraph(
    routePrefix: String,
    navController: NavHostController,
    viewModel: RepaymentAccountBalanceTransferViewModel,
    scaffoldViewModel: GustoScaffoldViewModel,
    onBalanceTransferred: () -> Unit,
    analytics: EarnedWageAccessAnalytics
) = navigation(
    startDestination = TRANSFER_AMOUNT_SELECTION.route,
    route = "$routePrefix/{direction}",
    arguments = listOf(
        navArgument("direction") {
            // The path segment is parsed into a RepaymentAccountBalanceTransferDirection constant
            // and stored in the arguments bundle, where requireTransferDirection reads it back.
            type = NavType.EnumType(RepaymentAccountBalanceTransferDirection::class.java)
        }
    )
) {
    // As the graph's start destination, this entry receives the graph's direction argument in its
    // own arguments.
    composable(TRANSFER_AMOUNT_SELECTION.route) { navBackStackEntry ->

        val direction = navBackStackEntry.requireTransferDirection()
        val transferState by viewModel.transferState.collectAsStateWithLifecycle()
        val transferDetails by viewModel.transferDetails.collectAsStateWithLifecycle()
        val strings = object {
            val topBarTitle = R.string.earned_wage_access_account_transfer_top_bar_title
        }

        // Keyed on direction, so details load when the screen first enters composition and again
        // only if the direction changes, not on every recomposition.
        LaunchedEffect(direction) { viewModel.getTransferDetails(direction) }

        // Runs again on each new transferState value, but acts only on TransferComplete. The
        // callback fires before navigating, so the caller is told about the completed transfer
        // before the success screen appears.
        LaunchedEffect(transferState) {
            if (transferState is RepaymentAccountBalanceTransferState.TransferComplete) {
                onBalanceTransferred()
                navController.navigate(SUCCESS.route)
            }
        }

        GustoTheme(Palette.WHITE) {
            Column {
                AppTopBar(
                    title = stringResource(strings.topBarTitle),
                    appTopBarColorsProvider = AppTopBarColors.Salt,
                    leadingTopBarIcon = AppTopBarIcon.TopBarIconBack,
                    trailingTopBarIcons = listOf(AppTopBarIcon.TopBarIconClose),
                    onIconClick = remember(navController) {
                        { icon ->
                            when (icon) {
                                AppTopBarIcon.TopBarIconBack -> navController.popBackStack()
                                // Back pops just the top entry. Close pops up to and including the
                                // amount screen, which removes the whole flow.
                                AppTopBarIcon.TopBarIconClose -> navController.popBackStack(
                                    route = TRANSFER_AMOUNT_SELECTION.route,
                                    inclusive = true
                                )

                                else -> { /* Should never get here */
                                }
                            }
                        }
                    }
                )
                LaunchedOnce {
                    analytics.viewMoveMoney()
                }
                RepaymentAccountTransferAmountSelectionScreen(
                    state = transferState,
                    ui = transferDetails,
                    onInitiateTransfer = remember(analytics, viewModel) {
                        { transferAmount ->
                            analytics.tapMoveMoneyNext()
                            // The result is not returned here. Completion shows up through
                            // transferState, and the effect above then moves to SUCCESS.
                            viewModel.initiateTransfer(transferAmount)
                        }
                    }
                )
            }
        }
    }
    composable(SUCCESS.route) {
        val transferState by viewModel.transferState.collectAsStateWithLifecycle()
        val transferDetails by viewModel.transferDetails.collectAsStateWithLifecycle()

        // The amount is non-null only while the state is TransferComplete. In any other state,
        // null is passed through and currencyUSDString is skipped.
        val transferAmount = (transferState as? RepaymentAccountBalanceTransferState.TransferComplete)?.amount

        GustoTheme(Palette.DINO_KALE) {
            LaunchedOnce {
                analytics.viewMoveMoneySuccess()
            }
            RepaymentAccountTransferSuccessScreen(
                amountTransferred = transferAmount?.currencyUSDString(),
                fromAccountName = transferDetails?.sourceAccountName,
                toAccountName = transferDetails?.destinationAccountName,
                onDone = remember(analytics, navController) {
                    {
                        analytics.tapDoneMoneyMoneySuccess()
                        // Pops up to and including the amount screen, so both this screen and the
                        // amount screen leave the back stack.
                        navController.popBackStack(
                            route = TRANSFER_AMOUNT_SELECTION.route,
                            inclusive = true
                        )
                    }
                }
            )
        }
    }
}

/**
 * The direction is stored as a Serializable enum. A missing bundle, a missing key or a value of
 * another type all become null, and requireNotNull then throws IllegalArgumentException with the
 * message below.
 */
private fun NavBackStackEntry.requireTransferDirection(): RepaymentAccountBalanceTransferDirection {
    return requireNotNull(
        arguments
            ?.getSerializable("direction")
            ?.let { it as? RepaymentAccountBalanceTransferDirection }
    ) {
        "Transfer direction not provided"
    }
}
