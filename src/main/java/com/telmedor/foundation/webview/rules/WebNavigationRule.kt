package com.telmedor.foundation.webview.rules

/**
 * Navigation rule (type-safe).
 *
 * Supported keys:
 * - external: Open in external browser
 * - deepLinkTo: Navigate to native screen (requires value + patterns)
 * - exitsFromFlow: Exit multi-step flow (requires patterns, optional value)
 * - blocked: Block navigation
 * - sheet: Open in bottom sheet
 * - rootRedirect: Redirect to root
 * - forceLogOut: Trigger logout
 * - belongsToTabName: Tab navigation (requires patterns + value)
 *
 * Rules without patterns never match a URL.
 *
 * @property key Action to perform when URL matches
 * @property patterns List of regex patterns to match against URLs
 * @property value Optional value for the action (deep link target, tab name, etc.)
 */
data class WebNavigationRule(
    val key: String,
    val patterns: List<String> = emptyList(),
    val value: String? = null,
)
