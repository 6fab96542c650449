/*
 * Binds the three onboarding use case interfaces to their implementations, so callers inject only
 * the interfaces and Dagger builds the concrete classes. The module class is public while each
 * binding method is internal, which keeps the mapping methods hidden from other Kotlin modules but
 * still visible to Dagger. None of the bindings carries a scope annotation, so each
 * implementation's lifetime follows its own class.
 */
package com.telmedor.payrolladmin.onboarding.di

import com.telmedor.payrolladmin.onboarding.domain.GetErOnboardingStateUseCase
import com.telmedor.payrolladmin.onboarding.domain.GetErOnboardingStateUseCaseImpl
import com.telmedor.payrolladmin.onboarding.domain.ResetSlugDataUseCase
import com.telmedor.payrolladmin.onboarding.domain.ResetSlugDataUseCaseImpl
import com.telmedor.payrolladmin.onboarding.domain.SetupErOnboardingRoutesUseCase
import com.telmedor.payrolladmin.onboarding.domain.SetupErOnboardingRoutesUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class UseCaseModule {

    @Binds
    internal abstract fun bindGetErOnboardingStateUseCase(
        impl: GetErOnboardingStateUseCaseImpl
    ): GetErOnboardingStateUseCase

    @Binds
    internal abstract fun bindSetupErOnboardingRoutesUseCase(
        impl: SetupErOnboardingRoutesUseCaseImpl,
    ): SetupErOnboardingRoutesUseCase

    @Binds
    internal abstract fun bindResetSlugDataUseCase(
        impl: ResetSlugDataUseCaseImpl,
    ): ResetSlugDataUseCase

}
