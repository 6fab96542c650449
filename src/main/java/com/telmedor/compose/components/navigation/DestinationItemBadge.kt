/*
 * Models the three kinds of content a destination badge can show: a literal string, a string
 * resource id or a drawable resource id, each with its own spoken description.
 */
package com.telmedor.compose.components.navigation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telmedor.compose.foundations.StringData

/**
 * Represents a set of possible [DestinationItem] badge configurations.
 */
sealed class DestinationItemBadge {
    /**
     * The badge layout replaces the badge's semantics with this text, and the icon variant's icon
     * has a null description, so this is all that accessibility services announce.
     */
    abstract val contentDescription: StringData

    data class Text(
        val label: String,
        override val contentDescription: StringData
    ) : DestinationItemBadge()

    data class TextResource(
        @StringRes val resId: Int,
        override val contentDescription: StringData
    ) : DestinationItemBadge()

    data class IconResource(
        @DrawableRes val resId: Int,
        override val contentDescription: StringData
    ) : DestinationItemBadge()
}
