/*
 * Registers, in the app-wide Hilt singleton component, which concrete classes back four biometrics
 * interfaces: the handler, the preferences repository, and two use cases that read and mark
 * whether the post-notification permission was resolved. Each binding is scoped @Singleton, so
 * every injection point for an interface shares one instance of its implementation for the
 * application's lifetime. Dagger generates the wiring from these abstract @Binds methods, so no
 * factory code runs here.
 */
package com.telmedor.foundation.biometrics.di

import com.telmedor.foundation.biometrics.enrollment.domain.IsPostNotificationPermissionResolvedUseCase
import com.telmedor.foundation.biometrics.enrollment.domain.IsPostNotificationPermissionResolvedUseCaseImpl
import com.telmedor.foundation.biometrics.enrollment.domain.MarkPostNotificationPermissionResolvedUseCase
import com.telmedor.foundation.biometrics.enrollment.domain.MarkPostNotificationPermissionResolvedUseCaseImpl
import com.telmedor.foundation.biometrics.model.BiometricsPreferencesRepository
import com.telmedor.foundation.biometrics.model.BiometricsPreferencesRepositoryImpl
import com.telmedor.foundation.biometrics.view.BiometricsHandler
import com.telmedor.foundation.biometrics.view.IBiometricsHandler
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Biometrics Module
 */
@InstallIn(SingletonComponent::class)
@Module
internal abstract class BiometricsModule {

    /**
     * Each implementation named as a parameter must itself be obtainable from the Dagger graph.
     */
    @Singleton
    @Binds
    abstract fun bindsBiometricsHandler(
        biometrics: BiometricsHandler
    ): IBiometricsHandler

    @Singleton
    @Binds
    abstract fun bindsBiometricsPreferencesRepository(
        impl: BiometricsPreferencesRepositoryImpl
    ): BiometricsPreferencesRepository

    @Singleton
    @Binds
    abstract fun bindsIsPostNotificationPermissionResolvedUseCase(
        impl: IsPostNotificationPermissionResolvedUseCaseImpl
    ): IsPostNotificationPermissionResolvedUseCase

    @Singleton
    @Binds
    abstract fun bindsMarkPostNotificationPermissionResolvedUseCase(
        impl: MarkPostNotificationPermissionResolvedUseCaseImpl
    ): MarkPostNotificationPermissionResolvedUseCase
}
