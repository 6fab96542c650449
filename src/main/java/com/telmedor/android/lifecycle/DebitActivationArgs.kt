/*
 * Builds launcher extras from an account id, an optional card id and a flag, all written under
 * public constant keys.
 */
package com.telmedor.android.lifecycle

import android.os.Bundle
import androidx.core.os.bundleOf
import com.telmedor.ui.lifecycle.LauncherParameterProvider

public class DebitActivationArgs(
  private val accountId: String,
  private val cardId: String?,
  private val showAutoFundFirst: Boolean = false,
) : LauncherParameterProvider {
  /**
   * All three keys are always written; a null cardId is stored as a null value, so the key exists
   * even when there is no card.
   */
  override fun launcherBundle(): Bundle =
    bundleOf(
      ACCOUNT_ID to accountId,
      CARD_ID to cardId,
      SHOW_AUTO_FUND_FIRST to showAutoFundFirst,
    )

  public companion object {
    public const val ACCOUNT_ID: String = "ACCOUNT_ID"
    public const val CARD_ID: String = "CARD_ID"

    public const val SHOW_AUTO_FUND_FIRST: String = "SHOW_AUTO_FUND_FIRST"
  }
}
