/*
 * Describes an account row whose text and selectability depend on the transfer type, on whether
 * the account is external, and on its available balance. A null balance counts as 0.0 throughout,
 * so it behaves like an empty account.
 */
package com.telmedor.android.banking.transfer.view.types

import android.content.Context
import android.view.View
import com.telmedor.android.R
import com.telmedor.android.banking.transfer.model.TransferAccountUI
import com.telmedor.android.banking.transfer.model.TransferType
import com.telmedor.foundation.util.NumberUtil

data class TransferAccount(
    override val type: ItemType = ItemType.TRANSFER_ACCOUNT,
    override val account: TransferAccountUI,
    override val isDefaultSelected: Boolean,
    val transferType: TransferType,
    override val callToActionString: String? = null,
    override val onCheckedListener: (View) -> Unit = {}
) : Account {

    override fun getPrimaryString(ctx: Context): String {
        // The external check comes first, so an external account always gets the external arrival
        // text. For example, an internal account with a balance of 0.0 on a DEPOSIT falls through
        // to the no-funds text.
        return when {
            account.isExternal -> ctx.getString(R.string.transfer_external_account_arrival)
            (account.availableBalance ?: 0.0) > 0.0 || transferType != TransferType.DEPOSIT -> ctx.getString(R.string.transfer_internal_account_arrival)
            else -> ctx.getString(R.string.transfer_no_funds_available)
        }
    }

    // An internal account without funds cannot be picked for a deposit.
    override val isSelectable: Boolean
        get() = when {
            // Any non-deposit transfer is selectable regardless of balance.
            transferType != TransferType.DEPOSIT -> true
            (account.availableBalance ?: 0.0) > 0.0 -> true
            else -> account.isExternal
        }

    // Computed on each read from the current account fields.
    override val supplementalDescriptionString: String
        get() = with(StringBuilder()) {
            append("${account.bankName} *${account.accountLast4}")
            // Only internal accounts append a separator and the formatted balance; external rows
            // show just the bank name and the last four digits.
            if (!account.isExternal) {
                append("  |  ")
                append(NumberUtil.formatCurrency(account.availableBalance, true))
            }
            toString()
        }
}
