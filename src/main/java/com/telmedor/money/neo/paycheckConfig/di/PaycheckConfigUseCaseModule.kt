/*
 * Binds FetchPaycheckConfigOverviewUseCase to its implementation for injection.
 */
package com.telmedor.money.neo.paycheckConfig.di

import com.telmedor.money.neo.paycheckConfig.domain.FetchPaycheckConfigOverviewUseCase
import com.telmedor.money.neo.paycheckConfig.domain.FetchPaycheckConfigOverviewUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class PaycheckConfigUseCaseModule {
    /**
     * The binding is unscoped, so each injection point receives a new use case instance.
     */
    @Binds
    abstract fun bindFetchPaycheckConfigOverviewUseCase(impl: FetchPaycheckConfigOverviewUseCaseImpl): FetchPaycheckConfigOverviewUseCase
}
