/*
 * Builds login extras from an optional configuration, a biometrics flag and an optional role id.
 */
package com.telmedor.android.lifecycle

import android.os.Bundle
import androidx.core.os.bundleOf
import com.telmedor.ui.lifecycle.LauncherParameterProvider

public class LoginActivityArgs(
  private val withConfig: NEOConfiguration? = null,
  private val skipBiometrics: Boolean = false,
  private val roleId: String? = null,
) : LauncherParameterProvider {
  override fun launcherBundle(): Bundle =
    bundleOf(
      NEOActivityArgs.KEY_NEO_CONFIGURATION to withConfig,
      BKEY_SKIP_BIOMETRICS to skipBiometrics,
      KEY_ROLE_ID to roleId,
    )

  public companion object {
    public const val BKEY_SKIP_BIOMETRICS: String = "skipBiometrics"
    public const val KEY_ROLE_ID: String = "roleId"
  }
}
