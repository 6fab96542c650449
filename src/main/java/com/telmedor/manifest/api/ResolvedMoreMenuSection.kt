/*
 * Holds a more-menu section's id, optional title key, order and items.
 */
package com.telmedor.manifest.api

data class ResolvedMoreMenuSection(
    val id: String,
    val titleKey: String?,
    val order: Int,
    val items: List<MoreMenuItem>
)
