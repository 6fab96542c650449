/*
 * Fetches accounts once when this composable enters composition; with a Unit key, recomposition
 * alone never repeats the fetch.
 */
package com.telmedor.money.banking.dashboard.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.ConsumerBankingAccountsDataViewImpl

@Composable
internal fun RefreshAccountTilesCallback(
    accountTiles: ConsumerBankingAccountsDataViewImpl,
) {
    LaunchedEffect(Unit) {
        accountTiles.getAccounts()
    }
}
