/*
 * Binds RiskRepository to NetworkRiskRepository with singleton scope, so every injection point in
 * the component shares one repository instance.
 */
package com.telmedor.risk.di

import com.telmedor.risk.model.NetworkRiskRepository
import com.telmedor.risk.model.RiskRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class RiskRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindRiskRepository(riskRepository: NetworkRiskRepository): RiskRepository
}
