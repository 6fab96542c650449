/*
 * Top bar navigation button; it defaults to a left-chevron icon described as "Navigate back", so
 * only onClick must be given.
 */
package com.telmedor.compose.components.navigation

import com.telmedor.compose.foundations.ActionIcons

public data class TopBarNavigationAction(
    val icon: ActionIcons = ActionIcons.CHEVRON_LEFT,
    val contentDescription: String? = "Navigate back",
    val testTag: String? = null,
    val onClick: () -> Unit,
)
