package com.telmedor.compose.alert

/**
 * Data class representing the configuration for an action button in a WorkmateAlertBanner.
 *
 * This class holds properties related to the action button that can be displayed inside a banner,
 * including its label, accessibility labels, and click-behavior.
 *
 * @param actionLabel The label of the action button.
 * @param contentDescription The content description for accessibility.
 * @param clickLabel The click label for accessibility.
 * @param onClick The callback for the action button's click effect.
 */
data class WorkmateAlertActionConfig(
    val actionLabel: String?,
    val contentDescription: String?,
    val clickLabel: String,
    val onClick: () -> Unit,
)
