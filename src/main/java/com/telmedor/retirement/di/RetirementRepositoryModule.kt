/*
 * Binds the repository implementation to its interface, giving one shared instance per component.
 */
package com.telmedor.retirement.di

import com.telmedor.retirement.model.RetirementRepository
import com.telmedor.retirement.model.RetirementRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/**
 * Module that binds [RetirementRepositoryImpl] to [RetirementRepository].
 */
@Module
abstract class RetirementRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindRetirementRepository(impl: RetirementRepositoryImpl): RetirementRepository
}
