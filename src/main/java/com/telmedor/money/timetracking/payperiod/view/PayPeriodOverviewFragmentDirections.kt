/*
 * Exposes a static factory for the argument-free navigation action from the pay period overview
 * screen to the missed break editing screen.
 */
package com.telmedor.money.timetracking.payperiod.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmedor.money.timetracking.R

class PayPeriodOverviewFragmentDirections private constructor() {
  companion object {
    fun actionFragmentPayPeriodOverviewToFragmentEditMissedBreak(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentPayPeriodOverview_to_fragmentEditMissedBreak)
  }
}
