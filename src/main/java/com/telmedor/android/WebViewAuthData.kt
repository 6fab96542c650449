/*
 * Groups a URL with its cookies, its headers and a flag for using the raw URL.
 */
package com.telmedor.android

data class WebViewAuthData(
    val url: String,
    val cookies: List<Cookie>,
    val headers: Map<String, String>,
    val useRawURL: Boolean,
) {
    data class Cookie(val domain: String, val value: String)
}
