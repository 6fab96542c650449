/*
 * Dagger module that binds the update use case interfaces to their implementations.
 */
package com.telmedor.foundation.appupdate.di

import com.telmedor.foundation.appupdate.domain.GetAppUpdateRequiredUseCase
import com.telmedor.foundation.appupdate.domain.GetAppUpdateRequiredUseCaseImpl
import com.telmedor.foundation.appupdate.domain.UpdateOutcomeFrequencyGateUseCase
import com.telmedor.foundation.appupdate.domain.UpdateOutcomeFrequencyGateUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
internal abstract class UseCaseModule {

    /**
     * Neither this binding nor GetAppUpdateRequiredUseCaseImpl has a scope, so each injection gets
     * a new instance, while its outcome stream still comes from the shared relay.
     */
    @Binds
    abstract fun bindsGetAppUpdateRequiredUseCase(getAppUpdateRequiredUseCaseImpl: GetAppUpdateRequiredUseCaseImpl): GetAppUpdateRequiredUseCase

    @Binds
    abstract fun bindsUpdateOutcomeFrequencyGateUseCase(impl: UpdateOutcomeFrequencyGateUseCaseImpl): UpdateOutcomeFrequencyGateUseCase

}
