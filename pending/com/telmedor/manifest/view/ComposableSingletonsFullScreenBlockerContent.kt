/*
 * Holds fixed composable lambdas: an empty slot that takes a CharSequence, and two
 * FullScreenBlockerContent calls built from BlockerDisplayParams. The finish-setup one sets both
 * CTA labels, while the onboarding-error one passes a null secondary CTA and omits the secondary
 * and survey handlers. Every click and back handler is an empty lambda, so these render the
 * blocker without reacting to input.
 */
package com.telmedor.manifest.view

import androidx.compose.runtime.Composable
import com.telmedor.android.R

/**
 * Each val is initialised once, when the object is first accessed, so every reference reuses the
 * same lambda instance.
 */
internal object `ComposableSingletons$FullScreenBlockerContentKt` {
  // Empty content slot
  val `lambda$-662773479`: @Composable (CharSequence) -> Unit = { }

  // Blocker asking the user to finish setup
  val `lambda$1938176995`: @Composable () -> Unit = {
    FullScreenBlockerContent(
      displayParams = BlockerDisplayParams(
          iconRes = R.drawable.ic_hand_phone,
          titleRes = com.telmedor.manifest.nav.R.string.manifest_nav_finish_setup_title,
          messageRes = com.telmedor.manifest.nav.R.string.manifest_nav_finish_setup_message,
          primaryCtaRes = com.telmedor.manifest.nav.R.string.manifest_nav_continue_in_browser,
          secondaryCtaRes = com.telmedor.manifest.nav.R.string.manifest_nav_refresh
      ), 
      onPrimaryClick = {}, 
      onSecondaryClick = {}, 
      onSurveyClick = {},
      onBackPressed = {}
    )
  }

  // Blocker shown for an onboarding error
  val `lambda$-616622631`: @Composable () -> Unit = {
    FullScreenBlockerContent(
      displayParams = BlockerDisplayParams(
          iconRes = R.drawable.ic_hand_phone,
          titleRes = com.telmedor.manifest.nav.R.string.manifest_nav_something_went_wrong,
          messageRes = com.telmedor.manifest.nav.R.string.manifest_nav_onboarding_error_message,
          primaryCtaRes = com.telmedor.manifest.nav.R.string.manifest_nav_try_again,
          secondaryCtaRes = null
      ), 
      onPrimaryClick = {},
      onBackPressed = {}
    )
  }
}
