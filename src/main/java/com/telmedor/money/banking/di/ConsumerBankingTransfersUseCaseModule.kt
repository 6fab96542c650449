/*
 * Binds the money-transfer and deposit use-case interfaces to their Impl classes. Both bindings
 * are unscoped, so each injecting class gets its own Impl object unless the Impl class declares a
 * scope.
 */
package com.telmedor.money.banking.di

import com.telmedor.money.banking.domain.useCase.BankingMoneyTransferUseCase
import com.telmedor.money.banking.domain.useCase.BankingMoneyTransferUseCaseImpl
import com.telmedor.money.banking.domain.useCase.moneyTransfer.DepositToGustoAccountUseCase
import com.telmedor.money.banking.domain.useCase.moneyTransfer.DepositToGustoAccountUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ConsumerBankingTransfersUseCaseModule {

    @Binds
    abstract fun bindMoneyTransferUseCase(
        impl: BankingMoneyTransferUseCaseImpl,
    ): BankingMoneyTransferUseCase

    @Binds
    abstract fun bindDepositToGustoAccountUseCase(
        implementation: DepositToGustoAccountUseCaseImpl,
    ): DepositToGustoAccountUseCase
}
