/*
 * Tells Dagger which concrete class to supply when one of three initialization use-case interfaces
 * is requested; Dagger must be able to construct each implementation itself.
 */
package com.telmedor.foundation.login.view.loading.di

import com.telmedor.foundation.appinfo.GetAppBuildInfoUseCase
import com.telmedor.foundation.appinfo.GetAppBuildInfoUseCaseImpl
import com.telmedor.foundation.login.view.loading.domain.InitializeDefaultFeatureFlagsUseCase
import com.telmedor.foundation.login.view.loading.domain.InitializeDefaultFeatureFlagsUseCaseImpl
import com.telmedor.foundation.login.view.loading.domain.InitializeTMXUseCase
import com.telmedor.foundation.login.view.loading.domain.InitializeTMXUseCaseImpl
import dagger.Binds
import dagger.Module

/**
 * Dagger module that binds implementations for initialization-related use cases.
 */
@Module
abstract class InitializationModule {

  /**
   * Callers of the default-flag use case get the version that retries loading once after a
   * failure.
   */
  @Binds
  abstract fun bindFeatureFlagsUseCase(
      impl: InitializeDefaultFeatureFlagsUseCaseImpl
  ): InitializeDefaultFeatureFlagsUseCase

  /**
   * Callers of the TMX use case get the version that returns any profiling exception as a failed
   * Result.
   */
  @Binds
  abstract fun bindInitializeTMXUseCase(
      impl: InitializeTMXUseCaseImpl
  ): InitializeTMXUseCase

  /**
   * Maps the build-info interface to its implementation.
   */
  @Binds
  abstract fun bindAppBuildInfoUseCase(
      impl: GetAppBuildInfoUseCaseImpl
  ): GetAppBuildInfoUseCase
}
