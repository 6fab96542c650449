/*
 * Models a non-external transfer account that also reports an available balance through
 * AccountWithBalance.
 */
package com.telmedor.money.bankingtransfers.model

import com.telmedor.money.bankingtransfers.interfaces.TransferAccount

data class InternalDebitTransferAccount(
    override val id: String,
    override val accountNumberLast4: String,
    override val bankName: String,
    override val nickname: String,
    override val accountDisplayString: String,
    override val availableBalance: Double,
) : TransferAccount, AccountWithBalance {

    /**
     * Always false, which marks the account as internal.
     */
    override val isExternalAccount: Boolean = false
}
