/*
 * Picks how an opened Parafin link is handled outside the WebView: it first invokes the injected
 * SessionPulseUseCase, then maps the link type to a dialer, email or Custom Tab action with the
 * event's URL unchanged.
 */
package com.telmedor.foundation.webview.domain.bridge

import com.telmedor.foundation.pulse.domain.SessionPulseUseCase
import com.telmedor.foundation.webview.model.js.bridge.ParafinOnLinkOpened
import javax.inject.Inject

class ParafinOnLinkOpenedWebViewBridgeUseCaseImpl @Inject constructor(
    private val sessionPulseUseCase: SessionPulseUseCase
) : ParafinOnLinkOpenedWebViewBridgeUseCase {

    override suspend fun determineExternalParafinActionRequested(event: ParafinOnLinkOpened):
        ParafinOnLinkOpenedWebViewBridgeUseCase.ParafinLinkAction {
        // Runs on every call before the mapping, and its return value is not used.
        sessionPulseUseCase()
        // There is no else branch, so as an expression this when must list every LinkType, and a
        // new one will not compile until it is mapped here.
        return when (event.metadata.type) {
            ParafinOnLinkOpened.LinkType.PHONE -> ParafinOnLinkOpenedWebViewBridgeUseCase.ParafinLinkAction.OpenPhoneDialer(event.url) // Open native dialer
            ParafinOnLinkOpened.LinkType.EMAIL -> ParafinOnLinkOpenedWebViewBridgeUseCase.ParafinLinkAction.OpenEmailClient(event.url) // Open native email
            ParafinOnLinkOpened.LinkType.AUTH,
            ParafinOnLinkOpened.LinkType.WEBPAGE,
            ParafinOnLinkOpened.LinkType.DOCUMENT -> {
                ParafinOnLinkOpenedWebViewBridgeUseCase.ParafinLinkAction.OpenCustomTab(event.url) // Open url in Custom Tab.
            }
        }
    }
}
