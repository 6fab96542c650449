/*
 * Registers app-wide Hilt bindings for the developer tools. One is an optional launch contract for
 * the developer screen, and the other is the update-governance override backed by app preferences.
 * Injection sites get an empty Optional when developer features are hidden, so they must check
 * that a value is present before launching.
 */
package com.telmedor.developer.di

import com.telmedor.android.launchers.di.DeveloperActivityContract
import android.content.Context
import com.telmedor.android.launchers.SharedActivityContract
import com.telmedor.developer.developerOptions
import com.telmedor.foundation.appupdate.devoverride.RealUpdateGovernanceDevOverride
import com.telmedor.foundation.appupdate.devoverride.UpdateGovernanceDevOverride
import com.telmedor.foundation.preferences.di.AppPrefsRepository
import com.telmedor.foundation.preferences.model.PreferencesRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.Optional

@Module
@InstallIn(SingletonComponent::class)
object LauncherModule {
    /**
     * shouldShowDeveloperFeatures is read when this binding is provided. takeIf yields null when
     * it is false, and ofNullable turns that null into Optional.empty().
     */
    @Provides
    @JvmSuppressWildcards
    @DeveloperActivityContract
    fun provideDeveloperActivityClass(
        @ApplicationContext applicationContext: Context,
    ): Optional<SharedActivityContract> =
        Optional.ofNullable(
            DeveloperSharedActivityContractImpl().takeIf { applicationContext.developerOptions().shouldShowDeveloperFeatures },
        )

    /**
     * The app-update outcome picked on the developer options' overrides screen, which stores it in
     * the app preferences; unset, the update check asks the server.
     */
    @Provides
    fun provideUpdateGovernanceDevOverride(
        @AppPrefsRepository preferences: PreferencesRepository,
    ): UpdateGovernanceDevOverride = RealUpdateGovernanceDevOverride(preferences)
}
