/*
 * On a Clair event, reloads accounts through the data view's getAccounts.
 */
package com.telmedor.money.banking.domain.useCase.ui.accountsDashboard

internal suspend fun ConsumerBankingAccountsDataViewImpl.refreshAccountsOnClairEvent() {
    getAccounts()
}
