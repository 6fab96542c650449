/*
 * Sets the same toolbar state as updateDepositToSpendingToolbar: visible, with the back button
 * shown and the deposit-to-spending title.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import android.content.Context
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.neo.R

/**
 * Updates the toolbar title to the deposit-to-spending section title.
 */
internal fun updateDepositToSpendingToolbarSection(
  scaffold: GustoScaffoldViewModel,
  context: Context,
) {
  // The title is read from resources on each call, so it follows the context's current locale.
  scaffold.updateToolbar {
    it.copy(
      title = context.resources.getString(R.string.deposit_to_spending_section_title),
      backVisible = true,
      visible = true,
    )
  }
}
