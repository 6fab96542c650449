/*
 * Builds the navigation actions the clocking page can fire. Each companion factory returns a
 * NavDirections that pairs an action id from R with a Bundle of its arguments. The private
 * constructor and private data classes leave those factories as the only way to reach them.
 */
package com.telmedor.money.timetracking.clocking.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmedor.money.timetracking.R

class ClockingPageFragmentDirections private constructor() {
  private data class ClockingToOnboarding(val trackerId: String) : NavDirections {
    override val actionId: Int get() = R.id.clockingToOnboarding

    /**
     * A fresh Bundle is built on every read of arguments, keyed by each argument's name.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("trackerId", this.trackerId)
      return result
    }
  }

  private data class ClockingToGeofencingOnboarding(
    val trackerUuid: String,
    val companyName: String?
  ) : NavDirections {
    override val actionId: Int get() = R.id.clockingToGeofencingOnboarding

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("trackerUuid", this.trackerUuid)
      // companyName may be null and is still put under its key.
      result.putString("companyName", this.companyName)
      return result
    }
  }

  companion object {
    fun clockingToOnboarding(trackerId: String): NavDirections =
        ClockingToOnboarding(trackerId)

    fun clockingToGeofencingOnboarding(trackerUuid: String, companyName: String?): NavDirections =
        ClockingToGeofencingOnboarding(trackerUuid, companyName)

    fun clockingToTimeOff(): NavDirections = ActionOnlyNavDirections(R.id.clockingToTimeOff)
  }
}
