package com.telmedor.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.telmedor.compose.theme.MaterialTypography
import com.telmedor.compose.theme.withColor

/**
 * One tab of a [GustoTabLayout]: its title in the tab row and its page content. The selected tab's
 * title is drawn in the style's text colour, the others at reduced opacity.
 */
abstract class GustoTab {
    abstract val title: CharSequence

    @Composable
    abstract fun Content()

    @Composable
    open fun TitleContent(selected: Boolean, color: Color) {
        GustoText(
            text = title.toString(),
            style = MaterialTypography().subtitle2.withColor(if (selected) color else color.copy(alpha = 0.6f)),
        )
    }
}
