/*
 * Logs a payment-options page view, with whether the options include spending. It also sets the
 * toolbar title while keeping the toolbar hidden.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation

import android.content.Context
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.neo.R
import com.telmedor.money.neo.analytics.PaycheckSetupChapterAnalytics

internal class PaycheckSetupPaymentOptionsEffect(
    private val analytics: PaycheckSetupChapterAnalytics,
    private val optionsContainSpending: Boolean,
    private val scaffold: GustoScaffoldViewModel,
    private val context: Context,
) {

    operator fun invoke() {
        analytics.viewPagePaymentOptions(optionsContainSpending)

        // The string is looked up before updateToolbar is called, so the update lambda only copies
        // state.
        val toolbarTitle = context.resources.getString(R.string.pay_destination_options_toolbar_title)
        scaffold.updateToolbar {
            it.copy(
                title = toolbarTitle,
                visible = false,
            )
        }
    }
}
