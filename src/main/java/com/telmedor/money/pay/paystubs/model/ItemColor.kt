/*
 * Holds the fill, border and text colors for a paystub item. The border defaults to the fill color
 * and the text defaults to neutral1900. The companion holds preset combinations for use within the
 * module.
 */
package com.telmedor.money.pay.paystubs.model

import androidx.compose.ui.graphics.Color
import com.telmedor.compose.theme.brand1000
import com.telmedor.compose.theme.brand300
import com.telmedor.compose.theme.brand400
import com.telmedor.compose.theme.brand500
import com.telmedor.compose.theme.error500
import com.telmedor.compose.theme.info300
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.warning400

data class ItemColor(
    val color: Color,
    val borderColor: Color = color,
    val textColor: Color = neutral1900,
) {
    /**
     * Computed once at construction. It is true only when the border differs from the fill, which
     * among the presets is only BRAND_300, with a brand400 border.
     */
    val hasBorder = borderColor != color

    companion object {
        internal val WARNING_400 = ItemColor(warning400)
        internal val INFO_300 = ItemColor(info300)
        internal val ERROR_500 = ItemColor(error500)
        /**
         * This is the only preset that overrides the text color, using neutral0.
         */
        internal val BRAND_1000 = ItemColor(brand1000, textColor = neutral0)
        internal val BRAND_300 = ItemColor(brand300, brand400)
        internal val BRAND_500 = ItemColor(brand500)
        internal val NEUTRAL_300 = ItemColor(neutral300)
    }
}
