/*
 * Shows the toolbar with the paycheck setup title. Copy keeps every other toolbar field from the
 * current state.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation

import android.content.Context
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.neo.R

internal class PaycheckSetupToolbarTitleEffect(
    private val scaffold: GustoScaffoldViewModel,
    private val context: Context,
) {

    operator fun invoke() {
        val title = context.resources.getString(R.string.neo_paycheck_setup_toolbar_title)
        // Unlike the payment-options and chapter-explanation effects, this one makes the toolbar
        // visible.
        scaffold.updateToolbar {
            it.copy(
                title = title,
                visible = true,
            )
        }
    }
}
