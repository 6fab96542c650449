/*
 * Holds ready-made SplitItemUI values for a manual checking account, a savings goal, and Plaid and
 * Stripe linked accounts in each connection status. Only three items are built in full. Every
 * other item copies PLAID_ACCOUNT_CONNECTED or STRIPE_ACCOUNT_CONNECTED and changes the connection
 * status, and the Stripe base also changes the title, subtitle and bank name. Object properties
 * initialize top to bottom, so each base item must stay declared above the copies made from it.
 */
package com.telmedor.paychecksplitter.view

import com.telmedor.paychecksplitter.R
import com.telmedor.paychecksplitter.model.BankVerificationProvider
import com.telmedor.paychecksplitter.model.ConnectionStatus
import com.telmedor.paychecksplitter.model.SplitItemUI

internal object FakeSplitItems {
    /**
     * Percent 75 here plus 25 on SAVINGS_GOAL totals 100, with priorities 0 and 1 ordering the
     * pair.
     */
    val MANUAL_CHECKING = SplitItemUI(
        id = "123",
        imageResId = R.drawable.ic_bank,
        amount = null,
        percent = 75,
        priority = 0,
        isReceivingPay = true,
        title = "Checking Account",
        subtitle = "WELLS FARGO BANK *3456",
        accountNumberLast4 = "3456",
        goalReason = null,
        isEnabled = true,
        isEarlyAch = false,
        bankName = "Wells Fargo",
        connectionStatus = ConnectionStatus.None,
    )

    val SAVINGS_GOAL = SplitItemUI(
        id = "456",
        imageResId = R.drawable.ic_umbrella,
        amount = null,
        percent = 25,
        priority = 1,
        isReceivingPay = true,
        title = "Savings Goal",
        subtitle = "Rainy day fund",
        accountNumberLast4 = "896",
        goalReason = "Inclemate weather",
        isEnabled = true,
        isEarlyAch = false,
        bankName = "Gusto",
        connectionStatus = ConnectionStatus.None,
    )

    /**
     * Every Plaid and Stripe variant below is built from this item, so all of them share id 789,
     * priority 2, percent 25 and accountNumberLast4 0000.
     */
    val PLAID_ACCOUNT_CONNECTED = SplitItemUI(
        id = "789",
        imageResId = R.drawable.ic_bank,
        amount = null,
        percent = 25,
        priority = 2,
        isReceivingPay = true,
        title = "Plaid Checking",
        subtitle = "CITIZENS BANK NA *0000",
        accountNumberLast4 = "0000",
        goalReason = null,
        isEnabled = true,
        isEarlyAch = false,
        bankName = "Citizens Bank",
        connectionStatus = ConnectionStatus.Success,
    )

    val PLAID_ACCOUNT_DISCONNECTED = PLAID_ACCOUNT_CONNECTED.copy(
        connectionStatus = ConnectionStatus.Warning(
            provider = BankVerificationProvider.PLAID,
        ),
    )

    val PLAID_ACCOUNT_ERROR = PLAID_ACCOUNT_CONNECTED.copy(
        connectionStatus = ConnectionStatus.Error.VerificationFailed(
            provider = BankVerificationProvider.PLAID,
        ),
    )

    /**
     * Unlike the VerificationFailed variants, this error status carries a paymentMethodId rather
     * than a provider.
     */
    val ACCOUNT_ERROR_NEED_MANUAL_UPDATE = PLAID_ACCOUNT_CONNECTED.copy(
        connectionStatus = ConnectionStatus.Error.NeedsManualUpdate(
            paymentMethodId = "",
        ),
    )

    val PLAID_ACCOUNT_PENDING = PLAID_ACCOUNT_CONNECTED.copy(
        connectionStatus = ConnectionStatus.Pending,
    )

    /**
     * Only title, subtitle, bankName and status are overridden; id, accountNumberLast4 and every
     * other field come from the Plaid base.
     */
    val STRIPE_ACCOUNT_CONNECTED = PLAID_ACCOUNT_CONNECTED.copy(
        title = "Stripe Checking",
        subtitle = "CHASE BANK *4242",
        bankName = "Chase",
        connectionStatus = ConnectionStatus.Success,
    )

    val STRIPE_ACCOUNT_DISCONNECTED = STRIPE_ACCOUNT_CONNECTED.copy(
        connectionStatus = ConnectionStatus.Warning(
            provider = BankVerificationProvider.STRIPE,
        ),
    )

    val STRIPE_ACCOUNT_ERROR = STRIPE_ACCOUNT_CONNECTED.copy(
        connectionStatus = ConnectionStatus.Error.VerificationFailed(
            provider = BankVerificationProvider.STRIPE,
        ),
    )

    val STRIPE_ACCOUNT_PENDING = STRIPE_ACCOUNT_CONNECTED.copy(
        connectionStatus = ConnectionStatus.Pending,
    )
}
