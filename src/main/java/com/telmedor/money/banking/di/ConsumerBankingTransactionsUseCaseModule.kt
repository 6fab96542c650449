/*
 * Binds four transaction use-case interfaces (by month, filters, a single transaction and recent
 * transactions) to their Impl classes. None is scoped, so every injection site gets a new Impl
 * unless the Impl class declares a scope, and the module can be installed in a component of any
 * scope. Dagger never instantiates this abstract module and only reads its signatures at compile
 * time.
 */
package com.telmedor.money.banking.di

import com.telmedor.money.banking.domain.useCase.transactions.GetRecentTransactionsUseCase
import com.telmedor.money.banking.domain.useCase.transactions.GetRecentTransactionsUseCaseImpl
import com.telmedor.money.banking.domain.useCase.transactions.GetTransactionFiltersUseCase
import com.telmedor.money.banking.domain.useCase.transactions.GetTransactionFiltersUseCaseImpl
import com.telmedor.money.banking.domain.useCase.transactions.GetTransactionUseCase
import com.telmedor.money.banking.domain.useCase.transactions.GetTransactionUseCaseImpl
import com.telmedor.money.banking.domain.useCase.transactions.GetTransactionsForMonthUseCase
import com.telmedor.money.banking.domain.useCase.transactions.GetTransactionsForMonthUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ConsumerBankingTransactionsUseCaseModule {

    @Binds
    abstract fun bindTransactionsForMonthUseCase(
        implementation: GetTransactionsForMonthUseCaseImpl,
    ): GetTransactionsForMonthUseCase

    @Binds
    abstract fun bindTransactionFiltersUseCase(
        implementation: GetTransactionFiltersUseCaseImpl,
    ): GetTransactionFiltersUseCase

    @Binds
    abstract fun bindTransactionUseCase(
        implementation: GetTransactionUseCaseImpl,
    ): GetTransactionUseCase

    @Binds
    abstract fun bindRecentTransactionsUseCase(
        implementation: GetRecentTransactionsUseCaseImpl,
    ): GetRecentTransactionsUseCase
}
