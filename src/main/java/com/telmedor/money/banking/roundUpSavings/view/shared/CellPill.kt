package com.telmedor.money.banking.roundUpSavings.view.shared

import androidx.compose.ui.graphics.Color

/**
 * File-private; holds a pill label with its border, fill and text colours.
 */
private data class CellPill(
    val text: String,
    val borderColor: Color,
    val fillColor: Color,
    val textColor: Color
)
