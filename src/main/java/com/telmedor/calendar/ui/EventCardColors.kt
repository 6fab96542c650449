package com.telmedor.calendar.ui

import androidx.compose.ui.graphics.Color

/**
 * Groups the colors one event card needs.
 */
internal data class EventCardColors(
    val card: Color,
    val title: Color,
    val description: Color,
    val multiDay: Color,
    val icon: Color
)
