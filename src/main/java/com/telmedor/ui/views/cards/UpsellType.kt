/*
 * UpsellCardView reads its upsellType XML attribute as an index into entries, so the order
 * matters: 0 is NONE, 1 is KALE and 2 is SALMON.
 */
package com.telmedor.ui.views.cards

import androidx.annotation.ColorRes
import com.telmedor.ui.R

enum class UpsellType(
    @ColorRes val textColor: Int,
    @ColorRes val backgroundColor: Int,
) {
    NONE(textColor = R.color.neutral1900, backgroundColor = R.color.white),
    KALE(textColor = R.color.neutral0, backgroundColor = R.color.brand1000),
    SALMON(textColor = R.color.neutral1900, backgroundColor = R.color.salmon),
}
