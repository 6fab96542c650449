/*
 * Dagger module that binds DeepLinkRepository to DeepLinkRepositoryImpl, so anything injecting the
 * interface receives that implementation.
 */
package com.telmedor.foundation.deeplink.di

import com.telmedor.foundation.deeplink.model.DeepLinkRepository
import com.telmedor.foundation.deeplink.model.DeepLinkRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class RepositoryModule {
    @Binds
    abstract fun bindsDeepLinkRepository(deepLinkRepository: DeepLinkRepositoryImpl): DeepLinkRepository
}
