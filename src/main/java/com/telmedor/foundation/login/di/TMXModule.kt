/*
 * Supplies the app's single ThreatMetrixSessionController. It builds the lifecycle-driven
 * implementation from the application context, the process-wide lifecycle and an analytics
 * catalog, so session handling follows the whole app's foreground and background state rather than
 * any one screen.
 */
package com.telmedor.foundation.login.di

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.tmx.LifecycleThreatMetrixSessionController
import com.telmedor.foundation.tmx.ThreatMetrixSessionController
import com.telmedor.foundation.tmx.analytics.TmxCatalog
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object TMXModule {
    /**
     * Singleton scope ensures only one controller observes the process lifecycle, so there are
     * never parallel sessions.
     */
    @Singleton
    @Provides
    fun provideThreatMetrixSessionController(
        @ApplicationContext context: Context,
        analytics: IGustoAnalytics
    ): ThreatMetrixSessionController {
        // ProcessLifecycleOwner.get() returns the lifecycle of the whole process; it is dispatched
        // on the main thread, so this provider is expected to run there.
        return LifecycleThreatMetrixSessionController(
            context = context,
            lifecycle = ProcessLifecycleOwner.get().lifecycle,
            tmxCatalog = TmxCatalog.require(analytics)
        )
    }
}
