/*
 * Kotlinx-serializable value type pairing a required type string with an optional limit, web rules
 * and presentation styles.
 */
package com.telmedor.manifest.model

import com.telmedor.manifest.api.WebRule
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be absent when decoding, so a missing max becomes null and missing
 * lists become empty.
 */
@Serializable
data class IaStructure(
    val type: String,
    val max: Int? = null,
    val webRules: List<WebRule> = emptyList(),
    val supportedPresentationStyles: List<String> = emptyList(),
)
