package com.telmedor.money.banking.roundUpSavings.view.shared

import androidx.compose.ui.graphics.Color

/**
 * Pairs a text with its colour.
 */
internal data class CellMessage(
    val text: String,
    val textColor: Color
)
