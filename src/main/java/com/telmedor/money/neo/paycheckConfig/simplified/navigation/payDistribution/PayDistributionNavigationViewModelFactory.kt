/*
 * Builds the PayDistributionNavigationViewModel for ViewModelProvider and hands it a dispatcher
 * provider plus eleven collaborators held by this factory. Every parameter except analytics
 * defaults to a use case wrapped around a network-backed repository. Callers can pass fakes, and
 * callers that pass nothing get the production wiring. The defaults are evaluated once, when the
 * factory is constructed. So every view model made by one factory shares the same use case
 * instances. create is the single entry point and builds only this one view model type.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.externalaccount.usecase.GetEmployeeIsPaidByCheckUseCase
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.banking.connectedAccounts.data.FinancialProductsConnectedAccountsRepositoryImpl
import com.telmedor.money.banking.data.ConsumerBankingAccountsRepositoryImpl
import com.telmedor.money.banking.data.DirectDepositRepositoryImpl
import com.telmedor.money.banking.data.EmployeeRepositoryImpl
import com.telmedor.money.banking.data.InstantPayRepositoryImpl
import com.telmedor.money.banking.domain.useCase.ConsumerBankingAccountsUseCase
import com.telmedor.money.banking.domain.useCase.ConsumerBankingAccountsUseCaseImpl
import com.telmedor.money.banking.domain.useCase.accounts.GetExternalDebitAccountLimitationsUseCase
import com.telmedor.money.banking.domain.useCase.accounts.GetExternalDebitAccountLimitationsUseCaseImpl
import com.telmedor.money.banking.domain.useCase.accounts.GetWalletBankAccountsUseCase
import com.telmedor.money.banking.domain.useCase.accounts.GetWalletBankAccountsUseCaseImpl
import com.telmedor.money.banking.domain.useCase.directDeposit.SendFullPaycheckToAccountUseCase
import com.telmedor.money.banking.domain.useCase.directDeposit.SendFullPaycheckToAccountUseCaseImpl
import com.telmedor.money.banking.domain.useCase.employee.ApplyPercentagePaySplitUseCase
import com.telmedor.money.banking.domain.useCase.employee.ApplyPercentagePaySplitUseCaseImpl
import com.telmedor.money.banking.domain.useCase.employee.GetEmployeeUseCaseImpl
import com.telmedor.money.banking.domain.useCase.moneyTransfer.GetInstantTransferFeesUseCase
import com.telmedor.money.banking.domain.useCase.moneyTransfer.GetInstantTransferFeesUseCaseImpl
import com.telmedor.money.neo.analytics.PayDistributionAnalytics
import com.telmedor.money.neo.analytics.PayDistributionAnalyticsImpl
import com.telmedor.money.neo.paycheckConfig.domain.FetchPaycheckConfigOverviewUseCase
import com.telmedor.money.neo.paycheckConfig.domain.FetchPaycheckConfigOverviewUseCaseImpl
import com.telmedor.money.neo.paycheckConfig.model.NetworkPaycheckConfigurationRepo
import com.telmedor.plaid.data.repository.NetworkPlaidRepository
import com.telmedor.plaid.domain.usecase.GetMemberPaymentMethodPlaidInfoUseCase
import com.telmedor.plaid.domain.usecase.GetMemberPaymentMethodPlaidInfoUseCaseImpl
import com.telmedor.plaid.domain.usecase.UpsertPlaidPaymentMethodUseCase
import com.telmedor.plaid.domain.usecase.UpsertPlaidPaymentMethodUseCaseImpl

/**
 * The default repositories are not shared. The two employee use cases, the two instant-pay use
 * cases and the two Plaid use cases each construct their own repository instance. Defaults also
 * differ in what dispatcher they receive: some take DefaultDispatcherProvider itself, others its
 * io() dispatcher, and the direct-deposit, consumer-banking and instant-pay repositories take
 * none. getEmployeeIsPaidByCheck is typed as GetEmployeeIsPaidByCheckUseCase but defaults to
 * GetEmployeeUseCaseImpl, which therefore implements that interface.
 */
