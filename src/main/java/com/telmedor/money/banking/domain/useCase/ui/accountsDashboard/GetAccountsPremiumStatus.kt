/*
 * Suspending use case that returns premium enrollment status directly from the data view's banking
 * program details data source.
 */
package com.telmedor.money.banking.domain.useCase.ui.accountsDashboard

internal class GetAccountsPremiumStatus(
    private val impl: ConsumerBankingAccountsDataViewImpl,
) {

    suspend operator fun invoke() =
        impl.bankingProgramDetailsDataSource.getPremiumEnrollmentStatus()
}
