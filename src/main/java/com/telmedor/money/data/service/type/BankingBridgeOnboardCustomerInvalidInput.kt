/*
 * Declares the GraphQL object type for this error, listing BankingBridgeUserError as its
 * interface. The companion is the builder factory, so callers get builders from the type's name.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class BankingBridgeOnboardCustomerInvalidInput {
  companion object : BuilderFactory<BankingBridgeOnboardCustomerInvalidInputBuilder> {
    val type: ObjectType = ObjectType.Builder("BankingBridgeOnboardCustomerInvalidInput")
        .interfaces(listOf(BankingBridgeUserError.type))
        .build()

    /**
     * Each call returns a new builder tied to the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        BankingBridgeOnboardCustomerInvalidInputBuilder =
        BankingBridgeOnboardCustomerInvalidInputBuilder(customScalarAdapters)
  }
}
