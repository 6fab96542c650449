package com.telmedor.manifest.api

import kotlinx.serialization.Serializable

/**
 * Icon-name pair. [unselected] and [selected] are icon names that an
 * [IconResolver] maps to resource ids.
 */
@Serializable
data class IconConfig(
    val unselected: String,
    val selected: String,
)
