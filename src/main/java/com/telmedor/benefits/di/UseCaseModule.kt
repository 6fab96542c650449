/*
 * Binds the two benefits use case implementations to the interfaces callers inject. The
 * repositories they wrap come from the singleton bindings in RepositoryModule.
 */
package com.telmedor.benefits.di

import com.telmedor.benefits.domain.GetInternalBenefitsUseCase
import com.telmedor.benefits.domain.GetInternalBenefitsUseCaseImpl
import com.telmedor.benefits.domain.HasGuidelineRetirementAccountUseCase
import com.telmedor.benefits.domain.HasGuidelineRetirementAccountUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class UseCaseModule {
    /**
     * Unscoped, so each injection point gets a new use case instance, while the repository inside
     * it stays shared.
     */
    @Binds
    abstract fun bindGetInternalBenefitsUseCase(
        impl: GetInternalBenefitsUseCaseImpl
    ): GetInternalBenefitsUseCase

    @Binds
    abstract fun bindHasGuidelineRetirementAccountUseCase(
        impl: HasGuidelineRetirementAccountUseCaseImpl
    ): HasGuidelineRetirementAccountUseCase
}
