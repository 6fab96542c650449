/*
 * Exposes the GraphQL object type descriptor for this payload and acts as the factory that creates
 * its builder from the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class SwitchToDirectDepositWithSpendingAccountPayload() {
  companion object : BuilderFactory<SwitchToDirectDepositWithSpendingAccountPayloadBuilder> {
    val type: ObjectType = ObjectType.Builder(name = "SwitchToDirectDepositWithSpendingAccountPayload")
       .build()

    /**
     * Each call returns a fresh builder bound to the supplied adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        SwitchToDirectDepositWithSpendingAccountPayloadBuilder =
        SwitchToDirectDepositWithSpendingAccountPayloadBuilder(customScalarAdapters)
  }
}
