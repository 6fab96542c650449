/*
 * Holds a notifications section's id, optional title key, order and items.
 */
package com.telmedor.manifest.api

data class ResolvedNotificationsSection(
    val id: String,
    val titleKey: String?,
    val order: Int,
    val items: List<NotificationsItem>
)
