package com.telmedor.compose

/**
 * Defines the footer of an empty state:
 * - [Button] — a single action button
 * - [None] — no buttons
 */
public sealed interface EmptyStateFooter {

    /**
     * A single action button shown in the footer of the empty state.
     */
    public data class Button(
        public val type: EmptyStateFooterButtonType = EmptyStateFooterButtonType.Primary,
        public val text: String,
        public val enabled: Boolean = true,
        public val loading: Boolean = false,
        public val startIcon: Int? = null,
        public val endIcon: Int? = null,
        public val onClickLabel: String? = null,
        public val onClick: () -> Unit,
    ) : EmptyStateFooter

    /** No footer buttons. */
    public data object None : EmptyStateFooter
}
