/*
 * Suspending use case that returns goal accounts from the data view's accounts data source, with
 * no filtering or mapping here.
 */
package com.telmedor.money.banking.domain.useCase.ui.accountsDashboard

internal class GetGoalAccountsInternal(
    private val impl: ConsumerBankingAccountsDataViewImpl,
) {

    suspend operator fun invoke() =
        impl.accountsDataSource.getGoalAccounts()
}
