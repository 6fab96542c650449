package com.telmedor.manifest.api

/** A resolved deep-link target. */
data class DeepLinkTarget(
    val contentKey: String,
    val deepLinkId: String,
    val params: Map<String, String>,
)
