/*
 * Domain copy of a bank payment account, built field by field from the upsert mutation's network
 * account so that callers avoid the generated network type.
 */
package com.telmedor.plaid.domain.model

import com.telmedor.money.data.service.UpsertPlaidPaymentMethodMutation

data class PaymentAccount(
    val id: String,
    val routingNumber: String,
    val name: String,
    val accountType: String,
    val accountNumberHidden: String,
) {
    companion object {
        /**
         * Each field maps one to one, in declaration order.
         */
        fun fromNetworkPaymentAccount(paymentAccount: UpsertPlaidPaymentMethodMutation.PaymentAccount): PaymentAccount =
            PaymentAccount(
                paymentAccount.id,
                paymentAccount.routingNumber,
                paymentAccount.name,
                paymentAccount.accountType,
                paymentAccount.accountNumberHidden,
            )
    }
}
