/*
 * Describes an account awaiting ACH transfer setup with its Plaid verification details, and flags
 * whether manual verification applies.
 */
package com.telmedor.money.bankingtransfers.model

import com.telmedor.money.banking.domain.entities.plaid.PendingExternalAccountVerificationStatus
import com.telmedor.money.banking.domain.entities.plaid.PlaidVerificationType

data class PendingAchTransferAccount(
    val id: String,
    val plaidAccountId: String,
    val nickname: String,
    val plaidLinkToken: String,
    val plaidVerificationType: PlaidVerificationType,
    val pendingVerificationStatus: PendingExternalAccountVerificationStatus?,
) {
    /**
     * Computed once at construction from the verification type alone; pendingVerificationStatus is
     * not consulted.
     */
    val isPendingManualAccountVerification: Boolean =
        plaidVerificationType == PlaidVerificationType.MANUAL
}
