package com.telmedor.plaid.di

import com.telmedor.plaid.domain.usecase.GetMemberPaymentMethodPlaidInfoUseCase
import com.telmedor.plaid.domain.usecase.GetMemberPaymentMethodPlaidInfoUseCaseImpl
import com.telmedor.plaid.domain.usecase.UpsertPlaidPaymentMethodUseCase
import com.telmedor.plaid.domain.usecase.UpsertPlaidPaymentMethodUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module for use case bindings.
 *
 * This module provides interface-to-implementation bindings for the UseCase implementations.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class UseCaseModule {
    /**
     * Binds [GetMemberPaymentMethodPlaidInfoUseCaseImpl] to its interface.
     */
    @Binds
    abstract fun bindGetMemberPaymentMethodPlaidInfoUseCase(impl: GetMemberPaymentMethodPlaidInfoUseCaseImpl): GetMemberPaymentMethodPlaidInfoUseCase

    /**
     * Binds [UpsertPlaidPaymentMethodUseCaseImpl] to its interface.
     */
    @Binds
    abstract fun bindUpsertPlaidPaymentMethodUseCase(impl: UpsertPlaidPaymentMethodUseCaseImpl): UpsertPlaidPaymentMethodUseCase
}
