/*
 * Logs that the external card was added, then sets the scaffold toolbar to the add-card title with
 * back hidden and close shown, so close is the toolbar's only exit after success.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import android.content.Context
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.neo.R.string_2
import com.telmedor.money.neo.analytics.PayDistributionAnalytics

internal fun addCardSuccessToolbarEffect(
    analytics: PayDistributionAnalytics,
    scaffold: GustoScaffoldViewModel,
    context: Context,
) {
    analytics.viewExternalCardAddSuccess()
    scaffold.updateToolbar { state ->
        state.copy(
            title = context.resources.getString(string_2.add_card_title),
            backVisible = false,
            closeVisible = true,
        )
    }
}
