/*
 * Binds ScheduledModalUseCaseImpl to ScheduledModalUseCase for Dagger, and this binding carries no
 * scope annotation.
 */
package com.telmedor.modals.di

import com.telmedor.modals.useCase.ScheduledModalUseCase
import com.telmedor.modals.useCase.ScheduledModalUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ScheduledModalUseCaseModule {
    @Binds
    abstract fun bindScheduledModalUseCase(
        implementation: ScheduledModalUseCaseImpl
    ): ScheduledModalUseCase
}
