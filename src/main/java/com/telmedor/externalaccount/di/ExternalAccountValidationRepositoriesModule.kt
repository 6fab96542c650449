/*
 * Dagger binding that serves ExternalAccountValidationRepositoryImpl wherever
 * ExternalAccountValidationRepository is injected, without a hand-written provider.
 */
package com.telmedor.externalaccount.di

import com.telmedor.externalaccount.model.ExternalAccountValidationRepository
import com.telmedor.externalaccount.model.ExternalAccountValidationRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
abstract class ExternalAccountValidationRepositoriesModule {
    @Binds
    abstract fun bindExternalAccountValidationRepository(
        implementation: ExternalAccountValidationRepositoryImpl,
    ): ExternalAccountValidationRepository
}
