/*
 * Declares the GraphQL object type named OnboardCustomerForCashAccountsPayload; its companion is
 * the factory that test or fake data code calls for a builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class OnboardCustomerForCashAccountsPayload {
  companion object : BuilderFactory<OnboardCustomerForCashAccountsPayloadBuilder> {
    val type: ObjectType = ObjectType.Builder("OnboardCustomerForCashAccountsPayload").build()

    /**
     * Each call returns a new builder tied to the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OnboardCustomerForCashAccountsPayloadBuilder = OnboardCustomerForCashAccountsPayloadBuilder(customScalarAdapters)
  }
}
