/*
 * Renders the add-debit-card step of the connected accounts flow as a navigation destination. On
 * entry it triggers an account data fetch through LaunchedOnce. It collects the connected accounts
 * state and puts the instant transfer fee percentage into the screen description. The card entry
 * screen sits inside the themed route, whose close action ends the flow. A successful card
 * addition broadcasts a wallet status change and then ends the flow.
 */
package com.telmedor.money.banking.connectedAccounts.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.foundation.util.extensions.percentString
import com.telmedor.money.banking.R
import com.telmedor.money.banking.connectedAccounts.analytics.ConnectedAccountsEventPackage
import com.telmedor.money.banking.connectedAccounts.vm.AddExternalDebitCardViewModel
import com.telmedor.money.banking.connectedAccounts.vm.ConnectedAccountsViewModel
import com.telmedor.money.broadcast.financialProducts.WalletActionBroadcaster
import com.telmedor.money.broadcast.financialProducts.WalletStatusChangeType

class ConnectedAccountAddDebitCardContent(
    private val connectedAccountsViewModel: ConnectedAccountsViewModel,
    private val navController: NavHostController,
    private val endFlow: () -> Unit,
    private val modifier: Modifier,
    private val addExternalDebitCardViewModel: AddExternalDebitCardViewModel,
    private val eventTracking: ConnectedAccountsEventPackage,
    private val actionBroadcaster: WalletActionBroadcaster,
) {
    @Composable
    operator fun invoke(
        backStackEntry: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        // The fetch goes through LaunchedOnce, but the collected state below is read on every
        // recomposition, so the description picks up the fee once the fetched info arrives.
        LaunchedOnce { connectedAccountsViewModel.fetchAccountData() }
        val connectedAccountsData =
            connectedAccountsViewModel.connectedAccountsInfo.collectAsStateWithLifecycle().value
        // While the info is null or carries no fee percentage, the safe-call chain yields null and
        // orEmpty turns it into an empty string, so the description is formatted with "" rather
        // than failing.
        val percentage =
            connectedAccountsData
                ?.instantTransferFees
                ?.percentage
                ?.percentString()
                .orEmpty()
        ThemedConnectedAccountRoute(
            navController = navController,
            onClose = endFlow,
            title = stringResource(R.string.connected_accounts_add_debit_card),
        ) {
            AddCardDetailsScreen(
                modifier = modifier,
                viewModel = addExternalDebitCardViewModel,
                title = stringResource(R.string.connected_accounts_add_debit_title),
                description = stringResource(R.string.connected_accounts_add_debit_desc, percentage),
                eventTracking = eventTracking.addDebitCardEvents,
                onCardAdded = {
                    actionBroadcaster.broadcastStatusChange(WalletStatusChangeType.EXTERNAL_DEBIT_CARD_ADDED)
                    endFlow()
                },
            )
        }
    }
}
