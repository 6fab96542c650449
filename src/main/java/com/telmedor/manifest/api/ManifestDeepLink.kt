package com.telmedor.manifest.api

/**
 * A deep-link action with its parameters and the [DeepLinkSource] it came from.
 */
public data class ManifestDeepLink(
    val deepLinkId: String,
    val params: Map<String, String>,
    val source: DeepLinkSource,
)
