/*
 * Carries the two navigation arguments of the geofencing onboarding screen and converts them to
 * and from a Bundle or a SavedStateHandle under the keys trackerUuid and companyName. The
 * to-methods write both keys even when companyName is null. The from-methods require both keys to
 * be present, and they reject a null trackerUuid but accept a null companyName.
 */
package com.telmedor.money.timetracking.onboarding.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class GeofencingOnboardingFragmentArgs(
  public val trackerUuid: String,
  public val companyName: String?
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("trackerUuid", this.trackerUuid)
    result.putString("companyName", this.companyName)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("trackerUuid", this.trackerUuid)
    result.set("companyName", this.companyName)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GeofencingOnboardingFragmentArgs {
      // Sets this class's loader on the bundle before reading, so the bundle unparcels its
      // contents with the app's class loader.
      bundle.setClassLoader(GeofencingOnboardingFragmentArgs::class.java.classLoader)
      val __trackerUuid : String?
      if (bundle.containsKey("trackerUuid")) {
        __trackerUuid = bundle.getString("trackerUuid")
        // A key that is present but holds a null value is rejected, because trackerUuid is
        // non-null in the constructor.
        if (__trackerUuid == null) {
          throw IllegalArgumentException("Argument \"trackerUuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"trackerUuid\" is missing and does not have an android:defaultValue")
      }
      val __companyName : String?
      if (bundle.containsKey("companyName")) {
        // A present key with a null value is kept as null; only a missing key throws.
        __companyName = bundle.getString("companyName")
      } else {
        throw IllegalArgumentException("Required argument \"companyName\" is missing and does not have an android:defaultValue")
      }
      return GeofencingOnboardingFragmentArgs(__trackerUuid, __companyName)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GeofencingOnboardingFragmentArgs {
      val __trackerUuid : String?
      if (savedStateHandle.contains("trackerUuid")) {
        __trackerUuid = savedStateHandle["trackerUuid"]
        // Applies the same null check as fromBundle, so both entry points accept and reject the
        // same inputs.
        if (__trackerUuid == null) {
          throw IllegalArgumentException("Argument \"trackerUuid\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"trackerUuid\" is missing and does not have an android:defaultValue")
      }
      val __companyName : String?
      if (savedStateHandle.contains("companyName")) {
        __companyName = savedStateHandle["companyName"]
      } else {
        throw IllegalArgumentException("Required argument \"companyName\" is missing and does not have an android:defaultValue")
      }
      return GeofencingOnboardingFragmentArgs(__trackerUuid, __companyName)
    }
  }
}
