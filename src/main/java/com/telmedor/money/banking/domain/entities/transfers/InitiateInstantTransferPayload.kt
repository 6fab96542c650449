/*
 * Holds an instant transfer's nullable transaction id and error list, plus a separate user error
 * list that is never null.
 */
package com.telmedor.money.banking.domain.entities.transfers

import com.telmedor.money.banking.domain.entities.ConsumerBankingError
import com.telmedor.money.banking.domain.entities.ConsumerBankingUserError

data class InitiateInstantTransferPayload(
    val transactionId: String?,
    val errors: List<ConsumerBankingError>?,
    val userErrors: List<ConsumerBankingUserError>
)
