package com.telmedor.experimental.cards

import androidx.compose.ui.graphics.painter.Painter
import com.telmedor.compose.foundations.IconRepresentable

/**
 * The leading-icon variants [ClickableCardRow] accepts.
 */
sealed interface ClickableCardLeadingIcon {
    /** A drawable resource icon (`R.drawable.*`). */
    data class Resource(
        val resId: Int,
    ) : ClickableCardLeadingIcon

    /** A consumer-owned [Painter]. */
    data class PainterIcon(
        val painter: Painter,
    ) : ClickableCardLeadingIcon

    /** An [IconRepresentable] icon. */
    data class Icon(
        val icon: IconRepresentable,
    ) : ClickableCardLeadingIcon
}
