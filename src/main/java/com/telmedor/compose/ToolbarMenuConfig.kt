/*
 * Holds the toolbar menu's visibility, enabled state and items, which are hidden and empty by
 * default.
 */
package com.telmedor.compose

data class ToolbarMenuConfig(
    val visible: Boolean = false,
    val enabled: Boolean = true,
    var menuItems: List<GustoMenuItem> = emptyList(),
)
