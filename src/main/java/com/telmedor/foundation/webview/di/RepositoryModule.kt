/*
 * Dagger module that supplies the WebView repository, the base-URL string and the list of bridge
 * event factories. None of the providers has a scope, so each injection calls the method again.
 */
package com.telmedor.foundation.webview.di

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.HttpService
import com.telmedor.foundation.webview.model.WebViewRepository
import com.telmedor.foundation.webview.model.WebViewRepositoryImpl
import com.telmedor.foundation.webview.model.js.bridge.BridgeEventFactory
import com.telmedor.foundation.webview.model.js.bridge.DrawerBridgeEventFactory
import com.telmedor.foundation.webview.model.js.bridge.OutboundNativeEventFactory
import dagger.Module
import dagger.Provides

@Module
class RepositoryModule {
    @Provides
    fun providesWebViewRepository(
        httpService: HttpService,
        apolloService: ApolloService,
        dispatcherProvider: DispatcherProvider
    ): WebViewRepository {
        // Named arguments are used because the implementation's parameter order differs from the
        // order of this method's parameters.
        return WebViewRepositoryImpl(
            apolloService = apolloService,
            httpService = httpService,
            dispatchers = dispatcherProvider
        )
    }

    @Provides
    @BaseUrl
    fun providesBaseUrl(gustoNetwork: GustoNetwork): String = gustoNetwork.baseUrl

    /**
     * Each injection builds a new list with new factory instances, in the order drawer first, then
     * outbound native.
     */
    @Provides
    fun provideBridgeEventFactories(): List<BridgeEventFactory> = listOf(
        DrawerBridgeEventFactory(),
        OutboundNativeEventFactory()
    )
}
