package com.telmedor.experimental.cards

import com.telmedor.compose.foundations.IconRepresentable
import com.telmedor.compose.foundations.StringData

/**
 * Where the [ClickableCardRow] navigates.
 */
sealed interface ClickableCardDestination {
    /**
     * Navigates outside the app.
     */
    data object External : ClickableCardDestination

    /**
     * Navigates elsewhere within the app.
     */
    data object InApp : ClickableCardDestination

    /**
     * Consumer provides both the trailing icon and the a11y label directly.
     */
    data class Custom(
        val icon: IconRepresentable,
        val onClickLabel: StringData,
    ) : ClickableCardDestination
}
