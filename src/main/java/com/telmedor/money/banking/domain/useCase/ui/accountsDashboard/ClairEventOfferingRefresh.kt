/*
 * On a Clair event, reloads only the earned wage access offering, not accounts.
 */
package com.telmedor.money.banking.domain.useCase.ui.accountsDashboard

internal suspend fun ConsumerBankingAccountsDataViewImpl.refreshEarnedWageOnClairEvent() {
    getEarnedWageAccessOffering()
}
