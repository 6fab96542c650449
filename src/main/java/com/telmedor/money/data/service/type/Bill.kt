/*
 * Holds the GraphQL object type for Bill and acts as its builder factory, giving each call a new
 * BillBuilder bound to the given adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class Bill {
  public companion object : BuilderFactory<BillBuilder> {
    public val type: ObjectType =
        ObjectType.Builder(name = "Bill").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): BillBuilder =
        com.telmedor.money.data.service.type.BillBuilder(customScalarAdapters)
  }
}
