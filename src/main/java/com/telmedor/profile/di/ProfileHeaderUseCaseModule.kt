/*
 * Binds GetProfileHeaderUseCase to GetProfileHeaderUseCaseImpl, so requests for the interface
 * receive the implementation without a hand-written factory.
 */
package com.telmedor.profile.di

import com.telmedor.profile.domain.GetProfileHeaderUseCase
import com.telmedor.profile.domain.GetProfileHeaderUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ProfileHeaderUseCaseModule {
  @Binds
  abstract fun bindsGetProfileHeaderUseCase(impl: GetProfileHeaderUseCaseImpl): GetProfileHeaderUseCase
}
