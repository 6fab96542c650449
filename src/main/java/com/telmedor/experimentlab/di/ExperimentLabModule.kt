package com.telmedor.experimentlab.di

import com.telmedor.experimentlab.ExperimentLabCache
import com.telmedor.experimentlab.ExperimentLabClient
import com.telmedor.experimentlab.ExperimentLabClientImpl
import com.telmedor.experimentlab.ExperimentLabObserver
import com.telmedor.experimentlab.ExperimentLabObserverImpl
import com.telmedor.experimentlab.InMemoryExperimentLabCache
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.ApolloService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * DI module for the ExperimentLab module.
 *
 * Provides experiment lab services:
 * - [ExperimentLabCache] - In-memory cache for experiment variants
 * - [ExperimentLabClient] - GraphQL client for fetching experiment variants
 * - [ExperimentLabObserver] - Observer for logging fetch lifecycle events
 */
@Module
internal object ExperimentLabModule {
    /**
     * Singleton scope gives one shared cache per component, so clear() empties it for every
     * consumer.
     */
    @Provides
    @Singleton
    @JvmName("provideExperimentLabCache\$experimentLab")
    internal fun provideExperimentLabCache(): ExperimentLabCache = InMemoryExperimentLabCache()

    /**
     * The client gets its Apollo service and dispatchers from the graph. Singleton scope means one
     * instance is reused.
     */
    @Provides
    @Singleton
    @JvmName("provideExperimentLabClient\$experimentLab")
    internal fun provideExperimentLabClient(
        apolloService: ApolloService,
        dispatchers: DispatcherProvider,
    ): ExperimentLabClient = ExperimentLabClientImpl(
        apolloService = apolloService,
        dispatchers = dispatchers,
    )

    /**
     * Takes no dependencies, since logging goes through the static Log.
     */
    @Provides
    @Singleton
    @JvmName("provideExperimentLabObserver\$experimentLab")
    internal fun provideExperimentLabObserver(): ExperimentLabObserver = ExperimentLabObserverImpl()
}
