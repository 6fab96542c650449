/*
 * Calls fetchInternalDebitAccount on the view model once, when this composable enters composition;
 * the Unit key means recomposition never repeats the call.
 */
package com.telmedor.money.banking.dashboard.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.telmedor.money.banking.dashboard.vm.WalletDashboardScreenViewModel

@Composable
internal fun FetchDebitAccountForLauncher(
    walletScreenViewModel: WalletDashboardScreenViewModel,
) {
    LaunchedEffect(Unit) {
        walletScreenViewModel.fetchInternalDebitAccount()
    }
}
