/*
 * Describes a section's sort order, optional title key and visibility condition.
 */
package com.telmedor.manifest.model

import com.telmedor.manifest.api.VisibilityCondition
import kotlinx.serialization.Serializable

/**
 * Defaults let decoding accept input that omits any field.
 */
@Serializable
public data class SectionDefinition(
    val order: Int = 0,
    val titleKey: String? = null,
    val condition: VisibilityCondition = VisibilityCondition.Always,
)