class PayDistributionNavigationViewModelFactory(
    private val fetchPaycheckConfigOverviewUseCase: FetchPaycheckConfigOverviewUseCase = FetchPaycheckConfigOverviewUseCaseImpl(
        NetworkPaycheckConfigurationRepo(
            GustoNetwork.require(),
            DefaultDispatcherProvider
        )
    ),
    private val getEmployeeIsPaidByCheck: GetEmployeeIsPaidByCheckUseCase = GetEmployeeUseCaseImpl(
        EmployeeRepositoryImpl(
            GustoNetwork.require(),
            DefaultDispatcherProvider.io()
        )
    ),
    private val getWalletBankAccounts: GetWalletBankAccountsUseCase = GetWalletBankAccountsUseCaseImpl(
        FinancialProductsConnectedAccountsRepositoryImpl(
            GustoNetwork.require(),
            DefaultDispatcherProvider.io()
        )
    ),
    private val percentageBasedPaySplitUseCase: ApplyPercentagePaySplitUseCase = ApplyPercentagePaySplitUseCaseImpl(
        EmployeeRepositoryImpl(
            GustoNetwork.require(),
            DefaultDispatcherProvider.io()
        )
    ),
    private val sendFullPaycheckToAccountUseCase: SendFullPaycheckToAccountUseCase = SendFullPaycheckToAccountUseCaseImpl(DirectDepositRepositoryImpl(GustoNetwork.require())),
    private val accountActions: ConsumerBankingAccountsUseCase = ConsumerBankingAccountsUseCaseImpl(
        ConsumerBankingAccountsRepositoryImpl(
            GustoNetwork.require()
        )
    ),
    private val getInstantTransferFees: GetInstantTransferFeesUseCase = GetInstantTransferFeesUseCaseImpl(
        InstantPayRepositoryImpl(
            GustoNetwork.require()
        )
    ),
    private val getExternalDebitAccountLimitations: GetExternalDebitAccountLimitationsUseCase = GetExternalDebitAccountLimitationsUseCaseImpl(
        InstantPayRepositoryImpl(
            GustoNetwork.require()
        )
    ),
    private val getMemberPaymentMethodPlaidInfoUseCase: GetMemberPaymentMethodPlaidInfoUseCase = GetMemberPaymentMethodPlaidInfoUseCaseImpl(
        NetworkPlaidRepository(GustoNetwork.require(), DefaultDispatcherProvider)
    ),
    private val upsertPlaidPaymentMethodUseCase: UpsertPlaidPaymentMethodUseCase = UpsertPlaidPaymentMethodUseCaseImpl(
        NetworkPlaidRepository(GustoNetwork.require(), DefaultDispatcherProvider)
    ),
    private val analytics: PayDistributionAnalytics = PayDistributionAnalyticsImpl(),
) : ViewModelProvider.Factory {

    // The cast to T cannot be checked at runtime because T is erased. It holds only because the
    // branch below first confirms that modelClass accepts a PayDistributionNavigationViewModel.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when {
            // isAssignableFrom matches a request for PayDistributionNavigationViewModel or for any
            // of its supertypes, such as ViewModel itself. Any other class falls through to the
            // IllegalArgumentException.
            modelClass.isAssignableFrom(PayDistributionNavigationViewModel::class.java) -> {
                // The dispatcher comes from the DefaultDispatcherProvider singleton rather than a
                // constructor parameter, so a caller that injects fake use cases cannot replace it
                // through this factory.
                val dispatcherProvider = DefaultDispatcherProvider
                // Arguments are positional and must follow the view model's constructor order. The
                // stored instances are passed as-is, not copied or rebuilt per call.
                PayDistributionNavigationViewModel(
                    dispatcherProvider,
                    fetchPaycheckConfigOverviewUseCase,
                    getEmployeeIsPaidByCheck,
                    getWalletBankAccounts,
                    percentageBasedPaySplitUseCase,
                    sendFullPaycheckToAccountUseCase,
                    accountActions,
                    getInstantTransferFees,
                    getExternalDebitAccountLimitations,
                    getMemberPaymentMethodPlaidInfoUseCase,
                    upsertPlaidPaymentMethodUseCase,
                    analytics,
                ) as T
            }

            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
}
