/*
 * Builds account detail extras; the key strings match those of DebitActivationArgs.
 */
package com.telmedor.android.lifecycle

import android.os.Bundle
import androidx.core.os.bundleOf
import com.telmedor.ui.lifecycle.LauncherParameterProvider

public class InternalAccountDetailArgs(
  private val accountId: String,
  private val cardId: String? = null,
) : LauncherParameterProvider {
  override fun launcherBundle(): Bundle =
    bundleOf(ACCOUNT_ID to accountId, CARD_ID to cardId)

  public companion object {
    public const val ACCOUNT_ID: String = "ACCOUNT_ID"
    public const val CARD_ID: String = "CARD_ID"
  }
}
