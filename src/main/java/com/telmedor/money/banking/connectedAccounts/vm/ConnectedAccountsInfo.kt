/*
 * Holds the instant transfer fees and the Plaid link token that are loaded together.
 */
package com.telmedor.money.banking.connectedAccounts.vm

import com.telmedor.money.banking.domain.entities.instantPay.InstantPayTransferFees

data class ConnectedAccountsInfo(
    val instantTransferFees: InstantPayTransferFees,
    val plaidLinkToken: String
)
