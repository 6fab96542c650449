/*
 * Dagger bindings that map each dashboard use-case interface to its implementation; none of these
 * bindings carries a scope annotation.
 */
package com.telmedor.money.dashboard.di

import com.telmedor.money.dashboard.domain.GetMoneyDashboardUseCase
import com.telmedor.money.dashboard.domain.GetMoneyDashboardUseCaseImpl
import com.telmedor.money.dashboard.domain.GetMoneyHistoryUseCase
import com.telmedor.money.dashboard.domain.GetParafinDataUseCase
import com.telmedor.money.dashboard.domain.GetParafinDataUseCaseImpl
import com.telmedor.money.dashboard.domain.MockGetMoneyHistoryUseCase
import dagger.Binds
import dagger.Module

@Module
abstract class MoneyUseCaseModule {

    @Binds
    internal abstract fun bindGetMoneyDashboardUseCase(
        implementation: GetMoneyDashboardUseCaseImpl
    ): GetMoneyDashboardUseCase

    /**
     * History is bound to the random-data MockGetMoneyHistoryUseCase, not to a repository-backed
     * class, so every GetMoneyHistoryUseCase caller receives generated values.
     */
    @Binds
    internal abstract fun bindGetMoneyCashflowHistoryUseCase(
        implementation: MockGetMoneyHistoryUseCase
    ): GetMoneyHistoryUseCase

    @Binds
    internal abstract fun bindGetParafinDataUseCase(
        implementation: GetParafinDataUseCaseImpl
    ): GetParafinDataUseCase
}
