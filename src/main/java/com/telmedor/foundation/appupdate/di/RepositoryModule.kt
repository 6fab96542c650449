/*
 * Dagger module that binds both app update repository interfaces to their implementations. Each is
 * scoped as a singleton, so every injection point in the component shares one instance.
 */
package com.telmedor.foundation.appupdate.di

import com.telmedor.foundation.appupdate.model.AppUpdatePreferencesRepository
import com.telmedor.foundation.appupdate.model.AppUpdatePreferencesRepositoryImpl
import com.telmedor.foundation.appupdate.model.AppUpdateRepository
import com.telmedor.foundation.appupdate.model.AppUpdateRepositoryImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
internal abstract class RepositoryModule {

    @Binds
    @Singleton
    abstract fun providesAppUpdatePreferencesRepository(impl: AppUpdatePreferencesRepositoryImpl): AppUpdatePreferencesRepository

    @Binds
    @Singleton
    abstract fun providesAppUpdateRepository(appUpdateRepository: AppUpdateRepositoryImpl): AppUpdateRepository

}
