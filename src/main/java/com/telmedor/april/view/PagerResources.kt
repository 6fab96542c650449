/*
 * Describes the three onboarding pager pages. Each page has a pill label, a heading and an image,
 * plus its own composable body built from check rows. forPage maps a zero-based pager index to a
 * page; any index other than 0 or 1, including negative ones, falls through to the last page.
 */
package com.telmedor.april.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

import com.telmedor.april.R

internal enum class PagerResources(
  @StringRes val overlinePill: Int,
  @StringRes val heading: Int,
  @DrawableRes val img: Int
) {
  PAGE_1(
    overlinePill = R.string.april_onboarding_new_label,
    heading = R.string.april_onboarding_estimate_refund_heading,
    img = R.drawable.ic_taxes_step_1,
  ) {
    @Composable
    override fun PageContent() {
      CircleCheckRow(R.string.april_onboarding_page1_info1)
      CircleCheckRow(R.string.april_onboarding_page1_info2)
      CircleCheckRow(R.string.april_onboarding_page1_info3)
    }
  },
  PAGE_2(
    overlinePill = R.string.april_onboarding_new_label,
    heading = R.string.april_onboarding_bigger_paychecks_heading,
    img = R.drawable.ic_taxes_step_2,
  ) {
    @Composable
    override fun PageContent() {
      CircleCheckRow(R.string.april_onboarding_page2_info1)
      CircleCheckRow(R.string.april_onboarding_page2_info2)
      CircleCheckRow(R.string.april_onboarding_page2_info3)
    }
  },
  PAGE_3(
    overlinePill = R.string.april_onboarding_wallet_and_april_label,
    heading = R.string.april_onboarding_keep_tabs_heading,
    img = R.drawable.ic_taxes_step_3,
  ) {
    @Composable
    override fun PageContent() {
      // The last page has a single row and passes false as CircleCheckRow's second argument,
      // unlike the rows on the other pages.
      CircleCheckRow(R.string.april_onboarding_page3_info1, false)
    }
  };

  /**
   * Each entry overrides this to emit its rows into whatever layout scope the caller invokes it
   * from.
   */
  @Composable
  abstract fun PageContent()

  companion object {
    fun forPage(page: Int) = when (page) {
      0 -> PAGE_1
      1 -> PAGE_2
      else -> PAGE_3
    }
  }
}
