/*
 * Models a savings goal account for transfers, carrying its balance, an optional target amount and
 * an optional reason, with the external flag fixed to false.
 */
package com.telmedor.money.bankingtransfers.model

import com.telmedor.money.bankingtransfers.interfaces.TransferAccount

data class GoalTransferAccount(
    override val id: String,
    override val accountNumberLast4: String,
    override val bankName: String,
    override val nickname: String,
    override val accountDisplayString: String,
    override val availableBalance: Double,
    val targetAmount: Double?,
    val savingsGoalReason : String?,
) : TransferAccount, AccountWithBalance {
    override val isExternalAccount: Boolean = false // goal accounts are internal
}
