/*
 * A card background is either the fixed Premium style or a fill with one chosen Color.
 */
package com.telmedor.compose.embeddedMessage

import androidx.compose.ui.graphics.Color

sealed interface EmbeddedMessageCardBackground {
    data object Premium : EmbeddedMessageCardBackground

    data class Filled(
        val color: Color,
    ) : EmbeddedMessageCardBackground
}
