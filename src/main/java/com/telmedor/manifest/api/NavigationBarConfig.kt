package com.telmedor.manifest.api

import kotlinx.serialization.Serializable

/**
 * Title, large-title, and profile button behaviour for the top bar.
 */
@Serializable
data class NavigationBarConfig(
    val titleKey: String? = null,
    val largeTitleDisplayMode: String? = null,
    val showsProfileButton: Boolean = false,
)
