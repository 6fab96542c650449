/*
 * Pairs a payment account with optional Plaid connection info, converting the upsert mutation's
 * network payment method into these domain models.
 */
package com.telmedor.plaid.domain.model

import com.telmedor.money.data.service.UpsertPlaidPaymentMethodMutation

data class PaymentMethod(
    val paymentAccount: PaymentAccount,
    val plaidConnectionInfo: PlaidConnectionInfo?,
) {
    companion object {
        /**
         * Returns null when the network method has no account; a missing connection only leaves
         * plaidConnectionInfo null.
         */
        fun fromNetworkPaymentMethod(paymentMethod: UpsertPlaidPaymentMethodMutation.PaymentMethod): PaymentMethod? =
            paymentMethod.paymentAccount?.let {
                PaymentMethod(
                    PaymentAccount.fromNetworkPaymentAccount(it),
                    PlaidConnectionInfo.fromNetworkPlaidConnection(paymentMethod.plaidConnection),
                )
            }
    }
}
