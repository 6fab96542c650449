package com.telmedor.money.banking.roundUpSavings.view.shared

import androidx.compose.ui.graphics.Color

/**
 * Visible only within this file; pairs a text with its colour.
 */
private data class CellMessage(
    val text: String,
    val textColor: Color
)
