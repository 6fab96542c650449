/*
 * On a wallet event, reloads accounts through the data view's getAccounts.
 */
package com.telmedor.money.banking.domain.useCase.ui.accountsDashboard

internal suspend fun ConsumerBankingAccountsDataViewImpl.refreshAccountsOnWalletEvent() {
    getAccounts()
}
