/*
 * Holds a composable error banner that [CreateTimeOffRequestFragment] shows when the balance is
 * negative. The banner's title and description come from string resources.
 */
package com.telmedor.android.timeoff

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.alert.WorkmateAlertBanner
import com.telmedor.compose.alert.WorkmateAlertBannerStyle

/** Negative-balance error banner shown by [CreateTimeOffRequestFragment]. */
internal object CreateTimeOffRequestComposables {
  @JvmField
  val negativeBalanceErrorBanner: @Composable () -> Unit = @Composable {
    WorkmateAlertBanner(
      modifier = Modifier,
      style = WorkmateAlertBannerStyle.ERROR,
      title = stringResource(R.string.negative_balance_error_header),
      description = stringResource(R.string.negative_balance_error_body)
    )
  }
}
