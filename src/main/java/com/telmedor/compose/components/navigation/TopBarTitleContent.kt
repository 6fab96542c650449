package com.telmedor.compose.components.navigation

import com.telmedor.compose.foundations.ImageData
import com.telmedor.compose.foundations.StringData

/**
 * Title slot content.
 */
public sealed interface TopBarTitleContent {
    /** Plain-text title. */
    public data class Text(val title: StringData) : TopBarTitleContent

    /** Branded image in place of a text title. */
    public data class BrandedImage(
        val image: ImageData,
        val contentDescription: StringData?,
    ) : TopBarTitleContent

    /** Nothing in the title slot. */
    public data object None : TopBarTitleContent
}
