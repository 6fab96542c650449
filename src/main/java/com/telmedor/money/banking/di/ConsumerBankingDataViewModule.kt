/*
 * Binds the program-details, accounts and onboarding-status use-case interfaces to their Impl
 * classes as @Singleton bindings. Unlike the unscoped use-case modules, these give every injecting
 * class the same Impl object within a component, so any state an Impl keeps in fields is seen by
 * all of them. The installing component needs the @Singleton scope for Dagger to accept these
 * bindings.
 */
package com.telmedor.money.banking.di

import com.telmedor.money.banking.domain.useCase.ConsumerBankingAccountsUseCase
import com.telmedor.money.banking.domain.useCase.ConsumerBankingAccountsUseCaseImpl
import com.telmedor.money.banking.domain.useCase.ConsumerBankingProgramDetailsUseCase
import com.telmedor.money.banking.domain.useCase.ConsumerBankingProgramDetailsUseCaseImpl
import com.telmedor.money.banking.domain.useCase.employee.GetBankingProductOnboardingStatusUseCase
import com.telmedor.money.banking.domain.useCase.employee.GetBankingProductOnboardingStatusUseCaseImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class ConsumerBankingDataViewModule {

    @Binds
    @Singleton
    abstract fun bindConsumerBankingProgramDetailsUseCase(
        implementation: ConsumerBankingProgramDetailsUseCaseImpl,
    ): ConsumerBankingProgramDetailsUseCase

    @Binds
    @Singleton
    abstract fun bindConsumerBankingAccountsUseCase(
        implementation: ConsumerBankingAccountsUseCaseImpl,
    ): ConsumerBankingAccountsUseCase

    @Binds
    @Singleton
    abstract fun bindGetBankingProductOnboardingStatusUseCase(
        implementation: GetBankingProductOnboardingStatusUseCaseImpl,
    ): GetBankingProductOnboardingStatusUseCase
}
