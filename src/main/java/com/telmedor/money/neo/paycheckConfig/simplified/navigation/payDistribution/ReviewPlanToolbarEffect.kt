/*
 * Sets the scaffold toolbar to the distribution confirmation title with back and close visible,
 * then logs the review paycheck plan view.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import android.content.Context
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.neo.R.string_2
import com.telmedor.money.neo.analytics.PayDistributionAnalytics

internal fun reviewPlanToolbarEffect(
    scaffold: GustoScaffoldViewModel,
    analytics: PayDistributionAnalytics,
    context: Context,
) {
    scaffold.updateToolbar { state ->
        state.copy(
            title = context.resources.getString(string_2.pay_setup_distribution_confirmation_title),
            backVisible = true,
            closeVisible = true,
        )
    }
    // Unlike the add-card effects, this one updates the toolbar before logging.
    analytics.viewReviewPaycheckPlan()
}
