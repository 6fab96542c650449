package com.telmedor.compose.components.navigation

import androidx.compose.material3.TopAppBarColors
import androidx.compose.ui.graphics.Color

/**
 * Resolved top bar colors, bundled as a single immutable value.
 *
 * @property appBarColors Colors for the app bar.
 * @property contentColor Content color paired with the app bar colors.
 */
internal data class WorkbenchTopBarColorValues(
    val appBarColors: TopAppBarColors,
    val contentColor: Color,
)
