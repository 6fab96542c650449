/*
 * Dagger module that binds the Gus web view repository and use case interfaces to their
 * implementations. The repository is built from the injected ApolloService, and the use case is
 * built from that repository. Neither provider is scoped, so Dagger creates a new instance for
 * each injection.
 */
package com.telmedor.guswebchat.di

import com.telmedor.foundation.network.ApolloService
import com.telmedor.guswebchat.data.GusWebViewRepository
import com.telmedor.guswebchat.data.GusWebViewRepositoryImpl
import com.telmedor.guswebchat.domain.GusMobileWebViewUseCase
import com.telmedor.guswebchat.domain.GusMobileWebViewUseCaseImpl
import dagger.Module
import dagger.Provides

@Module
object GusWebChatModule {

    @Provides
    fun provideGusWebViewRepository(
        apolloService: ApolloService
    ): GusWebViewRepository {
        return GusWebViewRepositoryImpl(apolloService)
    }

    @Provides
    fun provideGusMobileWebViewUseCase(
        repository: GusWebViewRepository
    ): GusMobileWebViewUseCase {
        return GusMobileWebViewUseCaseImpl(repository)
    }
}
