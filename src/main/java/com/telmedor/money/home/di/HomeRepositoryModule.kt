/*
 * Dagger module that makes `HomePreferencesRepositoryImpl` the object injected wherever
 * `HomePreferencesRepository` is requested.
 */
package com.telmedor.money.home.di

import com.telmedor.money.home.model.HomePreferencesRepository
import com.telmedor.money.home.model.HomePreferencesRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class HomeRepositoryModule {

    @Binds
    abstract fun bindHomePreferencesRepository(homePreferencesRepository: HomePreferencesRepositoryImpl): HomePreferencesRepository
}
