package com.telmedor.calendar.ui

import androidx.compose.ui.graphics.Color

/**
 * Groups the colors one event card needs; private to this file.
 */
private data class EventCardColors(
    val card: Color,
    val title: Color,
    val description: Color,
    val multiDay: Color,
    val icon: Color
)
