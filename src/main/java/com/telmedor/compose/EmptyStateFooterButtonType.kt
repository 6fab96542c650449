/*
 * Marks whether an empty-state footer button is primary or secondary.
 */
package com.telmedor.compose

public sealed interface EmptyStateFooterButtonType {
    public data object Primary : EmptyStateFooterButtonType
    public data object Secondary : EmptyStateFooterButtonType
}
