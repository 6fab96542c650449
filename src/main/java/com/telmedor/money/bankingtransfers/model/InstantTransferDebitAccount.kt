/*
 * Models an external debit account for instant transfers, adding an expiration date and
 * institution to the TransferAccount fields.
 */
package com.telmedor.money.bankingtransfers.model

import com.telmedor.money.bankingtransfers.interfaces.TransferAccount
import org.joda.time.LocalDate

data class InstantTransferDebitAccount(
    override val id: String,
    override val accountNumberLast4: String,
    override val bankName: String,
    override val nickname: String,
    override val accountDisplayString: String,
    val expiration: LocalDate,
    val institution: String,
) : TransferAccount {

    /**
     * Fixed to true for every instance rather than passed in.
     */
    override val isExternalAccount: Boolean = true

}
