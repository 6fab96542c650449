package com.telmedor.foundation.webview.view

import java.util.Locale

/**
 * Keys are hosts after the single-label strip below; values are the only scheme each host may use.
 */
private val VALID_GUSTO_HOSTS = mapOf(
    "telmedor.com" to "https",
    "gusto-staging.com" to "https",
    "gusto-demo.com" to "https",
    "gusto-dev.com" to "https",
    "graphql.app.telmedor.com" to "https",
    "graphql.app.gusto-staging.com" to "https",
    "graphql.app.gusto-demo.com" to "https",
    "graphql.app.gusto-dev.com" to "https"
)

fun String?.isGustoUrl(): Boolean {
    if (this == null) return false

    // Only the first "://" separates the scheme; later ones may be part of the path or query
    val components = this.split("://", limit = 2)
    val scheme = components.firstOrNull()
    // Without "://", both parts are the whole string, so the scheme never matches.
    val urlAfterScheme = components.lastOrNull()

    val baseTopDomain = urlAfterScheme
        // The authority ends at the first path, query or fragment delimiter (browsers treat "\" like "/")
        ?.takeWhile { it != '/' && it != '\\' && it != '?' && it != '#' }
        // Drop any userinfo and port so only the host is compared
        ?.substringAfterLast('@')
        ?.substringBefore(':')
        ?.run {
            // Strip a single subdomain label, e.g. "app.telmedor.com" -> "telmedor.com"
            if (count { it == '.' } == 2) {
                // Hosts with three or more dots stay whole, so "graphql.app.telmedor.com" needs its
                // own entry.
                val index = indexOfFirst { it == '.' }
                return@run substring(index + 1)
            }
            return@run this
        }
        ?.lowercase(Locale.ROOT)

    // The scheme is compared case-sensitively.
    return VALID_GUSTO_HOSTS[baseTopDomain] == scheme
}

fun String?.getBaseUrl(): String? {
    this ?: return null
    val components = split("://", limit = 2)
    val scheme = components.firstOrNull() ?: return null
    val urlAfterScheme = components.lastOrNull() ?: return null
    val baseTopDomain = urlAfterScheme.split("/").firstOrNull() ?: return null
    return "$scheme://$baseTopDomain"
}
