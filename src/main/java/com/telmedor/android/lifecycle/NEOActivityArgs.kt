/*
 * Holds the configuration passed to the launched screen.
 */
package com.telmedor.android.lifecycle

import android.os.Bundle
import androidx.core.os.bundleOf
import com.telmedor.ui.lifecycle.LauncherParameterProvider

public class NEOActivityArgs(private val config: NEOConfiguration) :
  LauncherParameterProvider {
  override fun launcherBundle(): Bundle = bundleOf(KEY_NEO_CONFIGURATION to config)

  public companion object {
    public const val KEY_NEO_CONFIGURATION: String = "keyNEOConfiguration"
    // launcherBundle writes only the configuration key; these two are public for code elsewhere to
    // use.
    public const val KEY_NEO_RESULT: String = "keyNEOResult"
    public const val KEY_FINISH_PARENT_ACTIVITY: String = "keyFinishParentActivity"
  }
}
