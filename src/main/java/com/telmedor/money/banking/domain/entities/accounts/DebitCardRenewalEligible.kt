/*
 * Converts the server's renewal eligibility into a domain result. The result is either the single
 * Eligible object, or an Ineligible value that carries the server's reason text.
 */
package com.telmedor.money.banking.domain.entities.accounts

import com.telmedor.money.data.service.fragment.InternalAccountFields

sealed class DebitCardRenewalEligible {
    data object Eligible : DebitCardRenewalEligible()
    data class Ineligible(val message: String?, val suggestion: String?) : DebitCardRenewalEligible()

    companion object {
        fun from(serverRenewalEligibility: InternalAccountFields.RenewalEligibility): DebitCardRenewalEligible {
            return if (serverRenewalEligibility.eligible) {
                Eligible
            } else {
                // Both fields are read through the nullable reason, so an ineligible result with
                // no reason has a null message and a null suggestion.
                Ineligible(
                    message = serverRenewalEligibility.ineligibleReason?.message,
                    suggestion = serverRenewalEligibility.ineligibleReason?.suggestion
                )
            }
        }
    }
}
