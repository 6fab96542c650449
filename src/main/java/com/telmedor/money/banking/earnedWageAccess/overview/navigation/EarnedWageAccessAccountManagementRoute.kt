package com.telmedor.money.banking.earnedWageAccess.overview.navigation

import com.telmedor.money.banking.earnedWageAccess.transfer.model.RepaymentAccountBalanceTransferDirection

/**
 * Enum class representing the different routes for each of the screens in EarnedWageAccess
 */
internal enum class EarnedWageAccessAccountManagementRoute(val route: String) {
    OVERVIEW("account_overview"),
    DETAILS("account_details"),
    DEPOSIT_SETTINGS("deposit_settings"),
    TRANSFER_GRAPH("on_demand_pay_transfer"),
    TRANSACTION_LIST("transaction_list")
    ;

    /**
     * Returns route based on direction
     */
    fun withTransferDirection(direction: RepaymentAccountBalanceTransferDirection): String {
        // Only TRANSFER_GRAPH appends the direction, giving "on_demand_pay_transfer/" plus its
        // toString(). Other routes ignore the direction.
        return when (this) {
            TRANSFER_GRAPH -> {
                "${this.route}/$direction"
            }

            else -> {
                route
            }
        }
    }

    /**
     * Returns route based on accountId
     */
    fun with(accountId: String): String {
        // Only TRANSACTION_LIST appends the id, so "abc" gives "transaction_list/abc". Other
        // routes ignore the id.
        return when (this) {
            TRANSACTION_LIST -> {
                "${this.route}/$accountId"
            }

            else -> {
                route
            }
        }
    }
}
