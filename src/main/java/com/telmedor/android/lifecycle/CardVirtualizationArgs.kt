/*
 * Wraps a card id as launcher bundle extras.
 */
package com.telmedor.android.lifecycle

import android.os.Bundle
import androidx.core.os.bundleOf
import com.telmedor.ui.lifecycle.LauncherParameterProvider

public class CardVirtualizationArgs(private val cardId: String) :
  LauncherParameterProvider {
  override fun launcherBundle(): Bundle = bundleOf(CARD_ID to cardId)

  public companion object {
    // The stored key is the string KEY_CARD_ID, not CARD_ID, so it does not match the CARD_ID
    // constants of the other argument classes.
    public const val CARD_ID: String = "KEY_CARD_ID"
  }
}
