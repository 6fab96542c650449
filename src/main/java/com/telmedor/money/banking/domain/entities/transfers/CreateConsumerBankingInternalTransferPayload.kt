/*
 * Carries an internal transfer's resulting cash reserve transaction and an optional error list;
 * both fields are nullable.
 */
package com.telmedor.money.banking.domain.entities.transfers

import com.telmedor.money.banking.domain.entities.ConsumerBankingError
import com.telmedor.money.banking.domain.entities.transactions.CashReserveTransaction

data class CreateConsumerBankingInternalTransferPayload(
    val transaction: CashReserveTransaction?,
    val errors: List<ConsumerBankingError>?
)
