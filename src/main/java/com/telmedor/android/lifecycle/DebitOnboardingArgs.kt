/*
 * Carries an optional onboarding entry point and a skip flag into launcher extras.
 */
package com.telmedor.android.lifecycle

import android.os.Bundle
import androidx.core.os.bundleOf
import com.telmedor.ui.lifecycle.LauncherParameterProvider

public data class DebitOnboardingArgs(
  val entryPoint: DebitOnboardingEntryPoint? = DebitOnboardingEntryPoint.UPSELL,
  val skipLanding: Boolean = false,
) : LauncherParameterProvider {
  /**
   * The enum goes into the bundle as a Serializable value, so the reader must fetch it as
   * Serializable and cast it back.
   */
  override fun launcherBundle(): Bundle =
    bundleOf(
      KEY_ENTRY_POINT to entryPoint,
      KEY_SKIP_LANDING to skipLanding,
    )

  public companion object {
    public const val KEY_ENTRY_POINT: String = "KEY_ENTRY_POINT"
    public const val KEY_SKIP_LANDING: String = "KEY_SKIP_LANDING"
  }
}
