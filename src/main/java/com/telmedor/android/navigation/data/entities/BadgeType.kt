/*
 * Models how one tab's badge renders: a colored dot, a text label with its own colors, or no
 * badge.
 */
package com.telmedor.android.navigation.data.entities

import androidx.compose.ui.graphics.Color
import com.telmedor.foundation.model.ResourceString

sealed class BadgeType {
    data class Dot(val backgroundColor: Color) : BadgeType()
    data class Text(val backgroundColor: Color, val text: ResourceString, val textColor: Color) : BadgeType()
    data object None : BadgeType()
}
