package com.telmedor.expenses.domain

import com.telmedor.expenses.model.Merchant

/**
 * The outcome of resolving a raw merchant string.
 *
 * The empty [NotPresent] case is a normal, non-error value rather than a failure.
 */
sealed interface ResolvedMerchant {
    data class Resolved(val merchant: Merchant) : ResolvedMerchant
    /**
     * Returned on success when the flag is off, input is blank, or nothing matches.
     */
    data object NotPresent : ResolvedMerchant
}
