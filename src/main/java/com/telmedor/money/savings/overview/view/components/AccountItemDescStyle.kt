/*
 * Maps whether an account item's description is concealed or revealed to its text color.
 */
package com.telmedor.money.savings.overview.view.components

import androidx.compose.ui.graphics.Color
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1200

enum class AccountItemDescStyle(val textColor: Color) {
  CONCEALED(brand800),
  REVEALED(neutral1200)
}
