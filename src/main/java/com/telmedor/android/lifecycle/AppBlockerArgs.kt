/*
 * Puts one integer blocker type into a launcher bundle under a fixed key, which the receiving side
 * must read with the same public constant.
 */
package com.telmedor.android.lifecycle

import android.os.Bundle
import androidx.core.os.bundleOf
import com.telmedor.ui.lifecycle.LauncherParameterProvider

public class AppBlockerArgs(private val blockerType: Int) : LauncherParameterProvider {
  override fun launcherBundle(): Bundle =
    bundleOf(Companion.EXTRA_KEY_BLOCKER_TYPE to blockerType)

  public companion object {
    public const val EXTRA_KEY_BLOCKER_TYPE: String = "blockerType"
  }
}
