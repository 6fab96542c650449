package com.telmedor.developer.di

import com.telmedor.android.launchers.di.DeveloperActivityContract
import android.content.Context
import com.telmedor.android.launchers.SharedActivityContract
import com.telmedor.developer.developerOptions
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
     * Empty Optional when shouldShowDeveloperFeatures is false, leaving consumers with nothing to
     * launch. Unscoped, so the flag is re-read at each injection.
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
}
