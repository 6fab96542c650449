/*
 * Serializable settings holding a path, its rules and download MIME types; both lists default to
 * empty.
 */
package com.telmedor.manifest.api

import kotlinx.serialization.Serializable

@Serializable
public data class WebConfig(
    val path: String,
    val rules: List<WebRule> = emptyList(),
    val downloadMimeTypes: List<String> = emptyList()
)
