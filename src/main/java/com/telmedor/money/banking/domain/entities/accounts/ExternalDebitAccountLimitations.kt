/*
 * Carries a single flag telling whether a new debit card can be added.
 */
package com.telmedor.money.banking.domain.entities.accounts

data class ExternalDebitAccountLimitations(
    val canAddNewDebitCard: Boolean
)
