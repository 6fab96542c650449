/*
 * Registers the AggregatedTodosInterface interface type, which declares no interfaces of its own.
 * Its companion acts as the factory, returning OtherAggregatedTodosInterfaceBuilder instances made
 * with the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.InterfaceType

class AggregatedTodosInterface {
  companion object : BuilderFactory<OtherAggregatedTodosInterfaceBuilder> {
    val type: InterfaceType = InterfaceType.Builder("AggregatedTodosInterface")
          .build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OtherAggregatedTodosInterfaceBuilder
        = OtherAggregatedTodosInterfaceBuilder(customScalarAdapters)
  }
}
