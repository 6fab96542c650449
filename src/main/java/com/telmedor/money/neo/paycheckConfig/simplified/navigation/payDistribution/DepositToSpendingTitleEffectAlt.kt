/*
 * Updates the scaffold toolbar to show the deposit-to-spending section title, centered, with close
 * shown.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import android.content.Context
import com.telmedor.compose.GustoScaffoldViewModel

suspend fun depositToSpendingTitleEffectAlt(scaffold: GustoScaffoldViewModel, context: Context) {
    scaffold.updateToolbar {
        // Because the current state is copied, fields not named here, such as visibility, stay
        // unchanged.
        it.copy(
            title = context.resources.getString(com.telmedor.money.neo.R.string.deposit_to_spending_section_title),
            titleCentered = true,
            closeVisible = true,
        )
    }
}
