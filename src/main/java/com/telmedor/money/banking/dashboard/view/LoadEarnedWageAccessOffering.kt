/*
 * Requests the earned wage access offering from the accounts data view once, on entering
 * composition; recomposition never repeats it because the key is Unit.
 */
package com.telmedor.money.banking.dashboard.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.ConsumerBankingAccountsDataViewImpl

@Composable
internal fun LoadEarnedWageAccessOffering(accountTiles: ConsumerBankingAccountsDataViewImpl) {
    LaunchedEffect(Unit) {
        accountTiles.getEarnedWageAccessOffering()
    }
}
