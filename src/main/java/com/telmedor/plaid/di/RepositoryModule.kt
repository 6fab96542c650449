package com.telmedor.plaid.di

import com.telmedor.plaid.data.repository.NetworkPlaidRepository
import com.telmedor.plaid.domain.repository.PlaidRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hilt module for repository bindings.
 *
 * Provides repository implementations that are used across the application.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class RepositoryModule {
    /**
     * Binds [NetworkPlaidRepository] as the implementation of [PlaidRepository].
     */
    @Binds
    @Singleton
    abstract fun providePlaidRepository(repository: NetworkPlaidRepository): PlaidRepository
}
