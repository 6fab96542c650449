package com.telmedor.paychecksplitter.view

import com.telmedor.paychecksplitter.R
import com.telmedor.paychecksplitter.model.BankVerificationProvider
import com.telmedor.paychecksplitter.model.ConnectionStatus
import com.telmedor.paychecksplitter.model.SplitItemUI

/**
 * Fixed sample items covering each ConnectionStatus variant. Derived items are copies, so they
 * differ only in the fields they override.
 */
internal object FakeSplitItems {
    val MANUAL_CHECKING = SplitItemUI(
        id = "123",
        iconRes = R.drawable.ic_bank,
        iconUrl = null,
        percent = 75,
        order = 0,
        canEdit = true,
        name = "Checking Account",
        instructionsString = "WELLS FARGO BANK *3456",
        maskedAccountNumber = "3456",
        goalStatusMessage = null,
        canClose = true,
        isVendor = false,
        bankName = "Wells Fargo",
        connectionStatus = ConnectionStatus.None,
    )

    val SAVINGS_GOAL = SplitItemUI(
        id = "456",
        iconRes = R.drawable.ic_umbrella,
        iconUrl = null,
        percent = 25,
        order = 1,
        canEdit = true,
        name = "Savings Goal",
        instructionsString = "Rainy day fund",
        maskedAccountNumber = "896",
        goalStatusMessage = "Inclemate weather",
        canClose = true,
        isVendor = false,
        bankName = "Gusto",
        connectionStatus = ConnectionStatus.None,
    )

    /**
     * Percents: 75 + 25 = 100 for the first two items. Adding this one gives 125.
     */
    val PLAID_ACCOUNT_CONNECTED = SplitItemUI(
        id = "789",
        iconRes = R.drawable.ic_bank,
        iconUrl = null,
        percent = 25,
        order = 2,
        canEdit = true,
        name = "Plaid Checking",
        instructionsString = "CITIZENS BANK NA *0000",
        maskedAccountNumber = "0000",
        goalStatusMessage = null,
        canClose = true,
        isVendor = false,
        bankName = "Citizens Bank",
        connectionStatus = ConnectionStatus.Success,
    )

    /**
     * Copies keep id "789", order 2 and percent 25. Every Plaid and Stripe variant shares that id.
     */
    val PLAID_ACCOUNT_DISCONNECTED = PLAID_ACCOUNT_CONNECTED.copy(
        connectionStatus = ConnectionStatus.Warning(
            providerId = BankVerificationProvider.PLAID,
        ),
    )

    val PLAID_ACCOUNT_ERROR = PLAID_ACCOUNT_CONNECTED.copy(
        connectionStatus = ConnectionStatus.Error.VerificationFailed(
            providerId = BankVerificationProvider.PLAID,
        ),
    )

    /**
     * NeedsManualUpdate takes a verificationToken rather than a providerId.
     */
    val ACCOUNT_ERROR_NEED_MANUAL_UPDATE = PLAID_ACCOUNT_CONNECTED.copy(
        connectionStatus = ConnectionStatus.Error.NeedsManualUpdate(
            verificationToken = "",
        ),
    )

    val PLAID_ACCOUNT_PENDING = PLAID_ACCOUNT_CONNECTED.copy(
        connectionStatus = ConnectionStatus.Pending,
    )

    /**
     * Based on the Plaid item, so maskedAccountNumber stays "0000" while instructionsString
     * changes.
     */
    val STRIPE_ACCOUNT_CONNECTED = PLAID_ACCOUNT_CONNECTED.copy(
        name = "Stripe Checking",
        instructionsString = "CHASE BANK *4242",
        bankName = "Chase",
        connectionStatus = ConnectionStatus.Success,
    )

    val STRIPE_ACCOUNT_DISCONNECTED = STRIPE_ACCOUNT_CONNECTED.copy(
        connectionStatus = ConnectionStatus.Warning(
            providerId = BankVerificationProvider.STRIPE,
        ),
    )

    val STRIPE_ACCOUNT_ERROR = STRIPE_ACCOUNT_CONNECTED.copy(
        connectionStatus = ConnectionStatus.Error.VerificationFailed(
            providerId = BankVerificationProvider.STRIPE,
        ),
    )

    val STRIPE_ACCOUNT_PENDING = STRIPE_ACCOUNT_CONNECTED.copy(
        connectionStatus = ConnectionStatus.Pending,
    )
}
