package com.telmedor.payrolladmin.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Routing metadata for a route (tab placement, sheet, blocked routes, etc.).
 * Every property is optional and defaults to null.
 */
@Serializable
data class UrlProperties(
    val blocked: Boolean? = null,
    val external: Boolean? = null,
    val rootRedirect: Boolean? = null,

    // Name of the tab this route belongs to.
    val belongsToTabName: String? = null,
    val sheet: Boolean? = null,
    val exitsFromFlow: String? = null,
    @SerialName("forceLogOut")
    val forceLogout: Boolean? = null
)
