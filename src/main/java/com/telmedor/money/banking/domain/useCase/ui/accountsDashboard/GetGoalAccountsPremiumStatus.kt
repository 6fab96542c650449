/*
 * Suspending use case that makes the same premium enrollment status call as the accounts and debit
 * variants, through the program details data source.
 */
package com.telmedor.money.banking.domain.useCase.ui.accountsDashboard

internal class GetGoalAccountsPremiumStatus(
    private val impl: ConsumerBankingAccountsDataViewImpl,
) {

    suspend operator fun invoke() =
        impl.bankingProgramDetailsDataSource.getPremiumEnrollmentStatus()
}
