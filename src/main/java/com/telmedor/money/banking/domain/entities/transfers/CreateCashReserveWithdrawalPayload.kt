/*
 * Reports a cash reserve withdrawal's success flag and an optional error list.
 */
package com.telmedor.money.banking.domain.entities.transfers

import com.telmedor.money.banking.domain.entities.ConsumerBankingError

data class CreateCashReserveWithdrawalPayload(
    val success: Boolean,
    val errors: List<ConsumerBankingError>?
)
