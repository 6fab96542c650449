package com.telmedor.money.banking.connectedAccounts.view

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.telmedor.android.extensions.currentActivity
import com.telmedor.android.navigation.BottomNavigatorProvider
import com.telmedor.android.plaid.view.PlaidLinkActivity
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.R
import com.telmedor.money.banking.connectedAccounts.analytics.ConnectedAccountsEventPackage
import com.telmedor.money.banking.connectedAccounts.vm.AddExternalDebitCardViewModel
import com.telmedor.money.banking.connectedAccounts.vm.ConnectedAccountsViewModel
import com.telmedor.money.broadcast.financialProducts.WalletActionBroadcaster
import com.telmedor.money.broadcast.financialProducts.WalletStatusChangeType
import com.telmedor.ui.lifecycle.rememberActivityLauncher
import timber.log.Timber

/**
 * Returns a builder to apply inside a NavHost. Every destination shares the same view models, so
 * state carries between screens of the flow.
 */
fun connectedAccountNavGraph(
    navController: NavHostController,
    startDestination: ConnectedAccountsRoute,
    modifier: Modifier,
    connectedAccountsViewModel: ConnectedAccountsViewModel,
    eventTracking: ConnectedAccountsEventPackage,
    addExternalDebitCardViewModel: AddExternalDebitCardViewModel,
    actionBroadcaster: WalletActionBroadcaster,
    scaffoldViewModel: GustoScaffoldViewModel
): NavGraphBuilder.() -> Unit {
    return {
        // Popping with inclusive = true removes the start destination as well, so this leaves the
        // whole connected-accounts flow rather than returning to its first screen.
        val goBackToStartFlow: () -> Unit = { navController.popBackStack(startDestination, inclusive = true) }

        composable(ConnectedAccountsRoute.ConnectedAccountsOptionsScreen::class) {
            connectedAccountsOptionsContent(
                navController,
                goBackToStartFlow,
                modifier,
                connectedAccountsViewModel,
                eventTracking
            )
        }

        composable(ConnectedAccountsRoute.AddCardDetailsScreen::class) {
            addCardDetailsContent(
                connectedAccountsViewModel,
                navController,
                goBackToStartFlow,
                modifier,
                addExternalDebitCardViewModel,
                eventTracking,
                actionBroadcaster
            )
        }

        composable(ConnectedAccountsRoute.LinkAccountScreen::class) {
            val activity = currentActivity()
            val bottomNavigator = activity as? BottomNavigatorProvider
            val title = stringResource(id = R.string.link_account_plaid_prompt_title)
            ThemedConnectedAccountRoute(navController = navController, title = title, onBack = goBackToStartFlow) {
                // Only RESULT_OK is handled; a cancelled or failed Plaid Link result does nothing,
                // leaving the user on the prompt screen. The keys keep this callback stable across
                // recompositions.
                val onPlaidLinkResult = remember(bottomNavigator, actionBroadcaster, goBackToStartFlow) {
                    { resultCode: Int, _: Intent? ->
                        if (resultCode == Activity.RESULT_OK) {
                            // This is skipped when the hosting activity does not implement
                            // BottomNavigatorProvider.
                            bottomNavigator?.showBottomNav()
                            Timber.d("Plaid Link Success")

                            // The linked-account status goes out before the flow is popped, while
                            // this destination is still on the back stack.
                            actionBroadcaster.broadcastStatusChange(WalletStatusChangeType.EXTERNAL_ACCOUNT_LINKED)
                            goBackToStartFlow()
                        }
                    }
                }
                val launcher = rememberActivityLauncher(
                    activityClass = PlaidLinkActivity::class.java,
                    onActivityResult = onPlaidLinkResult
                )

                val linkPlaidPromptEvents = eventTracking.getLinkPlaidPromptEvents()

                val onShowTransferLimit = remember(scaffoldViewModel) {
                    {
                        // Swaps only the drawer content, keeping the rest of the current drawer
                        // state.
                        scaffoldViewModel.updateBottomDrawer {
                            it.copyWithContent { TransferLimitDrawer() }
                        }
                    }
                }

                // A null token launches nothing. Keying on the launcher rebuilds this callback
                // only when the launcher changes.
                val onPlaidToken = remember(launcher) {
                    { token: String? ->
                        token?.let {
                            launcher.launch(PlaidLinkActivity.createArgs(it))
                        }
                    }
                }

                LinkAccountPlaidPromptScreen(
                    modifier = modifier,
                    connectedAccountsViewModel = connectedAccountsViewModel,
                    linkPlaidPromptEvents = linkPlaidPromptEvents,
                    onShowTransferLimit = onShowTransferLimit,
                    onPlaidToken = onPlaidToken
                )
            }
        }
    }
}
