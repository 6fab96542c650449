/*
 * Defines the GraphQL object type named BankingBridgeError and acts as the factory that gives test
 * data builders a BankingBridgeErrorBuilder bound to the supplied scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class BankingBridgeError {
  public companion object : BuilderFactory<BankingBridgeErrorBuilder> {
    public val type: ObjectType = ObjectType.Builder("BankingBridgeError").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        BankingBridgeErrorBuilder = BankingBridgeErrorBuilder(customScalarAdapters)
  }
}
