/*
 * Provides the qualified risk scope on Dispatchers.IO with a SupervisorJob, so one failing child
 * coroutine does not cancel its siblings.
 */
package com.telmedor.risk.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
internal object RiskProvidesModule {
    @Provides
    @RiskCoroutineScope
    fun provideRiskCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
