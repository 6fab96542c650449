package com.telmedor.compose.button

/** Widths, in pixels, that a side-by-side [AdaptiveButtonRow] gives its two buttons. */
internal data class HorizontalButtonLayout(
    val leadingWidth: Int,
    val trailingWidth: Int,
)
