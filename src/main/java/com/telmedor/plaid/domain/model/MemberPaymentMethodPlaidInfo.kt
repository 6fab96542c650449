/*
 * Serializable record of a member's Plaid token and eligibility; the eligibility flag gates both
 * the exposed token and the integration check.
 */
package com.telmedor.plaid.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class MemberPaymentMethodPlaidInfo(
    val companyMemberId: String,
    private val plaidToken: String?,
    private val isPlaidPaymentMethodEligible: Boolean,
) {
    /**
     * Yields null while ineligible, even when a token is stored.
     */
    val token: String?
        get() = when (isPlaidPaymentMethodEligible) {
            true -> plaidToken
            false -> null
        }

    /**
     * The no-op instance always fails this check.
     */
    fun eligibleForPlaidIntegration() =
        isPlaidPaymentMethodEligible && !plaidToken.isNullOrEmpty() && companyMemberId.isNotEmpty()

    companion object {
        fun noOpMemberPaymentMethodPlaidInfo() = MemberPaymentMethodPlaidInfo("", null, false)
    }
}
