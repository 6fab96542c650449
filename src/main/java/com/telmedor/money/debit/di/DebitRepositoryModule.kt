/*
 * Lets consumers inject DebitRepository while Dagger supplies NetworkDebitRepository.
 */
package com.telmedor.money.debit.di

import com.telmedor.money.debit.model.DebitRepository
import com.telmedor.money.debit.model.NetworkDebitRepository

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

/**
 * Dagger module that provides debit-related repositories.
 */
@Module
abstract class DebitRepositoryModule {

    /**
     * Binds has no body, so Dagger must be able to build the impl itself; Singleton makes it one
     * shared instance per component.
     */
    @Binds
    @Singleton
    abstract fun bindDebitRepository(
        impl: NetworkDebitRepository
    ): DebitRepository
}
