package com.telmedor.foundation.webview.util

/**
 * Resolves a raw URL against the application base URL.
 *
 * @param rawUrl The raw URL or path passed by the caller.
 * @param baseUrl The application base URL.
 * @return The resolved WebView URL and its classification.
 */
internal fun resolveWebViewUrl(rawUrl: String, baseUrl: String): ResolvedWebViewUrl =
    rawUrl.let {
        val isFullUrl = it.startsWith("https://") || it.startsWith("http://")
        val isGustoUrl = it.startsWith(baseUrl)
        val isExternalUrl = isFullUrl && !isGustoUrl
        // Only inputs without http(s) that don't start with baseUrl get prefixed. No slash is
        // inserted, so "p" becomes baseUrl followed by "p".
        val url = if (isGustoUrl || isExternalUrl) it else "$baseUrl$it"
        ResolvedWebViewUrl(
            url = url,
            isFullUrl = isFullUrl,
            isGustoUrl = isGustoUrl,
            isExternalUrl = isExternalUrl,
        )
    }
