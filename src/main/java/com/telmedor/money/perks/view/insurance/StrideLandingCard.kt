/*
 * Defines the three cards on the insurance landing screen. Each card pairs an optional icon with
 * title, message and call-to-action string resources and a call-to-action icon.
 */
package com.telmedor.money.perks.view.insurance

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telmedor.money.perks.R

enum class StrideLandingCard(
  @DrawableRes val icon: Int?,
  @StringRes val title: Int,
  @StringRes val message: Int,
  @StringRes val ctaText: Int,
  @DrawableRes val ctaIcon: Int
) {
  /**
   * SAVINGS is the only card whose call-to-action uses a chevron; the other two use the
   * external-link icon.
   */
  SAVINGS(
    icon = R.drawable.ic_savings_bill,
    title = R.string_2.insurance_landing_savings_card_title,
    message = R.string_2.insurance_landing_savings_card_message,
    ctaText = R.string_2.insurance_landing_savings_card_cta,
    ctaIcon = R.drawable.ic_chevron_right
  ),
  STRIDE(
    icon = R.drawable.ic_stride_notes,
    title = R.string_2.insurance_landing_stride_card_title,
    message = R.string_2.insurance_landing_stride_card_message,
    ctaText = R.string_2.insurance_landing_stride_card_cta,
    ctaIcon = R.drawable.ic_external_link
  ),
  /**
   * CHANGES has no leading icon, so any code that reads icon must handle null.
   */
  CHANGES(
    icon = null,
    title = R.string_2.insurance_landing_changes_card_title,
    message = R.string_2.insurance_landing_changes_card_message,
    ctaText = R.string_2.insurance_landing_changes_card_cta,
    ctaIcon = R.drawable.ic_external_link
  )
}
