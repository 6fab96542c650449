/*
 * Holds a verified bank account as a TransferAccount, always marked external.
 */
package com.telmedor.money.bankingtransfers.model

import com.telmedor.money.bankingtransfers.interfaces.TransferAccount

data class VerifiedAchTransferAccount(
    override val id: String,
    override val accountNumberLast4: String,
    override val bankName: String,
    override val nickname: String,
    override val accountDisplayString: String,
    val isActive: Boolean,
    val hasPendingTransactions: Boolean
): TransferAccount {
    /**
     * Because this is a body property, it is true for every instance and is left out of copy,
     * equals and toString.
     */
    override val isExternalAccount: Boolean = true
}
