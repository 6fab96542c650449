/*
 * Binds the network benefits repository and the retirement accounts implementation to their
 * interfaces.
 */
package com.telmedor.benefits.di

import com.telmedor.benefits.model.BenefitsRepository
import com.telmedor.benefits.model.NetworkBenefitsRepository
import com.telmedor.benefits.model.RetirementAccountsRepository
import com.telmedor.benefits.model.RetirementAccountsRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class RepositoryModule {
    /**
     * Singleton scope means one shared instance per component, so the component that includes this
     * module must also carry that scope.
     */
    @Binds
    @Singleton
    abstract fun bindBenefitsRepository(impl: NetworkBenefitsRepository): BenefitsRepository

    @Binds
    @Singleton
    abstract fun bindRetirementAccountsRepository(impl: RetirementAccountsRepositoryImpl): RetirementAccountsRepository
}
