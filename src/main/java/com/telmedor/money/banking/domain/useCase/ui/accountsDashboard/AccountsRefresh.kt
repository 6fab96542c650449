/*
 * Reloads the dashboard accounts by delegating straight to the data view's getAccounts.
 */
package com.telmedor.money.banking.domain.useCase.ui.accountsDashboard

internal suspend fun ConsumerBankingAccountsDataViewImpl.refreshAccounts() {
    getAccounts()
}
