/*
 * Refreshes accounts after layout by delegating directly to the data view's getAccounts.
 */
package com.telmedor.money.banking.domain.useCase.ui.accountsDashboard

internal suspend fun ConsumerBankingAccountsDataViewImpl.refreshAccountsAfterLayout() {
    getAccounts()
}
