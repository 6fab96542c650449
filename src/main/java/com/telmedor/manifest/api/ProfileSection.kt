/*
 * Describes a profile section: its title key, sort order, visibility condition and items.
 */
package com.telmedor.manifest.api

import kotlinx.serialization.Serializable

/**
 * When decoding, only id is required; any omitted field takes its default.
 */
@Serializable
data class ProfileSection(
    val id: String,
    val titleKey: String? = null,
    val order: Int = 0,
    val condition: VisibilityCondition = VisibilityCondition.Always,
    val items: List<ProfileItem> = emptyList()
)
