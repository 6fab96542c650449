/*
 * Asks the accounts data view for its accounts once, when this composable enters composition; the
 * Unit key means recomposition never fetches again.
 */
package com.telmedor.money.banking.dashboard.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.ConsumerBankingAccountsDataViewImpl

@Composable
internal fun LoadAccountTiles(accountTiles: ConsumerBankingAccountsDataViewImpl) {
    LaunchedEffect(Unit) {
        accountTiles.getAccounts()
    }
}
