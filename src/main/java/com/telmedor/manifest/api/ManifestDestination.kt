package com.telmedor.manifest.api

/**
 * Navigation destination. [route] names the target route; [params] holds its navigation arguments.
 */
public data class ManifestDestination(
    val route: String,
    val params: Map<String, String> = emptyMap(),
)
