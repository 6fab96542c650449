/*
 * Maps each of the four Prove use-case interfaces to its Impl, so callers inject only the
 * interface. All four Impls delegate to the shared ProveRepository binding.
 */
package com.telmedor.foundation.prove.di

import com.telmedor.foundation.prove.domain.AddProvePhoneNumberUseCase
import com.telmedor.foundation.prove.domain.AddProvePhoneNumberUseCaseImpl
import com.telmedor.foundation.prove.domain.InitProvePhoneVerificationUseCase
import com.telmedor.foundation.prove.domain.InitProvePhoneVerificationUseCaseImpl
import com.telmedor.foundation.prove.domain.ResendProveOTPUseCase
import com.telmedor.foundation.prove.domain.ResendProveOTPUseCaseImpl
import com.telmedor.foundation.prove.domain.VerifyProveOTPUseCase
import com.telmedor.foundation.prove.domain.VerifyProveOTPUseCaseImpl
import dagger.Binds
import dagger.Module

/**
 * There is no scope here, so Dagger creates a fresh use-case instance for each injection. Each
 * Impl keeps no state beyond the repository.
 */
@Module
abstract class ProveUseCaseModule {
  /**
   * This is the entry point of the flow: it validates the phone number and submits it.
   */
  @Binds abstract fun bindsInitProvePhoneVerificationUseCase(impl: InitProvePhoneVerificationUseCaseImpl): InitProvePhoneVerificationUseCase

  @Binds abstract fun bindsAddProvePhoneNumberUseCase(impl: AddProvePhoneNumberUseCaseImpl): AddProvePhoneNumberUseCase

  @Binds abstract fun bindsVerifyProveOTPUseCase(impl: VerifyProveOTPUseCaseImpl): VerifyProveOTPUseCase

  @Binds abstract fun bindsResendProveOTPUseCase(impl: ResendProveOTPUseCaseImpl): ResendProveOTPUseCase
}
