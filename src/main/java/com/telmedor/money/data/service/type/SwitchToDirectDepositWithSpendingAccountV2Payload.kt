/*
 * Gives the SwitchToDirectDepositWithSpendingAccountV2Payload GraphQL object type a companion that
 * serves as its builder factory and holds its ObjectType descriptor.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class SwitchToDirectDepositWithSpendingAccountV2Payload {
  public companion object : BuilderFactory<SwitchToDirectDepositWithSpendingAccountV2PayloadBuilder>
      {
    /**
     * Each call returns a new builder bound to the given adapters, so builders never share field
     * state.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        SwitchToDirectDepositWithSpendingAccountV2PayloadBuilder = SwitchToDirectDepositWithSpendingAccountV2PayloadBuilder(customScalarAdapters)


    /**
     * The descriptor carries only the type name, with no other settings.
     */
    public val type: ObjectType = ObjectType.Builder("SwitchToDirectDepositWithSpendingAccountV2Payload")
        .build()
  }
}
