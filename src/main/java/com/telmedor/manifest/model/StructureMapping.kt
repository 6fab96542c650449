package com.telmedor.manifest.model

import com.telmedor.manifest.api.PresentationStyle
import com.telmedor.manifest.api.VisibilityCondition
import kotlinx.serialization.Serializable

/**
 * Maps a content key to a structure name with optional overrides.
 */
@Serializable
public data class StructureMapping(
    val contentKey: String,
    val structure: String,
    val order: Int = 0,
    val section: String? = null,
    val visibilityCondition: VisibilityCondition? = null,
    val presentationStyle: PresentationStyle? = null,
)
