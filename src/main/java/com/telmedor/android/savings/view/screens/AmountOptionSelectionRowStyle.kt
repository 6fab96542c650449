/*
 * Holds the two visual states of an amount option row. Each state gives the border colour,
 * radio-button drawable and background colour that AmountOptionSelectionRow reads directly.
 * SELECTED uses brand colours and UNSELECTED uses neutral ones.
 */
package com.telmedor.android.savings.view.screens

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.telmedor.android.R
import com.telmedor.compose.theme.brand100
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral400

internal enum class AmountOptionSelectionRowStyle(
    val borderColor: Color,
    @DrawableRes val painterRes: Int,
    val backgroundColor: Color
) {
    SELECTED(
        borderColor = brand800,
        painterRes = R.drawable.ic_radio_button_selected,
        backgroundColor = brand100
    ),
    UNSELECTED(
        borderColor = neutral400,
        painterRes = R.drawable.ic_radio_button_unselected,
        backgroundColor = neutral0
    )
}
