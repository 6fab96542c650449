/*
 * Describes a selectable row that wraps an account and shows a call to action. Its primary text is
 * the footer string.
 */
package com.telmedor.android.banking.transfer.view.types

import android.content.Context
import android.view.View
import com.telmedor.android.banking.transfer.model.TransferAccountUI

data class ActionableAccount(
    override val type: ItemType = ItemType.ACTIONABLE_ACCOUNT,
    override val account: TransferAccountUI,
    val footerString: String,
    override val isSelectable: Boolean = true,
    override val callToActionString: String,
    override val supplementalDescriptionString: String? = null,
    override val onCheckedListener: (View) -> Unit = {}
) : Account {
    // Never preselected, whatever the constructor arguments.
    override val isDefaultSelected = false
    // Ignores the context and returns footerString unchanged.
    override fun getPrimaryString(ctx: Context) = footerString
}
