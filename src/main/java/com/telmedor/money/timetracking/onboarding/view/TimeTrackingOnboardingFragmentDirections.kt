/*
 * Supplies the one navigation action out of time tracking onboarding, to the clocking destination,
 * with no arguments attached.
 */
package com.telmedor.money.timetracking.onboarding.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmedor.money.timetracking.R

public class TimeTrackingOnboardingFragmentDirections private constructor() {
  public companion object {
    public fun onboardingToClocking(): NavDirections =
        ActionOnlyNavDirections(R.id.onboardingToClocking)
  }
}
