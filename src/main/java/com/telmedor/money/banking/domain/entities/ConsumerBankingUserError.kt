/*
 * Pairs a message shown to the user with an optional suggestion.
 */
package com.telmedor.money.banking.domain.entities

data class ConsumerBankingUserError(val message: String, val suggestion: String?)
