/*
 * Nested in ConsumerBankingRemoveInstantPayDebitCardResult.success, where it carries an id and a
 * nickname.
 */
package com.telmedor.money.banking.domain.entities.instantPay

data class RemoveInstantPayDebitCardSuccess(
    val id: String,
    val nickname: String,
)
