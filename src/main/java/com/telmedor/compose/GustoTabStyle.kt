/*
 * Bundles the three theme colors a tab needs (text, background and indicator) into named styles,
 * so a caller picks one constant and reads all three colors from it.
 */
package com.telmedor.compose

import androidx.compose.ui.graphics.Color
import com.telmedor.compose.theme.Brand1100
import com.telmedor.compose.theme.Brand500
import com.telmedor.compose.theme.Neutral0
import com.telmedor.compose.theme.Neutral1900
import com.telmedor.compose.theme.Reserved600

enum class GustoTabStyle(
    val tabTextColor: Color,
    val tabBgColor: Color,
    val tabIndicatorColor: Color
) {
    SALT(
        Neutral1900,
        Neutral0,
        Reserved600
    ),
    KALE(
        Neutral0,
        Brand1100,
        Brand500
    )
}
