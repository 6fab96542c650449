/*
 * A closed result for sending a paycheck to an account: either success or a list of bridge errors.
 */
package com.telmedor.money.banking.domain.entities.directDeposit

import com.telmedor.money.banking.domain.entities.BankingBridgeError

sealed class SendEntirePaycheckToAccountPayload {
    /**
     * Holds no data, so there is one shared instance.
     */
    data object Success : SendEntirePaycheckToAccountPayload()
    data class BankingBridgeErrors(
        val errors: List<BankingBridgeError>
    ) : SendEntirePaycheckToAccountPayload()
}
