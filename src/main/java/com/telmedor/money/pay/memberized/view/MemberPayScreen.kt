/*
 * Wraps MemberPayNavHost in WorkbenchTheme, turning on the brand refresh styling only when that
 * feature flag is active, and passes title and modifier through unchanged.
 */
package com.telmedor.money.pay.memberized.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.features.WalletFeatureFlags

@Composable
fun MemberPayScreen(
  title: String,
  modifier: Modifier = Modifier,
) {
  WorkbenchTheme(isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive) {
    MemberPayNavHost(title = title, modifier = modifier)
  }
}
