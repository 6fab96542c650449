/*
 * Holds the maximum amount per advance; the amount may be null, and hasError defaults to false.
 */
package com.telmedor.money.banking.domain.entities.ewa

data class CustomerMaximumAdvanceAmountPerAdvance(val amount: Double?, val hasError: Boolean = false)
