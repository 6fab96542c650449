/*
 * Pairs each loading style with a background color: transparent, or one of three theme colors.
 */
package com.telmedor.compose

import androidx.compose.ui.graphics.Color
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.reserved200

enum class LoadingStyle(val bgColor: Color) {
    TRANSPARENT(bgColor = Color.Transparent),
    SALT(bgColor = neutral0),
    DINO_KALE(bgColor = brand1100),
    GUAVA(bgColor = reserved200)
}
