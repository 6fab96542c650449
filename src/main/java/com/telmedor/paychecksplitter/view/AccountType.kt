/*
 * Enumerates the two account kinds, each pairing a fixed string value with a string resource for
 * its label.
 */
package com.telmedor.paychecksplitter.view

import androidx.annotation.StringRes
import com.telmedor.paychecksplitter.R

enum class AccountType(
    val value: String,
    @StringRes val resId: Int,
) {
    CHECKING(
        value = "CHECKING",
        resId = R.string.paycheck_manual_entry_account_checking,
    ),
    SAVINGS(
        value = "SAVINGS",
        resId = R.string.paycheck_manual_entry_account_savings,
    ),
}
