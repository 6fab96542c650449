/*
 * Pairs each way of showing a row's value with the text colour the row draws it in.
 */
package com.telmedor.money.banking.earnedWageAccess.overview.view.component

import androidx.compose.ui.graphics.Color
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1200

enum class EWAAccountItemDescStyle(val textColor: Color) {
    CONCEALED(brand800),
    REVEALED(neutral1200)
}
