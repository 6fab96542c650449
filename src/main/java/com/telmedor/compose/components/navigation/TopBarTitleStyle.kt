/*
 * Selects how a top bar title is presented: collapsible or inline.
 */
package com.telmedor.compose.components.navigation

public enum class TopBarTitleStyle {
    Collapsible,
    Inline,
}
