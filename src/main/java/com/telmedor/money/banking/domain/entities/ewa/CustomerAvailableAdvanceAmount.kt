/*
 * Holds the available advance amount; the amount may be null, and hasError is false unless set.
 */
package com.telmedor.money.banking.domain.entities.ewa

data class CustomerAvailableAdvanceAmount(val amount: Double?, val hasError: Boolean = false)
