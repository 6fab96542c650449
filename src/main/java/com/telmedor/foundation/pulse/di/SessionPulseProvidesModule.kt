/*
 * Supplies one shared SessionPulseConfig and a coroutine scope on the IO dispatcher.
 */
package com.telmedor.foundation.pulse.di

import com.telmedor.foundation.pulse.SessionPulseConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
internal object SessionPulseProvidesModule {

    @Provides
    @Singleton
    fun provideSessionPulseConfig() = SessionPulseConfig()

    /**
     * Unscoped, so each injection site gets a new scope; SupervisorJob stops one failed child from
     * cancelling its siblings.
     */
    @Provides
    fun provideSessionIOScope() = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
