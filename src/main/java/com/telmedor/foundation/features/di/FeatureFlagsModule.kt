/*
 * Dagger module that supplies the wallet flag list under AllFeatureFlags and a Boolean under
 * IsDebugBuild.
 */
package com.telmedor.foundation.features.di

import com.telmedor.foundation.features.FeatureFlag
import com.telmedor.foundation.features.WalletFeatureFlags
import dagger.Module
import dagger.Provides

@Module
object FeatureFlagsModule {
    @Provides
    @AllFeatureFlags
    fun providesAllFeatureFlags(): List<FeatureFlag> {
        return WalletFeatureFlags.ALL_FLAGS
    }

    @Provides
    @IsDebugBuild
    fun providesIsDebugBuild(): Boolean {
        // Hard-coded, so anything injecting IsDebugBuild receives false.
        return false
    }
}
