/*
 * Dagger module that supplies CoroutineDispatcher instances taken from DefaultDispatcherProvider.
 * Three providers carry a qualifier (main, default, unconfined), so injection sites choose a
 * dispatcher by annotation.
 */
package com.telmedor.foundation.async.coroutines.di

import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher

@Module
internal object DispatcherModule {

    @Provides
    @MainDispatcher
    fun provideMainDispatcher(): CoroutineDispatcher {
        return DefaultDispatcherProvider.main()
    }

    /**
     * Without a qualifier, this provider binds the plain CoroutineDispatcher type. Dagger rejects
     * a second unqualified provider of that type.
     */
    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher {
        return DefaultDispatcherProvider.io()
    }

    @Provides
    @DefaultDispatcher
    fun provideDefaultDispatcher(): CoroutineDispatcher {
        return DefaultDispatcherProvider.default()
    }

    @Provides
    @UnconfinedDispatcher
    fun provideUnconfinedDispatcher(): CoroutineDispatcher {
        return DefaultDispatcherProvider.unconfined()
    }
}
