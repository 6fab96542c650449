/*
 * Binds WebHandoffRepositoryImpl as the WebHandoffRepository for injection, scoped as a singleton
 * so every consumer in that component shares one instance.
 */
package com.telmedor.retirement.webautologin.di

import com.telmedor.retirement.webautologin.model.WebHandoffRepository
import com.telmedor.retirement.webautologin.model.WebHandoffRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class WebAutoLoginRepositoryModule {

  @Binds
  @Singleton
  abstract fun bindsWebHandoffRepository(
    impl: WebHandoffRepositoryImpl,
  ): WebHandoffRepository
}
