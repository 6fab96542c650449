/*
 * Defines the status pill variants, each bundling a label string, an icon and a tag style. DUE and
 * EVEN share the check icon and success style, and UNFINISHED and UPSELL share the chevron icon.
 * OWE alone uses the info style.
 */
package com.telmedor.april.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.telmedor.april.R
import com.telmedor.compose.tag.TagStyleDefault

internal enum class PillType(
  @get:StringRes val pillStatus: Int,
  @get:DrawableRes val iconRes: Int,
  val tagStyle: TagStyleDefault
) {
  DUE(
    pillStatus = R.string.april_post_card_status_pill_due,
    iconRes = R.drawable.ic_circle_check,
    tagStyle = TagStyleDefault.SUCCESS_OUTLINED
  ),
  EVEN(
    pillStatus = R.string.april_post_card_status_pill_even,
    iconRes = R.drawable.ic_circle_check,
    tagStyle = TagStyleDefault.SUCCESS_OUTLINED
  ),
  UNFINISHED(
    pillStatus = R.string.april_post_card_status_pill_unfinished,
    iconRes = R.drawable.ic_chevron_right_2,
    tagStyle = TagStyleDefault.WARNING_OUTLINED
  ),
  UPSELL(
    pillStatus = R.string.april_post_card_status_pill_upsell,
    iconRes = R.drawable.ic_chevron_right_2,
    tagStyle = TagStyleDefault.SUCCESS_OUTLINED
  ),
  OWE(
    pillStatus = R.string.april_post_card_status_pill_owe,
    iconRes = R.drawable.ic_fed_monument,
    tagStyle = TagStyleDefault.INFO_OUTLINED
  )
}
