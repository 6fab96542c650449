/*
 * Dagger module that binds EmployeeInsightsRepositoryImpl as EmployeeInsightsRepository;
 * @Singleton keeps one shared instance per component that installs it.
 */
package com.telmedor.money.insights.di

import com.telmedor.money.insights.data.EmployeeInsightsRepository
import com.telmedor.money.insights.data.EmployeeInsightsRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class InsightsRepoModule {
    @Binds
    @Singleton
    abstract fun bindEmployeeInsightsRepository(
        implementation: EmployeeInsightsRepositoryImpl
    ): EmployeeInsightsRepository
}
