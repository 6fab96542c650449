package com.telmedor.manifest.nav.view

import android.net.Uri

/**
 * Adds [params] to [url] as query parameters, after any the url already has; no params leave the
 * url as it is.
 */
internal fun appendQueryParams(url: String, params: Map<String, String>): String {
    if (params.isEmpty()) return url
    val builder = Uri.parse(url).buildUpon()
    params.forEach { (name, value) -> builder.appendQueryParameter(name, value) }
    return builder.build().toString()
}
