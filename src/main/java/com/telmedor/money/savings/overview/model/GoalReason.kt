/*
 * Maps each savings goal reason to a stored text value, a string resource for display and an icon,
 * and getReason turns stored text back into a constant.
 */
package com.telmedor.money.savings.overview.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telmedor.money.gustosavings.R

enum class GoalReason(val value: String, @StringRes val stringRes: Int, @DrawableRes val iconRes: Int) {
  RAINY(value = "Rainy day", stringRes = R.string.reason_rainy_day, iconRes = R.drawable.ic_umbrella),
  VACATION(value = "Vacation", stringRes = R.string.reason_vacation, iconRes = R.drawable.ic_luggage),
  CELEBRATION(value = "Celebration", stringRes = R.string.reason_celebration, iconRes = R.drawable.ic_cheers),
  DEBT(value = "Paying off debt", stringRes = R.string.reason_debt, iconRes = R.drawable.ic_coin),
  PURCHASE(value = "Special purchase", stringRes = R.string.reason_purchase, iconRes = R.drawable.ic_present),
  OTHER(value = "Something else", stringRes = R.string.reason_other, iconRes = R.drawable.ic_notebook);
  companion object {

    /**
     * Matches ignoring case, so "vacation" gives VACATION; null or unmatched text falls back to
     * OTHER instead of failing.
     */
    fun getReason(value: String?): GoalReason {
      return values().find { it.value.equals(value, true) } ?: OTHER
    }
  }
}
