package com.telmedor.foundation.webview.util

/**
 * Result of resolving a raw URL against the application's base URL.
 *
 * Indicates whether the raw URL is a fully-formed absolute URL and whether it starts with
 * the base URL ([isGustoUrl]) or points elsewhere ([isExternalUrl]).
 *
 * @property url The final URL to load — either the raw URL or a base-url-prefixed path.
 * @property isFullUrl `true` when the raw URL starts with `http://` or `https://`.
 * @property isGustoUrl `true` when the raw URL starts with the base URL.
 * @property isExternalUrl `true` when the raw URL starts with `http://` or `https://` but does not
 *   start with the base URL.
 */
internal data class ResolvedWebViewUrl(
    val url: String,
    val isFullUrl: Boolean,
    val isGustoUrl: Boolean,
    val isExternalUrl: Boolean,
) {
    /**
     * Same as [isExternalUrl].
     */
    val useRawURL get() = isExternalUrl
}
