package com.telmedor.foundation.webview.model.js.bridge

import kotlinx.serialization.Serializable

/**
 * Event sent when the page layout is rendered, optionally carrying a [backTo] URL.
 */
@Serializable
data class PageLayoutRendered(
    val backTo: String? = null,
) : WebViewBridgeEvent {
    /**
     * Validates the backTo URL to prevent security vulnerabilities.
     * Rejects dangerous URL schemes like javascript:, data:, and file: protocols.
     */
    fun isBackToUrlValid(): Boolean {
        // A missing backTo counts as valid.
        val url = backTo ?: return true
        // Trimming and lowercasing first means " JavaScript:alert(1)" still matches the blocked
        // "javascript:" scheme.
        val trimmedUrl = url.filterNot { it == '\t' || it == '\n' || it == '\r' }
            .trim { it <= ' ' || it.isWhitespace() }
            .lowercase()

        // Reject dangerous protocols that could execute code or access local files
        return BLOCKED_SCHEMES.none { scheme ->
            trimmedUrl.startsWith(scheme)
        }
    }

    companion object {
        private val BLOCKED_SCHEMES = listOf("javascript:", "data:", "file:")
    }
}
