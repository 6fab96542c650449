/*
 * Immutable value describing one transfer account: identifiers, display text, an optional balance
 * and flags for externally linked accounts.
 */
package com.telmedor.android.banking.transfer.model

/**
 * The defaults describe a non-external account with no link token or verification state.
 */
data class TransferAccountUI(
    val id: String,
    val accountLast4: String,
    val bankName: String,
    val nickName: String,
    val description: String,
    val availableBalance: Double?,
    val isExternal: Boolean = false,
    val plaidLinkToken: String = "",
    val usesManualVerification: Boolean = false,
    val plaidVerificationStatus: PlaidVerificationStatus? = null,
    val plaidLoginRequired: Boolean = false,
    val balanceCheckRequired: Boolean = false
)
