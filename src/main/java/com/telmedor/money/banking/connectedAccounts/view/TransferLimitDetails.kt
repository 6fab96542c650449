/*
 * Ties each transfer direction to four string resource IDs, so callers choose one constant and
 * read its header, detail and both limit texts together.
 */
package com.telmedor.money.banking.connectedAccounts.view

import androidx.annotation.StringRes
import com.telmedor.money.banking.R

// String resources shown in the transfer limit drawer, one entry per transfer direction.
enum class TransferLimitDetails(
    @param:StringRes val header: Int,
    @param:StringRes val details: Int,
    @param:StringRes val dailyLimit: Int,
    @param:StringRes val monthlyLimit: Int,
) {
    /**
     * All four IDs here use deposit resources; no parameter has a default, so any new constant
     * must supply all four.
     */
    DEPOSIT(
        header = R.string.transfer_limit_drawer_deposit_external_header,
        details = R.string.transfer_limit_drawer_deposit_external_detail,
        dailyLimit = R.string.transfer_limit_drawer_deposit_daily_limit,
        monthlyLimit = R.string.transfer_limit_drawer_deposit_monthly_limit,
    ),
    /**
     * Mirrors DEPOSIT with withdraw resources; entries() and ordinal follow this declaration
     * order, DEPOSIT then WITHDRAW.
     */
    WITHDRAW(
        header = R.string.transfer_limit_drawer_withdraw_external_header,
        details = R.string.transfer_limit_drawer_withdraw_external_detail,
        dailyLimit = R.string.transfer_limit_drawer_withdraw_daily_limit,
        monthlyLimit = R.string.transfer_limit_drawer_withdraw_monthly_limit,
    ),
}
