/*
 * Binds both retirement use case implementations to their interfaces, so callers and tests depend
 * only on the interfaces.
 */
package com.telmedor.retirement.di

import com.telmedor.retirement.domain.RetirementAssetsChartUseCase
import com.telmedor.retirement.domain.RetirementAssetsChartUseCaseImpl
import com.telmedor.retirement.domain.RetirementDashboardUseCase
import com.telmedor.retirement.domain.RetirementDashboardUseCaseImpl
import dagger.Binds
import dagger.Module

/**
 * Module that binds [RetirementDashboardUseCaseImpl] to [RetirementDashboardUseCase]
 * and [RetirementAssetsChartUseCaseImpl] to [RetirementAssetsChartUseCase].
 */
@Module
abstract class RetirementUseCaseModule {
    /**
     * This binding is unscoped, so each injection builds a new use case around the repository.
     */
    @Binds
    abstract fun bindRetirementDashboardUseCase(impl: RetirementDashboardUseCaseImpl): RetirementDashboardUseCase

    /**
     * This binding is also unscoped, and its instances share the singleton repository.
     */
    @Binds
    abstract fun bindRetirementAssetsChartUseCase(impl: RetirementAssetsChartUseCaseImpl): RetirementAssetsChartUseCase
}
