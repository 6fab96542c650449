/*
 * Maps the expenses repository and receipt-file interfaces to their concrete classes in the
 * singleton component, so every consumer shares one instance of each.
 */
package com.telmedor.expenses.di

import com.telmedor.expenses.model.ExpensesRepository
import com.telmedor.expenses.model.ExpensesRepositoryImpl
import com.telmedor.expenses.model.MerchantRepository
import com.telmedor.expenses.model.NetworkMerchantRepository
import com.telmedor.expenses.model.ReceiptFileResolver
import com.telmedor.expenses.model.ReceiptFileResolverImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * Binds methods only alias types; each implementation must itself be injectable, or the graph
 * fails to compile.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {
    @Binds
    @Singleton
    abstract fun bindExpensesRepository(
        repository: ExpensesRepositoryImpl,
    ): ExpensesRepository

    @Binds
    @Singleton
    abstract fun bindMerchantRepository(
        repository: NetworkMerchantRepository,
    ): MerchantRepository

    @Binds
    @Singleton
    abstract fun bindReceiptFileResolver(
        resolver: ReceiptFileResolverImpl,
    ): ReceiptFileResolver
}
