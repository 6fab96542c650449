package com.telmedor.manifest.api

import kotlinx.serialization.Serializable

/**
 * A group of items in the More menu.
 */
@Serializable
data class MoreMenuSection(
    val id: String,
    val titleKey: String? = null,
    val order: Int = 0,
    val condition: VisibilityCondition = VisibilityCondition.Always,
    val items: List<MoreMenuItem> = emptyList(),
)
