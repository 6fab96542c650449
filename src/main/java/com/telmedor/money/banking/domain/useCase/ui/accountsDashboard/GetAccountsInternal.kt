/*
 * Suspending use case that returns getAllInternalAccounts() from the accounts data source held by
 * the shared data view implementation.
 */
package com.telmedor.money.banking.domain.useCase.ui.accountsDashboard

internal class GetAccountsInternal(
    private val impl: ConsumerBankingAccountsDataViewImpl,
) {

    suspend operator fun invoke() = impl.accountsDataSource.getAllInternalAccounts()
}
