/*
 * Badge attached to a top bar action: a numeric count or a plain dot.
 */
package com.telmedor.compose.components.navigation

public sealed interface TopBarBadge {
    public data class Count(val count: Int) : TopBarBadge

    public data object Dot : TopBarBadge
}
