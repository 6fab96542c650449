/*
 * Sets the scaffold toolbar to the deposit-to-spending section title, centered, with the close
 * button shown.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import android.content.Context
import com.telmedor.compose.GustoScaffoldViewModel

suspend fun depositToSpendingTitleEffect(scaffold: GustoScaffoldViewModel, context: Context) {
    scaffold.updateToolbar {
        // Copying the current toolbar state keeps every other field as it was, visibility
        // included.
        it.copy(
            title = context.resources.getString(com.telmedor.money.neo.R.string.deposit_to_spending_section_title),
            titleCentered = true,
            closeVisible = true,
        )
    }
}
