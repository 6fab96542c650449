/*
 * Holds one shared composable lambda that draws the toolbar close vector icon, tinted neutral1200.
 */
package com.telmedor.money.perks.view

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.telmedor.compose.theme.neutral1200
import com.telmedor.money.perks.R

internal object ComposableSingletonsRecomendationCard {
  /**
   * The null content description leaves the icon without its own accessibility label.
   */
  internal val `lambda-109755333`: @Composable () -> Unit = {
    Icon(ImageVector.vectorResource(R.drawable.ic_toolbar_close_base), null, tint = neutral1200)
  }
}
