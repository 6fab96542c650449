/*
 * Binds the transactions repository interface to its Impl as a @Singleton, so one Impl object per
 * component serves every class that injects the interface.
 */
package com.telmedor.money.banking.di

import com.telmedor.money.banking.data.ConsumerBankingTransactionsRepository
import com.telmedor.money.banking.data.ConsumerBankingTransactionsRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class ConsumerBankingTransactionsModule {

    @Singleton
    @Binds
    abstract fun bindTransactionsRepository(
        impl: ConsumerBankingTransactionsRepositoryImpl,
    ): ConsumerBankingTransactionsRepository
}
