package com.telmedor.compose.components.divider

/**
 * Bleed configuration for a horizontal divider: which edges the divider line
 * extends beyond.
 */
public sealed interface HorizontalDividerBleed {
    /** No bleed on either edge. */
    public data object None : HorizontalDividerBleed

    /** Bleed beyond both edges. */
    public data object Both : HorizontalDividerBleed

    /** Bleed beyond the start edge only. */
    public data object Leading : HorizontalDividerBleed

    /** Bleed beyond the end edge only. */
    public data object Trailing : HorizontalDividerBleed
}
