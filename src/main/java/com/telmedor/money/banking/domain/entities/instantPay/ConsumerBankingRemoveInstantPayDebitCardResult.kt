/*
 * Carries a card-removal outcome in three nullable fields: a success payload plus two separate
 * user-error kinds.
 */
package com.telmedor.money.banking.domain.entities.instantPay

import com.telmedor.money.banking.domain.entities.ConsumerBankingUserError

data class ConsumerBankingRemoveInstantPayDebitCardResult(
    val success: RemoveInstantPayDebitCardSuccess?,
    val removeCardError: ConsumerBankingUserError?,
    val cardNotFoundError: ConsumerBankingUserError?,
)
