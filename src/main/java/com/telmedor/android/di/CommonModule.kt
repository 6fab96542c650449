/*
 * Hilt module that provides a dispatcher provider, an asset scale provider and a file downloader.
 * The scale provider and the downloader are singletons built from the application context.
 */
package com.telmedor.android.di

import android.content.Context
import com.telmedor.android.tools.FileDownloader
import com.telmedor.android.tools.NetworkFileDownloader
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.money.data.helpers.AndroidAssetScaleProvider
import com.telmedor.money.data.helpers.AssetScaleProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class CommonModule {

    /**
     * This is not scoped, so each injection calls it again, but it hands out the same
     * DefaultDispatcherProvider every time.
     */
    @Provides
    fun providesDispatcherProvider(): DispatcherProvider = DefaultDispatcherProvider

    @Singleton
    @Provides
    fun provideAssetScaleProvider(@ApplicationContext context: Context): AssetScaleProvider {
        // The density is read once when the singleton is built, so a later change to display
        // metrics does not reach it.
        return AndroidAssetScaleProvider(context.resources.displayMetrics.density)
    }

    @Singleton
    @Provides
    fun provideFileDownloader(@ApplicationContext context: Context): FileDownloader =
        NetworkFileDownloader(context)
}
