package com.telmedor.manifest.api

import kotlinx.serialization.Serializable

/**
 * A group of notification items.
 *
 * @property id Section identifier.
 * @property titleKey i18n key for the section header, or null for no header.
 * @property order Display order (lower = earlier).
 * @property condition VisibilityCondition toggling the section.
 * @property items Rows rendered inside this section.
 */
@Serializable
data class NotificationsSection(
    val id: String,
    val titleKey: String? = null,
    val order: Int = 0,
    val condition: VisibilityCondition = VisibilityCondition.Always,
    val items: List<NotificationsItem> = emptyList(),
)
