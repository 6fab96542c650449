/*
 * Dagger module that binds MoneyRepositoryImpl as the MoneyRepository, scoped as a singleton so
 * every injection within the component shares one instance.
 */
package com.telmedor.money.dashboard.di

import com.telmedor.money.dashboard.model.MoneyRepository
import com.telmedor.money.dashboard.model.MoneyRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class MoneyRepositoryModule {

    @Binds
    @Singleton
    abstract fun bindMoneyRepository(impl: MoneyRepositoryImpl): MoneyRepository
}
