/*
 * Creates launcher parameters that hold a single account id.
 */
package com.telmedor.android.lifecycle

import android.os.Bundle
import androidx.core.os.bundleOf
import com.telmedor.ui.lifecycle.LauncherParameterProvider

public object DebitReplaceConfigBuilder {
  private const val DEBIT_ACCOUNT_ID = "debitAccountId"

  /**
   * Each call returns a new anonymous provider that captures accountId; because the key is
   * private, readers elsewhere cannot refer to this constant.
   */
  public fun createParameterProvider(accountId: String): LauncherParameterProvider =
    object : LauncherParameterProvider {
      override fun launcherBundle(): Bundle = bundleOf(DEBIT_ACCOUNT_ID to accountId)
    }
}
