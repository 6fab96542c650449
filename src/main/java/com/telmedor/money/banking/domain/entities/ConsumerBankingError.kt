/*
 * An error code and message, compared and copied by value.
 */
package com.telmedor.money.banking.domain.entities

data class ConsumerBankingError(
    val code: String,
    val message: String
)
