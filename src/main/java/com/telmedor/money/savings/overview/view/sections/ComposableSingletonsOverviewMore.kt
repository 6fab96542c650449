/*
 * Holds one composable lambda for the overview's More section. It lays out a full-width column
 * with an FAQ row and a manage bank accounts row, separated by a horizontally padded divider.
 */
package com.telmedor.money.savings.overview.view.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.neutral300
import com.telmedor.money.gustosavings.R
import com.telmedor.money.savings.overview.view.featureNavigator
import com.telmedor.money.savings.overview.view.components.OverviewNavigationItem

internal object ComposableSingletonsOverviewMore {
  internal val lambda: @Composable () -> Unit = @Composable {
    // Read once per composition and captured by both click lambdas; when it is null, tapping
    // either row does nothing.
    val handler = featureNavigator()
    Column(modifier = Modifier.fillMaxWidth()) {
      OverviewNavigationItem(R.string.savings_overview_savings_faq) {
        handler?.showFAQ()
      }
      Divider(color = neutral300, modifier = Modifier.padding(horizontal = mediumPadding()))
      OverviewNavigationItem(R.string.savings_overview_manage_bank_accounts) {
        handler?.launchManageAccounts()
      }
    }
  }
}
