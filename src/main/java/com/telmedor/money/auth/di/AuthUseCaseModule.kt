/*
 * Dagger module that binds each step-up use case interface to its implementation, so injecting an
 * interface yields the Impl class built through its @Inject constructor with its own dependencies.
 */
package com.telmedor.money.auth.di

import com.telmedor.money.auth.domain.GetStepUpPhoneNumberUseCase
import com.telmedor.money.auth.domain.GetStepUpPhoneNumberUseCaseImpl
import com.telmedor.money.auth.domain.InitializeStepUpUseCase
import com.telmedor.money.auth.domain.InitializeStepUpUseCaseImpl
import com.telmedor.money.auth.domain.ResendStepUpCodeUseCase
import com.telmedor.money.auth.domain.ResendStepUpCodeUseCaseImpl
import com.telmedor.money.auth.domain.SwitchStepUpFactorUseCase
import com.telmedor.money.auth.domain.SwitchStepUpFactorUseCaseImpl
import com.telmedor.money.auth.domain.VerifyStepUpCodeUseCase
import com.telmedor.money.auth.domain.VerifyStepUpCodeUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class AuthUseCaseModule {

    @Binds
    abstract fun bindsInitializeStepUpUseCase(
        impl: InitializeStepUpUseCaseImpl,
    ): InitializeStepUpUseCase

    @Binds
    abstract fun bindsVerifyStepUpCodeUseCase(
        impl: VerifyStepUpCodeUseCaseImpl,
    ): VerifyStepUpCodeUseCase

    @Binds
    abstract fun bindsResendStepUpCodeUseCase(
        impl: ResendStepUpCodeUseCaseImpl,
    ): ResendStepUpCodeUseCase

    @Binds
    abstract fun bindsSwitchStepUpFactorUseCase(
        impl: SwitchStepUpFactorUseCaseImpl,
    ): SwitchStepUpFactorUseCase

    /**
     * Every entry follows this pattern; an interface requested without a matching abstract method
     * here makes Dagger fail at compile time.
     */
    @Binds
    abstract fun bindsGetStepUpPhoneNumberUseCase(
        impl: GetStepUpPhoneNumberUseCaseImpl,
    ): GetStepUpPhoneNumberUseCase
}
