/*
 * Contract that turns a GusTriggerInvoked bridge event into a GusEntry, returned as a success or a
 * failure.
 */
package com.telmedor.foundation.webview.domain.bridge

import com.telmedor.foundation.webview.model.GusEntry
import com.telmedor.foundation.webview.model.js.bridge.GusTriggerInvoked

interface GusTriggerInvokedWebViewBridgeUseCase {
    operator fun invoke(event: GusTriggerInvoked): Result<GusEntry>
}
