package com.telmedor.guschat.view

import com.telmedor.foundation.inappmessenger.EscalationPreChatFields
import java.util.UUID

sealed interface GusNavigation {
    /**
     * Each variant exposes url, so callers can read it without checking the subtype.
     */
    sealed interface Deeplink : GusNavigation {
        val url: String

        data class Internal(override val url: String) : Deeplink

        /**
         * slug defaults to null, so a Native link may carry only its url.
         */
        data class Native(override val url: String, val slug: String? = null) : Deeplink

        data class External(override val url: String) : Deeplink
    }

    data object ContactSupport : GusNavigation

    /**
     * The path has no host and already carries its query string.
     */
    companion object {
        /**
         * Path to the "Contact Us" page.
         */
        const val CONTACT_US_PATH =
            "/support?drawer_page=intent_form&previousURL=gusto_mobile_app_android"
    }

    /**
     * Navigation commands emitted by the CX escalation flow.
     */
    sealed interface CxEscalation : GusNavigation {
        /**
         * Open the native chat UI with pre-chat fields.
         *
         * [miawConversationId] may be null.
         */
        data class OpenChat(
            val fields: EscalationPreChatFields,
            val miawConversationId: UUID?,
        ) : CxEscalation

        /** Open a webview chat at the given URL. */
        data class OpenWebview(val url: String) : CxEscalation
    }
}
