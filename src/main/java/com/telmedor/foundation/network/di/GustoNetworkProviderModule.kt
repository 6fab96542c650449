/*
 * Dagger bindings that assemble the networking stack: the network clients are built from the
 * current environment's network config, and a GustoNetwork is then either reused or created around
 * them. The same GustoNetwork object is then handed out as HttpService and ApolloService. The
 * application Context is cast to GustoNetworkEventListener in two places, so the application
 * object must implement that interface.
 */
package com.telmedor.foundation.network.di

import android.content.Context
import com.telmedor.environment.ApplicationEnvironmentProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.network.HttpService
import com.telmedor.foundation.network.NetworkClients
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.InvalidObjectException

@Module
class GustoNetworkProviderModule {

    @Provides
    fun provideNetworkClients(
        @ApplicationContext context: Context,
        applicationEnvironmentProvider: ApplicationEnvironmentProvider
    ): NetworkClients {
        val networkConfig = applicationEnvironmentProvider
                                .currentEnvironment()
                                .networkConfig
        // Trace sampling is on only when environmentKey is exactly "production". Cookies stay off
        // unless opted in, and debug logging is off. The listener cast throws ClassCastException
        // if the application context does not implement GustoNetworkEventListener.
        return GustoNetworkClients(
            context = context,
            userAgent = networkConfig.userAgent,
            baseUrl = networkConfig.baseUrl,
            apolloClientName = networkConfig.apolloClientName,
            apolloClientVersion = networkConfig.apolloClientVersion,
            networkEventListener = context as GustoNetworkEventListener,
            graphUrl = networkConfig.graphQLGatewayUrl,
            disableCookiesUnlessOptIn = true,
            enableDebugLogging = false,
            appCacheDir = context.cacheDir.path,
            shouldSampleTraces = networkConfig.environmentKey == "production"
        )
    }

    /**
     * Both service bindings return the GustoNetwork injected here without wrapping it.
     */
    @Provides
    fun provideHttpService(gustoNetwork: GustoNetwork): HttpService = gustoNetwork

    @Provides
    fun provideApolloService(gustoNetwork: GustoNetwork): ApolloService = gustoNetwork

    @Provides
    fun provideGustoNetwork(networkClients: NetworkClients): GustoNetwork {
        // If require() throws InvalidObjectException, a new GustoNetwork is built from the
        // injected clients. Any other exception from require() propagates out of the provider.
        return try {
            GustoNetwork.require()
        } catch (ex: InvalidObjectException) {
            GustoNetwork(networkClients)
        }
    }

    @Provides
    fun provideGustoNetworkEventListener(@ApplicationContext context: Context): GustoNetworkEventListener {
        // Same cast as in provideNetworkClients, with the same ClassCastException risk.
        return context as GustoNetworkEventListener
    }
}
