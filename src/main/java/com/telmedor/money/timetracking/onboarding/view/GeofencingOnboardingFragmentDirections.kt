/*
 * Supplies the one navigation action out of geofencing onboarding, to the clocking destination,
 * carrying no arguments because it is action-only.
 */
package com.telmedor.money.timetracking.onboarding.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmedor.money.timetracking.R

public class GeofencingOnboardingFragmentDirections private constructor() {
  public companion object {
    public fun geofencingOnboardingToClocking(): NavDirections =
        ActionOnlyNavDirections(R.id.geofencingOnboardingToClocking)
  }
}
