/*
 * Holds a string resource id together with a MoneyDashboardEvent as one value, compared by both
 * fields.
 */
package com.telmedor.money.dashboard.view.model

import androidx.annotation.StringRes

data class MoneyFundingCTA(
  @StringRes val ctaRes: Int,
  val event: MoneyDashboardEvent,
)
