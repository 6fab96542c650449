/*
 * Holds reusable composable lambdas for the more-menu screen: a blank slot, the empty-state view,
 * and the expenses entry's icon, title and subtitle. Each is a val on a singleton object, so every
 * caller shares one lambda instance.
 */
package com.telmedor.money.moreMenu.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.telmedor.compose.GustoText
import com.telmedor.compose.foundations.Typeface
import com.telmedor.money.moreMenu.R
import com.telmedor.money.moreMenu.models.MoreMenuFeatures

object ComposableSingletonsMoreMenuScreenKt {
  /**
   * Draws nothing, for use where a composable slot must still be filled.
   */
  internal val emptyContent: @Composable () -> Unit = {}

  internal val emptyStateContent: @Composable () -> Unit = {
    MoreMenuEmptyState()
  }

  /**
   * The BoxScope receiver means this and the two lambdas below can only be invoked inside a Box.
   * The icon is drawn at 24 dp with a null content description, so accessibility services treat it
   * as decorative.
   */
  internal val expensesIcon: @Composable BoxScope.() -> Unit = {
    Image(
      painter = painterResource(MoreMenuFeatures.EmployeeFeature.EmployeeExpenses.icon),
      contentDescription = null,
      modifier = Modifier.size(24.dp)
    )
  }

  /**
   * Medium weight at size100 sets the title above the subtitle's plain size75.
   */
  internal val expensesTitle: @Composable BoxScope.() -> Unit = {
    GustoText(
      text = stringResource(R.string.more_menu_expenses_title),
      style = Typeface.size100.copy(fontWeight = FontWeight.Medium)
    )
  }

  internal val expensesSubtitle: @Composable BoxScope.() -> Unit = {
    GustoText(
      text = stringResource(R.string.more_menu_expenses_subtitle),
      style = Typeface.size75
    )
  }
}
