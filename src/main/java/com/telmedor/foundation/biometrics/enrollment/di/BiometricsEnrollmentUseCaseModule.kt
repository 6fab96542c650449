package com.telmedor.foundation.biometrics.enrollment.di

import com.telmedor.foundation.biometrics.domain.QueryBiometricsUseCase
import com.telmedor.foundation.biometrics.domain.QueryBiometricsUseCaseImpl
import com.telmedor.foundation.biometrics.domain.ToggleBiometricsUseCase
import com.telmedor.foundation.biometrics.domain.ToggleBiometricsUseCaseImpl
import com.telmedor.foundation.biometrics.enrollment.domain.ConsumePendingBiometricPromptUseCase
import com.telmedor.foundation.biometrics.enrollment.domain.ConsumePendingBiometricPromptUseCaseImpl
import com.telmedor.foundation.biometrics.enrollment.domain.MarkPendingBiometricPromptUseCase
import com.telmedor.foundation.biometrics.enrollment.domain.MarkPendingBiometricPromptUseCaseImpl
import com.telmedor.foundation.biometrics.enrollment.domain.PeekPendingBiometricPromptUseCase
import com.telmedor.foundation.biometrics.enrollment.domain.PeekPendingBiometricPromptUseCaseImpl
import com.telmedor.foundation.biometrics.enrollment.domain.PersistCredentialsUseCase
import com.telmedor.foundation.biometrics.enrollment.domain.PersistCredentialsUseCaseImpl
import com.telmedor.foundation.biometrics.enrollment.domain.SkipBiometricsSetupUseCase
import com.telmedor.foundation.biometrics.enrollment.domain.SkipBiometricsSetupUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Biometrics Enrollment Use Case Module
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class BiometricsEnrollmentUseCaseModule {

    /**
     * Binds the use case for persisting the login credentials for biometrics
     */
    @Binds
    abstract fun bindsPersistCredentialsUseCase(
        persistCredentialsUseCaseImpl: PersistCredentialsUseCaseImpl
    ): PersistCredentialsUseCase

    /**
     * Skip Biometrics Setup Use Case
     */
    @Binds
    abstract fun bindsSkipBiometricsSetupUseCase(
        skipBiometricsSetupUseCaseImpl: SkipBiometricsSetupUseCaseImpl
    ): SkipBiometricsSetupUseCase

    /**
     * Query Biometrics Use Case
     */
    @Binds
    abstract fun bindsQueryBiometricsUseCase(impl: QueryBiometricsUseCaseImpl): QueryBiometricsUseCase

    /**
     * Toggle Biometrics Use Case
     */
    @Binds
    abstract fun bindsToggleBiometricsUseCase(impl: ToggleBiometricsUseCaseImpl): ToggleBiometricsUseCase

    /**
     * Mark Pending Biometric Prompt Use Case
     */
    @Binds
    abstract fun bindsMarkPendingBiometricPromptUseCase(
        markPendingBiometricPromptUseCaseImpl: MarkPendingBiometricPromptUseCaseImpl
    ): MarkPendingBiometricPromptUseCase

    /**
     * Peek Pending Biometric Prompt Use Case
     */
    @Binds
    abstract fun bindsPeekPendingBiometricPromptUseCase(
        peekPendingBiometricPromptUseCaseImpl: PeekPendingBiometricPromptUseCaseImpl
    ): PeekPendingBiometricPromptUseCase

    /**
     * Consume Pending Biometric Prompt Use Case
     */
    @Binds
    abstract fun bindsConsumePendingBiometricPromptUseCase(
        consumePendingBiometricPromptUseCaseImpl: ConsumePendingBiometricPromptUseCaseImpl
    ): ConsumePendingBiometricPromptUseCase
}
