/*
 * Gives each navigation argument the key its value is read under from back stack arguments.
 */
package com.telmedor.money.banking.earnedWageAccess.overview.navigation

internal enum class EarnedWageAccessAccountManagementArg(val id: String) {
    ACCOUNT_ID("accountId"),
    TRANSACTION_ID("transactionId"),
}
