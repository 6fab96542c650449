package com.telmedor.money.banking.roundUpSavings.view.shared

import androidx.compose.ui.graphics.Color

/**
 * Holds a pill label with its border, fill and text colours.
 */
internal data class CellPill(
    val text: String,
    val borderColor: Color,
    val fillColor: Color,
    val textColor: Color
)
