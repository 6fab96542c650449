/*
 * Prepares the customize amounts screen in three steps: it resets the view model's customize
 * amounts state, shows the confirmation title in a copy of the toolbar state, and then logs the
 * view event.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import android.content.Context
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.neo.R
import com.telmedor.money.neo.analytics.PayDistributionAnalytics

internal fun showCustomizeAmounts(
    viewModel: PayDistributionNavigationViewModel,
    scaffold: GustoScaffoldViewModel,
    analytics: PayDistributionAnalytics,
    context: Context
) {
    viewModel.customizeAmounts.resetForReentry()
    scaffold.updateToolbar {
        it.copy(
            title = context.resources.getString(R.string.pay_setup_distribution_confirmation_title),
            showTitle = true
        )
    }
    analytics.viewCustomizeAmounts()
}
