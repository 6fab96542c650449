/*
 * Sealed set of four singleton vertical-divider bleed cases, so a when can cover them
 * exhaustively.
 */
package com.telmedor.compose.components.divider

public sealed interface VerticalDividerBleed {
    public data object None : VerticalDividerBleed

    public data object Top : VerticalDividerBleed

    public data object Bottom : VerticalDividerBleed

    public data object Both : VerticalDividerBleed
}
