/*
 * Registers Dagger bindings so that requests for the earned wage access use case interfaces and
 * the repository interface are met by their concrete implementations.
 */
package com.telmedor.money.banking.di

import com.telmedor.money.banking.data.EarnedWageAccessRepository
import com.telmedor.money.banking.data.EarnedWageAccessRepositoryImpl
import com.telmedor.money.banking.domain.useCase.ewa.ApplyForEarnedWageAccessUseCase
import com.telmedor.money.banking.domain.useCase.ewa.ApplyForEarnedWageAccessUseCaseImpl
import com.telmedor.money.banking.domain.useCase.ewa.GetEarnedWageAccessOfferingUseCase
import com.telmedor.money.banking.domain.useCase.ewa.GetEarnedWageAccessOfferingUseCaseImpl
import com.telmedor.money.banking.domain.useCase.ewa.UpdateRepaymentDepositUseCase
import com.telmedor.money.banking.domain.useCase.ewa.UpdateRepaymentDepositUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class EarnedWageAccessModule {

    @Binds
    abstract fun bindGetEarnedWageAccessOfferingUseCase(implementation: GetEarnedWageAccessOfferingUseCaseImpl): GetEarnedWageAccessOfferingUseCase

    @Binds
    abstract fun bindApplyForEarnedWageAccessUseCase(implementation: ApplyForEarnedWageAccessUseCaseImpl): ApplyForEarnedWageAccessUseCase

    @Binds
    abstract fun bindUpdateRepaymentDepositUseCase(implementation: UpdateRepaymentDepositUseCaseImpl): UpdateRepaymentDepositUseCase

    @Binds
    abstract fun bindEarnedWageAccessRepository(implementation: EarnedWageAccessRepositoryImpl): EarnedWageAccessRepository
}
