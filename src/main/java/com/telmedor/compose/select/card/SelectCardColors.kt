package com.telmedor.compose.select.card

import androidx.compose.ui.graphics.Color

/**
 * Full palette returned by SelectCardStyle.colors(). Content, background and label colors are
 * separate fields, so each state (selected, unselected, disabled) can be tuned without affecting
 * the others.
 */
data class SelectCardColors(
    // The color of the content (text/icon) when this card is selected.
    val selectedColor: Color,
    // The color of the content (text/icon) when this card is not selected.
    val unselectedColor: Color,
    // The color of the content when this card is disabled.
    val disabledColor: Color,
    // The color of the background when this card is not selected.
    val backgroundColor: Color,
    // The color of the background when this card is selected.
    val selectedBackgroundColor: Color,
    // The color of the background when this card is disabled.
    val disabledBackgroundColor: Color,
    // The color of the title labels.
    val titleColor: Color,
    // The color of the subtext labels
    val subtextColor: Color,
    // The color of the footnote labels
    val footnoteColor: Color,
    // The radio button backdrop color
    val selectedRadioBackdropColor: Color,
)
