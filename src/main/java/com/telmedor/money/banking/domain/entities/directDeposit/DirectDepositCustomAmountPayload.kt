/*
 * Carries the result of a custom direct deposit amount request: a success flag plus an optional
 * error list.
 */
package com.telmedor.money.banking.domain.entities.directDeposit

import com.telmedor.money.banking.domain.entities.BankingBridgeError

data class DirectDepositCustomAmountPayload(
    val success: Boolean,
    val errors: List<BankingBridgeError>?
)
