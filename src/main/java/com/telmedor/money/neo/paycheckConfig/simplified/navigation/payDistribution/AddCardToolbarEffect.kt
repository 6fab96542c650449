/*
 * Sets the scaffold toolbar to the add-card title with back and close both visible, and logs no
 * analytics.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import android.content.Context
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.neo.R.string_2

internal fun addCardToolbarEffect(
    scaffold: GustoScaffoldViewModel,
    context: Context,
) {
    // copy keeps every other toolbar field from the current state.
    scaffold.updateToolbar { state ->
        state.copy(
            title = context.resources.getString(string_2.add_card_title),
            backVisible = true,
            closeVisible = true,
        )
    }
}
