/*
 * Holds external ACH accounts in separate pending and verified lists.
 */
package com.telmedor.money.bankingtransfers.model

data class ExternalTransferAccounts(
    val pendingAccounts: List<PendingAchTransferAccount>,
    val verifiedAccounts: List<VerifiedAchTransferAccount>,
)
