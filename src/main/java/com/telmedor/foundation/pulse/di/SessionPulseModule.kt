/*
 * Maps the session pulse interfaces to their implementations for Dagger, so anything injecting
 * SessionPulseRepository, SessionPulseUseCase or SessionPulseManager receives the matching Impl
 * class.
 */
package com.telmedor.foundation.pulse.di

import com.telmedor.foundation.pulse.SessionPulseManager
import com.telmedor.foundation.pulse.SessionPulseManagerImpl
import com.telmedor.foundation.pulse.domain.SessionPulseUseCase
import com.telmedor.foundation.pulse.domain.SessionPulseUseCaseImpl
import com.telmedor.foundation.pulse.model.SessionPulseRepository
import com.telmedor.foundation.pulse.model.SessionPulseRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class SessionPulseModule {

    @Binds
    @Singleton
    abstract fun bindSessionPulseRepository(
        implementation: SessionPulseRepositoryImpl
    ): SessionPulseRepository

    @Binds
    @Singleton
    abstract fun bindSessionPulseUseCase(
        implementation: SessionPulseUseCaseImpl
    ): SessionPulseUseCase

    @Binds
    @Singleton
    abstract fun bindsSessionPulseManager(
        implementation: SessionPulseManagerImpl
    ): SessionPulseManager
}
