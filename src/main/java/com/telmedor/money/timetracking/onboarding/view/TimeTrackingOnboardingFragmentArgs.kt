/*
 * Carries the single required trackerId argument of the time tracking onboarding screen and
 * converts it to and from a Bundle or a SavedStateHandle under the key trackerId. Both readers
 * throw IllegalArgumentException when the key is missing or maps to null, so a built instance
 * always holds a non-null id. The writers produce input these readers accept.
 */
package com.telmedor.money.timetracking.onboarding.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class TimeTrackingOnboardingFragmentArgs(
  public val trackerId: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("trackerId", this.trackerId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("trackerId", this.trackerId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TimeTrackingOnboardingFragmentArgs {
      // Attaches this class's loader to the bundle before reading from it.
      bundle.setClassLoader(TimeTrackingOnboardingFragmentArgs::class.java.classLoader)
      val __trackerId : String?
      if (bundle.containsKey("trackerId")) {
        __trackerId = bundle.getString("trackerId")
        if (__trackerId == null) {
          throw IllegalArgumentException("Argument \"trackerId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"trackerId\" is missing and does not have an android:defaultValue")
      }
      return TimeTrackingOnboardingFragmentArgs(__trackerId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TimeTrackingOnboardingFragmentArgs {
      val __trackerId : String?
      if (savedStateHandle.contains("trackerId")) {
        __trackerId = savedStateHandle["trackerId"]
        // Null here means the key was stored with an explicit null value; a missing key is
        // reported by the else branch instead.
        if (__trackerId == null) {
          throw IllegalArgumentException("Argument \"trackerId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"trackerId\" is missing and does not have an android:defaultValue")
      }
      return TimeTrackingOnboardingFragmentArgs(__trackerId)
    }
  }
}
