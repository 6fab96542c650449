/*
 * Wires the clipboard writer and splash store to their Android implementations as singletons, and
 * supplies one shared application-lifetime coroutine scope under the LifeAfterGustoAppScope
 * qualifier for work that should outlive a screen.
 */
package com.telmedor.money.banking.lifeaftergusto.di

import com.telmedor.money.banking.lifeaftergusto.data.clipboard.AndroidClipboardWriter
import com.telmedor.money.banking.lifeaftergusto.data.clipboard.ClipboardWriter
import com.telmedor.money.banking.lifeaftergusto.data.splash.AppPrefsLifeAfterGustoSplashStore
import com.telmedor.money.banking.lifeaftergusto.data.splash.LifeAfterGustoSplashStore
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Hilt module for Life After Gusto.
 *
 * Bindings:
 *   - `ClipboardWriter` → `AndroidClipboardWriter`.
 *   - `LifeAfterGustoSplashStore` → `AppPrefsLifeAfterGustoSplashStore`.
 *   - An application-lifetime [CoroutineScope] (SupervisorJob + IO).
 */
@Module
abstract class LifeAfterGustoModalModule {

    @Binds
    @Singleton
    abstract fun bindClipboardWriter(impl: AndroidClipboardWriter): ClipboardWriter

    @Binds
    @Singleton
    abstract fun bindLifeAfterGustoSplashStore(impl: AppPrefsLifeAfterGustoSplashStore): LifeAfterGustoSplashStore

    companion object {
        /**
         * App-lifetime `CoroutineScope(SupervisorJob() + Dispatchers.IO)`.
         */
        @Provides
        @Singleton
        @LifeAfterGustoAppScope
        fun provideLifeAfterGustoAppScope(): CoroutineScope = CoroutineScope(
            SupervisorJob() + Dispatchers.IO
        )
    }
}
