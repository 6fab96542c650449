/*
 * Runs getAccounts once when this composable enters composition; being keyed on Unit, it fetches
 * again only after leaving and re-entering composition.
 */
package com.telmedor.money.banking.dashboard.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.ConsumerBankingAccountsDataViewImpl

@Composable
internal fun LoadAccountTilesOnPull(accountTiles: ConsumerBankingAccountsDataViewImpl) {
    LaunchedEffect(Unit) {
        accountTiles.getAccounts()
    }
}
