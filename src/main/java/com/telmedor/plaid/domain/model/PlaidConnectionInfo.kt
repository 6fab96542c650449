/*
 * Domain form of a Plaid connection, mapped from the upsert mutation's network connection.
 */
package com.telmedor.plaid.domain.model

import com.telmedor.money.data.service.UpsertPlaidPaymentMethodMutation

data class PlaidConnectionInfo(
    val id: String,
    val plaidAccountId: String?,
) {
    companion object {
        fun fromNetworkPlaidConnection(plaidConnection: UpsertPlaidPaymentMethodMutation.PlaidConnection?): PlaidConnectionInfo? =
            plaidConnection?.let {
                PlaidConnectionInfo(it.id, it.plaidAccountId)
            }
    }
}
