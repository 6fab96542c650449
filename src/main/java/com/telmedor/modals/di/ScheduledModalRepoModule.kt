/*
 * Binds ScheduledModalRepositoryImpl as the ScheduledModalRepository for Dagger, scoped as a
 * singleton so one instance is shared within its component.
 */
package com.telmedor.modals.di

import com.telmedor.modals.model.ScheduledModalRepository
import com.telmedor.modals.model.ScheduledModalRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class ScheduledModalRepoModule {
    @Binds
    @Singleton
    abstract fun bindScheduledModalRepository(
        implementation: ScheduledModalRepositoryImpl
    ): ScheduledModalRepository
}
