/*
 * Holds the data for one account details row: its title resource, an optional value, how that
 * value first shows, and an optional click action.
 */
package com.telmedor.money.banking.earnedWageAccess.overview.view.component

import androidx.annotation.StringRes

data class EWAAccountDetailsItemInfo(
    @StringRes val title: Int,
    val desc: String? = null,
    val descStyle: EWAAccountItemDescStyle = EWAAccountItemDescStyle.REVEALED,
    val isNavigationItem: Boolean,
    val onItemClicked: (() -> Unit)?,
)
