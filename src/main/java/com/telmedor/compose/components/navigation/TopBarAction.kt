/*
 * Describes the actions a top bar can show: icon or text buttons, each with an optional badge,
 * test tag and click callback.
 */
package com.telmedor.compose.components.navigation

import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.StringData

/**
 * Sealed, so a when expression over actions must cover both Icon and Text.
 */
public sealed interface TopBarAction {
    public data class Icon(
        val icon: ActionIcons,
        val contentDescription: StringData? = null,
        val badge: TopBarBadge? = null,
        val testTag: String? = null,
        val onClick: () -> Unit,
    ) : TopBarAction

    public data class Text(
        val text: StringData,
        val badge: TopBarBadge? = null,
        val testTag: String? = null,
        val onClick: () -> Unit,
    ) : TopBarAction
}
