/*
 * Holds a profile section's id, optional title key, order and items, without a visibility
 * condition.
 */
package com.telmedor.manifest.api

data class ResolvedProfileSection(
    val id: String,
    val titleKey: String?,
    val order: Int,
    val items: List<ProfileItem>
)
