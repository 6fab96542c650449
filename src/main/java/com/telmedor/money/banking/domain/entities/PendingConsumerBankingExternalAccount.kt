/*
 * Describes an external bank account that is awaiting verification. It ties the account's nickname
 * to its Plaid account id, link token and verification type, and its verification status may be
 * null.
 */
package com.telmedor.money.banking.domain.entities

import com.telmedor.money.data.service.type.PendingExternalAccountVerificationStatus
import com.telmedor.money.data.service.type.PlaidVerificationType

data class PendingConsumerBankingExternalAccount(
    val id: String,
    val nickname: String,
    val plaidAccountId: String,
    val plaidLinkToken: String,
    val plaidVerificationType: PlaidVerificationType,
    val verificationStatus: PendingExternalAccountVerificationStatus?
)
