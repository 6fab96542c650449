/*
 * Groups the Plaid identifiers, tokens and verification details for an external bank account that
 * is still pending, as one immutable value compared by content.
 */
package com.telmedor.money.banking.domain.entities.accounts

import com.telmedor.money.banking.domain.entities.plaid.PendingExternalAccountVerificationStatus
import com.telmedor.money.banking.domain.entities.plaid.PlaidLinkToken
import com.telmedor.money.banking.domain.entities.plaid.PlaidVerificationType

/**
 * Only the Plaid access token and the verification status may be null; every other field must be
 * present to build an instance.
 */
data class PendingConsumerBankingExternalAccount(
    val id: String,
    val nickname: String,
    val plaidAccessToken: String?,
    val plaidAccountId: String,
    val plaidLinkToken: PlaidLinkToken,
    val plaidPublicToken: String,
    val plaidPublicTokenExpiration: String,
    val plaidVerificationType: PlaidVerificationType,
    val verificationStatus: PendingExternalAccountVerificationStatus?
)
