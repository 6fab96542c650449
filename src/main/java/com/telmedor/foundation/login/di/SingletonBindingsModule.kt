/*
 * Wires the login repositories, credential and logout use cases to their implementations for the
 * whole app. It also supplies two values that need code to build: an Android CredentialManager and
 * a feature-flag Boolean. The abstract class holds the interface-to-implementation aliases. The
 * companion object holds the provider functions, because an abstract module cannot be instantiated
 * to call instance methods.
 */
package com.telmedor.foundation.login.di

import android.content.Context
import androidx.credentials.CredentialManager
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.login.domain.AndroidCredentialsUseCase
import com.telmedor.foundation.login.domain.AndroidCredentialsUseCaseImpl
import com.telmedor.foundation.login.domain.ClearNetworkCacheUseCase
import com.telmedor.foundation.login.domain.ClearNetworkCacheUseCaseImpl
import com.telmedor.foundation.login.domain.LogOutUseCase
import com.telmedor.foundation.login.domain.LogOutUseCaseImpl
import com.telmedor.foundation.login.model.AppPreferencesRepository
import com.telmedor.foundation.login.model.AppPreferencesRepositoryImpl
import com.telmedor.foundation.login.model.LoginPreferencesRepository
import com.telmedor.foundation.login.model.LoginPreferencesRepositoryImpl
import com.telmedor.foundation.login.model.LoginRepository
import com.telmedor.foundation.login.model.NetworkLoginRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class SingletonBindingsModule {
    /**
     * Any LoginRepository injection receives the network implementation.
     */
    @Binds
    abstract fun bindsLoginRepository(loginRepository: NetworkLoginRepository): LoginRepository

    @Binds
    abstract fun bindsLoginPreferencesRepository(
        loginPreferencesRepository: LoginPreferencesRepositoryImpl
    ): LoginPreferencesRepository

    @Binds
    abstract fun bindsAppPreferencesRepository(
        appPreferencesRepositoryImpl: AppPreferencesRepositoryImpl
    ): AppPreferencesRepository

    @Binds
    abstract fun bindsAndroidCredentialsUseCase(
        androidCredentialsUseCase: AndroidCredentialsUseCaseImpl
    ): AndroidCredentialsUseCase

    @Binds
    abstract fun bindsClearNetworkCacheUseCase(
        clearNetworkCacheUseCase: ClearNetworkCacheUseCaseImpl
    ): ClearNetworkCacheUseCase

    @Binds
    abstract fun bindsLogOutUseCase(
        logOutUseCase: LogOutUseCaseImpl
    ): LogOutUseCase

    /**
     * Dagger calls these providers statically through the companion, since the enclosing abstract
     * module is never instantiated.
     */
    companion object {
        /**
         * Unscoped, so each injection point gets a fresh CredentialManager. The application
         * context keeps it from holding onto an activity.
         */
        @Provides
        fun providesCredentialManager(@ApplicationContext context: Context): CredentialManager {
            return CredentialManager.create(context)
        }

        /**
         * This binds a plain, unqualified Boolean, so every unqualified Boolean injection point in
         * the graph receives it. It is unscoped, so the flag is read again at each injection
         * rather than fixed at startup.
         */
        @Provides
        fun providesDeviceTokenEnhancementsFlag(): Boolean = WalletFeatureFlags.FLAG_DEVICE_TOKEN_ENHANCEMENTS.isActive()
    }
}
