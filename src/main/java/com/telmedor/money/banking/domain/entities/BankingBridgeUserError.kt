/*
 * Holds an error message plus an optional suggestion that may be null.
 */
package com.telmedor.money.banking.domain.entities

data class BankingBridgeUserError(
    val message: String,
    val suggestion: String?,
)
