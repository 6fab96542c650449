/*
 * Dagger module binding ResolveDeepLinkUseCase to ResolveDeepLinkUseCaseImpl, so injecting the
 * use-case interface yields this implementation.
 */
package com.telmedor.foundation.deeplink.di

import com.telmedor.foundation.deeplink.domain.ResolveDeepLinkUseCase
import com.telmedor.foundation.deeplink.domain.ResolveDeepLinkUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class UseCaseModule {
    @Binds
    abstract fun bindsResolveDeepLinkUseCase(resolveDeepLinkUseCase: ResolveDeepLinkUseCaseImpl): ResolveDeepLinkUseCase
}
