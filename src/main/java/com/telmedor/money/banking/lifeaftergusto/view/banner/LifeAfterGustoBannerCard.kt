/*
 * Shows an info-style alert banner whose title, body, action label and action accessibility label
 * all come from string resources, while the caller supplies the tap handler and the test tag. The
 * preview renders it inside WorkbenchTheme with the home test tag.
 */
package com.telmedor.money.banking.lifeaftergusto.view.banner

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.alert.WorkmateAlertActionConfig
import com.telmedor.compose.alert.WorkmateAlertBanner
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.money.banking.R

/**
 * Callers pass one of these two tags in, so UI tests can tell the home banner from the wallet
 * banner; the card applies whichever one it receives.
 */
internal const val LIFE_AFTER_GUSTO_HOME_BANNER_TEST_TAG: String =
  "life_after_gusto_home_banner"

internal const val LIFE_AFTER_GUSTO_WALLET_BANNER_TEST_TAG: String =
  "life_after_gusto_wallet_banner"

@Composable
internal fun LifeAfterGustoBannerCard(
  testTag: String,
  onTap: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The caller's modifier comes first and full width and the test tag are chained after it, so
  // every banner stretches to full width and carries its tag.
  WorkmateAlertBanner(
    title = stringResource(R.string.life_after_gusto_banner_title),
    description = stringResource(R.string.life_after_gusto_banner_body),
    style = WorkmateAlertBannerStyle.INFO,
    action = WorkmateAlertActionConfig(
      stringResource(R.string.life_after_gusto_banner_cta),
      // No secondary value for this action.
      null,
      stringResource(R.string.life_after_gusto_banner_a11y_label),
      onTap,
    ),
    modifier = modifier.fillMaxWidth().testTag(testTag),
  )
}

@UIModePreviews
@Composable
private fun LifeAfterGustoBannerCardPreview() {
  WorkbenchTheme(false) {
    // onTap is empty here, so tapping the action in the preview does nothing.
    LifeAfterGustoBannerCard(
      testTag = LIFE_AFTER_GUSTO_HOME_BANNER_TEST_TAG,
      onTap = {},
    )
  }
}
