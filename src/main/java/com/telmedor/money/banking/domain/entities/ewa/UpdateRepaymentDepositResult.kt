/*
 * Outcome of changing a repayment deposit: Success carries the amount as a Double, and Failure
 * carries a BankingBridgeUserError.
 */
package com.telmedor.money.banking.domain.entities.ewa

import com.telmedor.money.banking.domain.entities.BankingBridgeUserError

sealed class UpdateRepaymentDepositResult {
    data class Success(
        val amount: Double,
    ) : UpdateRepaymentDepositResult()

    data class Failure(
        val error: BankingBridgeUserError,
    ) : UpdateRepaymentDepositResult()
}
