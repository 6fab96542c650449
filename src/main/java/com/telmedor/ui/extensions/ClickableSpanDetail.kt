package com.telmedor.ui.extensions

import androidx.annotation.ColorRes
import com.telmedor.ui.R

/**
 * Data class representing a clickable span.
 *
 * This class stores the text, color, underlined status, bold status, and callback for a clickable span.
 *
 * @property clickableText The text to be clickable.
 * @property clickableColor The color of the clickable text.
 * @property underlined Whether the clickable text is underlined.
 * @property bold Whether the clickable text is bold.
 * @property callback The callback to be executed when the clickable text is clicked.
 */
data class ClickableSpanDetail(
    val clickableText: String,
    @ColorRes val clickableColor: Int = R.color.brand800,
    val underlined: Boolean = false,
    val bold: Boolean = false,
    val callback: () -> Unit
)
