/*
 * Binds MintWebLoginUrlUseCaseImpl as the MintWebLoginUrlUseCase; it is unscoped, so each
 * injection may get a new instance wrapping the injected repository.
 */
package com.telmedor.retirement.webautologin.di

import com.telmedor.retirement.webautologin.domain.MintWebLoginUrlUseCase
import com.telmedor.retirement.webautologin.domain.MintWebLoginUrlUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class WebAutoLoginUseCaseModule {

  @Binds
  abstract fun bindsMintWebLoginUrlUseCase(
    impl: MintWebLoginUrlUseCaseImpl,
  ): MintWebLoginUrlUseCase
}
