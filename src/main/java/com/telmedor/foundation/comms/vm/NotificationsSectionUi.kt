/*
 * A section with an optional title that groups notification rows in list order.
 */
package com.telmedor.foundation.comms.vm

data class NotificationsSectionUi(
    val id: String,
    val title: String?,
    val items: List<NotificationsItemUi>,
)
