/*
 * Holds an account's id, public token and subtype as one value.
 */
package com.telmedor.money.banking.domain.entities.plaid

data class PlaidInstantMatchAccountDetails(
    val id: String,
    val publicToken: String,
    val subtype: String
)
