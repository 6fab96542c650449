/*
 * Shows the distribution confirmation title in the toolbar, copying the current toolbar state so
 * its other fields stay unchanged.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import android.content.Context
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.neo.R

internal fun setConfirmationToolbarTitle(
    scaffold: GustoScaffoldViewModel,
    context: Context
) {
    scaffold.updateToolbar {
        it.copy(
            title = context.resources.getString(R.string.pay_setup_distribution_confirmation_title),
            showTitle = true
        )
    }
}
