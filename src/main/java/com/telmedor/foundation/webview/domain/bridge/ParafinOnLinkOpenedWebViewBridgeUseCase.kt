/*
 * Declares the contract that maps a ParafinOnLinkOpened bridge event to one of three external
 * actions, each carrying the URL to open, plus string constants shared with callers.
 */
package com.telmedor.foundation.webview.domain.bridge

import com.telmedor.foundation.webview.model.js.bridge.ParafinOnLinkOpened

interface ParafinOnLinkOpenedWebViewBridgeUseCase {

    companion object {
        const val TAG: String = "WebViewBridge"
        const val DEEPLINK_CALLBACK_EVENT: String = "OnLinkOpenedEventDeepLinkCallback"
        const val PATH_ATTRIBUTE: String = "path"
    }

    sealed interface ParafinLinkAction {
        val url: String

        data class OpenCustomTab(override val url: String) : ParafinLinkAction
        data class OpenPhoneDialer(override val url: String) : ParafinLinkAction
        data class OpenEmailClient(override val url: String) : ParafinLinkAction
    }

    /**
     * Suspends, so implementations may do suspending work before picking the action.
     */
    suspend fun determineExternalParafinActionRequested(event: ParafinOnLinkOpened): ParafinLinkAction
}
