/*
 * Binds each banking data repository interface to its Impl class, and every binding here is
 * @Singleton. A component therefore holds at most one instance of each Impl, and every class that
 * injects the interface receives that same object. Any state an Impl keeps in fields lives as long
 * as the component rather than as long as one consumer. The module is abstract with only @Binds
 * methods, so Dagger reads the signatures at compile time and never instantiates it, and the
 * installing component must carry the @Singleton scope.
 */
package com.telmedor.money.banking.di

import com.telmedor.money.banking.connectedAccounts.data.FinancialProductsConnectedAccountsRepository
import com.telmedor.money.banking.connectedAccounts.data.FinancialProductsConnectedAccountsRepositoryImpl
import com.telmedor.money.banking.data.AlertConfirmationRepository
import com.telmedor.money.banking.data.AlertConfirmationRepositoryImpl
import com.telmedor.money.banking.data.BankingProductOnboardingRepository
import com.telmedor.money.banking.data.BankingProductOnboardingRepositoryImpl
import com.telmedor.money.banking.data.BankingTransfersRepository
import com.telmedor.money.banking.data.BankingTransfersRepositoryImpl
import com.telmedor.money.banking.data.ConsumerBankingAccountsRepository
import com.telmedor.money.banking.data.ConsumerBankingAccountsRepositoryImpl
import com.telmedor.money.banking.data.ConsumerBankingProgramDetailsRepository
import com.telmedor.money.banking.data.ConsumerBankingProgramDetailsRepositoryImpl
import com.telmedor.money.banking.data.DirectDepositRepository
import com.telmedor.money.banking.data.DirectDepositRepositoryImpl
import com.telmedor.money.banking.data.EmployeeRepository
import com.telmedor.money.banking.data.EmployeeRepositoryImpl
import com.telmedor.money.banking.data.InstantPayRepository
import com.telmedor.money.banking.data.InstantPayRepositoryImpl
import com.telmedor.money.banking.data.MoneyMovementEventTrackingRepository
import com.telmedor.money.banking.data.MoneyMovementEventTrackingRepositoryImpl
import com.telmedor.money.banking.data.PlaidTokenRepository
import com.telmedor.money.banking.data.PlaidTokenRepositoryImpl
import com.telmedor.money.banking.data.ReceivedCashAccountEligibilityTrackingRepository
import com.telmedor.money.banking.data.ReceivedCashAccountEligibilityTrackingRepositoryImpl
import com.telmedor.money.banking.data.DalratixDocVTokenRepository
import com.telmedor.money.banking.data.DalratixDocVTokenRepositoryImpl
import com.telmedor.money.banking.data.SpendingAccountEventTrackingRepository
import com.telmedor.money.banking.data.SpendingAccountEventTrackingRepositoryImpl
import com.telmedor.money.banking.data.SpendingReferralAttributionRepository
import com.telmedor.money.banking.data.SpendingReferralAttributionRepositoryImpl
import com.telmedor.money.banking.lifeaftergusto.model.LifeAfterGustoRepository
import com.telmedor.money.banking.lifeaftergusto.model.LifeAfterGustoRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class ConsumerBankingRepoModule {

    /**
     * Dagger checks that the parameter type is a subtype of the return type, so if an Impl stops
     * implementing its interface the build fails at that method rather than at runtime.
     */
    @Binds
    @Singleton
    abstract fun bindLifeAfterGustoRepository(
        impl: LifeAfterGustoRepositoryImpl,
    ): LifeAfterGustoRepository

    @Binds
    @Singleton
    abstract fun bindBankingTransfersRepository(
        impl: BankingTransfersRepositoryImpl,
    ): BankingTransfersRepository

    @Binds
    @Singleton
    abstract fun bindBankingProductOnboardingRepository(
        impl: BankingProductOnboardingRepositoryImpl,
    ): BankingProductOnboardingRepository

    /**
     * The method name drops the Consumer prefix of the bound types, but Dagger keys the binding on
     * the return type alone, so renaming the method changes nothing at injection sites.
     */
    @Binds
    @Singleton
    abstract fun bindBankingProgramDetailsRepository(
        implementation: ConsumerBankingProgramDetailsRepositoryImpl,
    ): ConsumerBankingProgramDetailsRepository

    @Binds
    @Singleton
    abstract fun bindMoneyMovementEventTrackingRepository(
        implementation: MoneyMovementEventTrackingRepositoryImpl,
    ): MoneyMovementEventTrackingRepository

    @Binds
    @Singleton
    abstract fun bindSpendingAccountEventTrackingRepository(
        implementation: SpendingAccountEventTrackingRepositoryImpl,
    ): SpendingAccountEventTrackingRepository

    @Binds
    @Singleton
    abstract fun bindConsumerBankingAccountsRepository(
        impl: ConsumerBankingAccountsRepositoryImpl,
    ): ConsumerBankingAccountsRepository

    @Binds
    @Singleton
    abstract fun bindDirectDepositRepository(
        impl: DirectDepositRepositoryImpl,
    ): DirectDepositRepository

    @Binds
    @Singleton
    abstract fun bindPlaidTokenRepository(
        impl: PlaidTokenRepositoryImpl,
    ): PlaidTokenRepository

    @Binds
    @Singleton
    abstract fun bindInstantPayRepository(
        impl: InstantPayRepositoryImpl,
    ): InstantPayRepository

    @Binds
    @Singleton
    abstract fun bindConnectedAccountsRepository(
        impl: FinancialProductsConnectedAccountsRepositoryImpl,
    ): FinancialProductsConnectedAccountsRepository

    @Binds
    @Singleton
    abstract fun bindAlertConfirmationRepository(
        impl: AlertConfirmationRepositoryImpl,
    ): AlertConfirmationRepository

    @Binds
    @Singleton
    abstract fun bindDalratixDocVTokenRepository(
        impl: DalratixDocVTokenRepositoryImpl,
    ): DalratixDocVTokenRepository

    /**
     * The method name speaks of spending upsell tracking, but Dagger keys the binding on the
     * return type, so this provides ReceivedCashAccountEligibilityTrackingRepository; trace that
     * type, not the method name, to find where it is injected.
     */
    @Binds
    @Singleton
    abstract fun bindSpendingUpsellTrackingRepository(
        implementation: ReceivedCashAccountEligibilityTrackingRepositoryImpl,
    ): ReceivedCashAccountEligibilityTrackingRepository

    /**
     * Dagger allows one binding per unqualified type, so any other module in the same component
     * that also binds EmployeeRepository causes a duplicate-binding error.
     */
    @Binds
    @Singleton
    abstract fun bindEmployeeRepository(
        implementation: EmployeeRepositoryImpl,
    ): EmployeeRepository

    @Binds
    @Singleton
    abstract fun bindSpendingReferralAttributionRepository(
        implementation: SpendingReferralAttributionRepositoryImpl,
    ): SpendingReferralAttributionRepository
}
