/*
 * Holds a chinstrap's label, colors, optional icons and optional click handler as one value.
 */
package com.telmedor.money.banking.dashboard.view.tileStyle

import androidx.compose.ui.graphics.Color

/**
 * The icons and onClick default to null when omitted.
 */
data class ChinstrapDetails(
    val label: String,
    val backgroundColor: Color,
    val contentColor: Color,
    val leftIcon: Int? = null,
    val rightIcon: Int? = null,
    val onClick: (() -> Unit)? = null
)
