/*
 * Dagger module binding EmployeeInsightsUseCaseImpl as EmployeeInsightsUseCase, with no scope
 * annotation, unlike the repository binding.
 */
package com.telmedor.money.insights.di

import com.telmedor.money.insights.usecase.EmployeeInsightsUseCase
import com.telmedor.money.insights.usecase.EmployeeInsightsUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class InsightsUseCaseModule {
    @Binds
    abstract fun bindEmployeeInsightsUseCase(
        implementation: EmployeeInsightsUseCaseImpl
    ): EmployeeInsightsUseCase
}
