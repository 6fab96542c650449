/*
 * Serializable rule: a key, patterns defaulting to empty, an optional value, and override
 * defaulting false.
 */
package com.telmedor.manifest.api

import kotlinx.serialization.Serializable

@Serializable
public data class WebRule(
    val key: String,
    val patterns: List<String> = emptyList(),
    val value: String? = null,
    val override: Boolean = false
)
