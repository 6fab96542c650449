/*
 * Logs the external card prompt view, then sets the add-card toolbar with close always shown.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import android.content.Context
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.neo.R.string_2
import com.telmedor.money.neo.analytics.PayDistributionAnalytics

internal fun promptToAddCardToolbarEffect(
    analytics: PayDistributionAnalytics,
    scaffold: GustoScaffoldViewModel,
    context: Context,
    destination: PayDistributionRoute.PromptToAddExternalCard,
) {
    analytics.viewExternalCardPrompt()
    // Back depends on the route flag: isAutofundingFullPaycheckToSpending true gives backVisible
    // false, and false gives true.
    scaffold.updateToolbar { state ->
        state.copy(
            title = context.resources.getString(string_2.add_card_title),
            backVisible = !destination.isAutofundingFullPaycheckToSpending,
            closeVisible = true,
        )
    }
}
