/*
 * Makes Dagger supply AppEnvironmentConfigProvider wherever an ApplicationEnvironmentProvider is
 * injected, with no provider method body needed.
 */
package com.telmedor.money.environment.di

import com.telmedor.environment.ApplicationEnvironmentProvider
import com.telmedor.money.environment.AppEnvironmentConfigProvider
import dagger.Binds
import dagger.Module

@Module
abstract class EnvironmentModule {

  @Binds
  abstract fun bindApplicationEnvironmentProvider(
    applicationEnvironmentProvider: AppEnvironmentConfigProvider
  ): ApplicationEnvironmentProvider
}
