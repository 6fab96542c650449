/*
 * Suspending use case that makes the same getPremiumEnrollmentStatus() call as
 * GetAccountsPremiumStatus, through the program details data source.
 */
package com.telmedor.money.banking.domain.useCase.ui.accountsDashboard

internal class GetDebitAccountsPremiumStatus(
    private val impl: ConsumerBankingAccountsDataViewImpl,
) {

    suspend operator fun invoke() =
        impl.bankingProgramDetailsDataSource.getPremiumEnrollmentStatus()
}
