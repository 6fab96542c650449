/*
 * Dagger module, declared as an interface, that binds two bridge use-case interfaces to their
 * implementations. It can be an interface because @Binds methods are abstract and have no bodies.
 */
package com.telmedor.foundation.webview.di

import com.telmedor.foundation.webview.domain.bridge.GusTriggerInvokedWebViewBridgeUseCase
import com.telmedor.foundation.webview.domain.bridge.GusTriggerInvokedWebViewBridgeUseCaseImpl
import com.telmedor.foundation.webview.domain.bridge.ParafinOnLinkOpenedWebViewBridgeUseCase
import com.telmedor.foundation.webview.domain.bridge.ParafinOnLinkOpenedWebViewBridgeUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
interface WebViewBridgeModule {

    /**
     * Requests for GusTriggerInvokedWebViewBridgeUseCase resolve to the Impl's own binding.
     */
    @Binds
    fun bindGusTriggerInvokedWebViewBridgeUseCase(
        impl: GusTriggerInvokedWebViewBridgeUseCaseImpl,
    ): GusTriggerInvokedWebViewBridgeUseCase

    /**
     * Requests for ParafinOnLinkOpenedWebViewBridgeUseCase resolve to the Impl's own binding in
     * the same way.
     */
    @Binds
    fun bindParafinOnLinkOpenedWebViewBridgeUseCase(
        impl: ParafinOnLinkOpenedWebViewBridgeUseCaseImpl,
    ): ParafinOnLinkOpenedWebViewBridgeUseCase
}
