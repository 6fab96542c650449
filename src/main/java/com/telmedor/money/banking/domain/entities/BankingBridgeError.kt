/*
 * Pairs an error code with its message as plain strings.
 */
package com.telmedor.money.banking.domain.entities

data class BankingBridgeError(
    val code: String,
    val message: String
)
