/*
 * Immutable value describing a saved debit card; every field is a required, non-null string.
 */
package com.telmedor.money.banking.domain.entities.accounts

data class InstantPayDebitCard(
    val id: String,
    val cardNumberLast4: String,
    val expirationDate: String,
    val institutionName: String,
    val nickname: String
)
