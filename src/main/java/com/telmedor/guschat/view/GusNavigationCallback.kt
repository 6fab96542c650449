package com.telmedor.guschat.view

import com.telmedor.foundation.deeplink.DeepLink
import com.telmedor.foundation.inappmessenger.EscalationPreChatFields
import java.util.UUID

/**
 * Host-app contract for rendering the navigations dispatched by [GusNavigationDispatcher].
 * The host app decides how each one is rendered.
 */
public interface GusNavigationCallback {
    /**
     * A URL resolved to a native screen; [deepLink] carries its path and URL.
     */
    public fun onNativeDeepLink(deepLink: DeepLink)

    /**
     * A URL meant to be opened outside the app, e.g. in the browser.
     */
    public fun onExternalLink(url: String) { /* Default: no-op */ }

    /**
     * A URL meant to be opened inside the app.
     */
    public fun onInternalLink(url: String)

    /**
     * The default ignores the navigation, so a host that doesn't override this silently drops
     * escalation chats. miawConversationId may be null.
     */
    public fun onGusEscalationChat(
        fields: EscalationPreChatFields,
        miawConversationId: UUID?,
    ) { /* Default: no-op */ }

    /**
     * The default is a no-op, so without an override contact support navigations do nothing.
     */
    public fun onContactSupport() { /* Default: no-op */ }

    /**
     * Escalation webview. Falls back to [onInternalLink] unless overridden.
     */
    public fun onEscalationWebview(url: String) { onInternalLink(url) }
}
