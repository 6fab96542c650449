package com.telmedor.manifest.api

/**
 * A destination the app can reach: its route, its label, and how its content
 * is shown ([ContentType]).
 */
data class ContentDestination(
    val id: String,
    val route: String,
    val label: String,
    val contentType: ContentType = ContentType.NATIVE,
    val webConfig: WebConfig? = null,
    val deepLinkIds: List<String> = emptyList(),
    val params: Map<String, String> = emptyMap(),
)
