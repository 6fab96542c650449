package com.telmedor.money.auth.view

import com.telmedor.compose.alert.WorkmateAlertActionConfig
import com.telmedor.compose.alert.WorkmateAlertBannerStyle

/**
 * Configuration for the alert displayed to a user when something important has happened.
 *
 * @property style The style for the alert.
 * @property title The title of the alert (optional).
 * @property description The description of the alert (optional).
 * @property action The action displayed on the UI (optional).
 */
data class AlertBannerConfiguration(
    val style: WorkmateAlertBannerStyle,
    val title: String? = null,
    val description: String? = null,
    val action: WorkmateAlertActionConfig? = null
)
