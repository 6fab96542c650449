/*
 * Shows the connected-accounts choice step inside the themed route, offering to link either a
 * debit card or an external bank account. Each choice navigates on the shared NavHostController to
 * the matching ConnectedAccountsRoute destination, and closing ends the whole flow. Unlike the
 * add-card step, it starts no data fetch itself and hands the shared connected accounts view model
 * straight to the option screen.
 */
package com.telmedor.money.banking.connectedAccounts.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.telmedor.money.banking.R
import com.telmedor.money.banking.connectedAccounts.analytics.ConnectedAccountsEventPackage
import com.telmedor.money.banking.connectedAccounts.vm.ConnectedAccountsViewModel

class ConnectedAccountChooseContent(
    private val navController: NavHostController,
    private val endFlow: () -> Unit,
    private val modifier: Modifier,
    private val connectedAccountsViewModel: ConnectedAccountsViewModel,
    private val eventTracking: ConnectedAccountsEventPackage,
) {
    @Composable
    operator fun invoke(
        backStackEntry: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        ThemedConnectedAccountRoute(
            navController = navController,
            onClose = endFlow,
            title = stringResource(R.string.connected_accounts_choose_title),
        ) {
            ConnectedAccountsOptionScreen(
                modifier = modifier,
                connectedAccountsViewModel = connectedAccountsViewModel,
                eventTracking = eventTracking.connectedOptionsEvents,
                onLinkDebitCardTapped = {
                    navController.navigate(ConnectedAccountsRoute.AddCardDetailsScreen)
                },
                onLinkExternalBankAccountTapped = {
                    navController.navigate(ConnectedAccountsRoute.LinkAccountScreen)
                },
            )
        }
    }
}
