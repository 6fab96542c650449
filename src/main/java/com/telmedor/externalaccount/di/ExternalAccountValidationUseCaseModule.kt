/*
 * Dagger binding that supplies VerifyBankAccountUseCaseImpl whenever VerifyBankAccountUseCase is
 * requested, and its abstract method is never called at runtime.
 */
package com.telmedor.externalaccount.di

import com.telmedor.externalaccount.usecase.VerifyBankAccountUseCase
import com.telmedor.externalaccount.usecase.VerifyBankAccountUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
abstract class ExternalAccountValidationUseCaseModule {
    @Binds
    abstract fun bindExternalAccountValidationUseCase(impl: VerifyBankAccountUseCaseImpl): VerifyBankAccountUseCase
}
