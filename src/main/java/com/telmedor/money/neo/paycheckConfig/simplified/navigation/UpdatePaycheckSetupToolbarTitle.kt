/*
 * Replaces the scaffold toolbar state with a copy that sets the localized paycheck setup title and
 * makes both the toolbar and its back button visible, keeping all other toolbar fields unchanged.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation

import android.content.Context

import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.neo.R

/**
 * Sets the standard Paycheck Setup toolbar title (resource `neo_paycheck_setup_toolbar_title`).
 */
fun updatePaycheckSetupToolbarTitle(
    scaffoldViewModel: GustoScaffoldViewModel,
    context: Context
) {
    scaffoldViewModel.updateToolbar { it.copy(
        title = context.resources.getString(R.string.neo_paycheck_setup_toolbar_title),
        backVisible = true,
        visible = true
    ) }
}
