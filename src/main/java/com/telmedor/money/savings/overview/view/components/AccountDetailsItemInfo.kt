/*
 * Holds one details row: title resource, description, initial concealment style, caret flag and
 * optional tap handler.
 */
package com.telmedor.money.savings.overview.view.components

import androidx.annotation.StringRes

internal data class AccountDetailsItemInfo(
    @StringRes val title: Int,
    val desc: String,
    val descStyle: AccountItemDescStyle = AccountItemDescStyle.REVEALED,
    val isNavigationItem: Boolean,
    val onItemClicked: (() -> Unit)?,
)
