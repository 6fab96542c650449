package com.telmedor.plaid.domain.model

import com.telmedor.money.data.service.UpsertPlaidPaymentMethodMutation

/**
 * Domain model for the response from the UpsertPlaidPaymentMethodMutation.
 *
 * ## Usage
 *
 * ```kotlin
 * val response = CompanyMemberPaymentMethods.fromNetwork(networkResponse.companyMember)
 * ```
 */
data class CompanyMemberPaymentMethods(
    val memberId: String,
    val paymentMethods: List<PaymentMethod>,
) {
    /**
     * Entries that fromNetworkPaymentMethod maps to null are dropped silently. paymentMethods can
     * therefore be shorter than the response list, or empty.
     */
    companion object {
        /**
         * Converts from network response to domain model.
         * Drops payment methods that cannot be converted.
         */
        fun fromNetwork(companyMember: UpsertPlaidPaymentMethodMutation.CompanyMember): CompanyMemberPaymentMethods = CompanyMemberPaymentMethods(
            memberId = companyMember.id,
            paymentMethods = companyMember.paymentMethods.mapNotNull { PaymentMethod.fromNetworkPaymentMethod(it) },
        )
    }
}
