/*
 * Binds two concrete repositories to the same FeatureFlagsRepository interface, distinguished only
 * by the GustoRepository and OptimizelyRepository qualifiers. An injection site chooses its
 * implementation through the qualifier it names, because neither binding is provided unqualified
 * here.
 */
package com.telmedor.foundation.features.di

import com.telmedor.foundation.features.model.FeatureFlagsRepository
import com.telmedor.foundation.features.model.OptimizelyFeatureFlagsRepository
import com.telmedor.foundation.features.model.WalletFeatureFlagsRepository
import dagger.Binds
import dagger.Module

@Module
abstract class RepositoryModule {
    @Binds
    @GustoRepository
    abstract fun bindsGustoRepository(getGustoRepository: WalletFeatureFlagsRepository): FeatureFlagsRepository

    @Binds
    @OptimizelyRepository
    abstract fun bindsOptimizelyRepository(getOptimizelyRepository: OptimizelyFeatureFlagsRepository): FeatureFlagsRepository
}
