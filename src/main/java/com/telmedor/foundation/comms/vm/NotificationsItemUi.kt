/*
 * One notification row: its id, its title and an analytics page name, which is null when omitted.
 */
package com.telmedor.foundation.comms.vm

data class NotificationsItemUi(
    val id: String,
    val title: String,
    val analyticsPageName: String? = null,
)
