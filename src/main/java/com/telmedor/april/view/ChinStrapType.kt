/*
 * Defines the variants of the call-out strip. Each variant pairs a string resource with an
 * optional trailing icon, background and text colors, and two layout flags. Entries override only
 * what differs from the white background, brand text color, caret icon, logo and divider defaults.
 */
package com.telmedor.april.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

import com.telmedor.april.R
import com.telmedor.compose.theme.brand200
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.warning100

/**
 * endIcon is nullable. DISABLED is the only entry that sets it to null, INELIGIBLE uses an info
 * icon, and every other entry keeps the right caret.
 */
enum class ChinStrapType(
  @StringRes val text: Int,
  @DrawableRes val endIcon: Int? = R.drawable.ic_caret_round_right,
  val bgColor: Color = Color.White,
  val textColor: Color = brand800,
  val appendAprilLogo: Boolean = true,
  val showDivider: Boolean = true,
) {
  /**
   * The upsell entries hide the divider but keep the logo. The in-progress entries share the same
   * background and keep the divider.
   */
  UPSELL_ESTIMATOR(
    text = R.string.april_post_card_chin_callout_not_started_estimate,
    bgColor = brand200,
    showDivider = false
  ),
  UPSELL_OPTIMIZER(
    text = R.string.april_post_card_chin_callout_not_started_optimize,
    bgColor = brand200,
    showDivider = false
  ),
  IN_PROGRESS_ESTIMATOR(text = R.string.april_post_card_chin_callout_finish_estimate, bgColor = brand200),
  IN_PROGRESS_OPTIMIZER(text = R.string.april_post_card_chin_callout_finish_optimizer, bgColor = brand200),
  COMPLETE_ESTIMATOR(text = R.string.april_post_card_chin_callout_update),
  COMPLETE_OPTIMIZER(text = R.string.april_post_card_chin_callout_withholdings),
  /**
   * The two warning states share the warning background and dark text, and both drop the logo and
   * the divider. They differ only in text and icon.
   */
  INELIGIBLE(
    text = R.string.april_post_card_chin_callout_ineligible,
    endIcon = R.drawable.ic_circle_info,
    bgColor = warning100,
    textColor = neutral1900,
    appendAprilLogo = false,
    showDivider = false
  ),
  DISABLED(
    text = R.string.april_post_card_chin_callout_disabled,
    endIcon = null,
    bgColor = warning100,
    textColor = neutral1900,
    appendAprilLogo = false,
    showDivider = false
  )
}
