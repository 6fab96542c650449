/*
 * Calls getAccounts once when this composable enters composition; the Unit key keeps
 * recompositions from refetching, so a new load needs leaving and re-entering composition.
 */
package com.telmedor.money.banking.dashboard.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.ConsumerBankingAccountsDataViewImpl

@Composable
internal fun RefreshAccountTiles(accountTiles: ConsumerBankingAccountsDataViewImpl) {
    LaunchedEffect(Unit) {
        accountTiles.getAccounts()
    }
}
