/*
 * Describes the GraphQL object type Break, with a companion factory that creates a BreakBuilder
 * bound to the given custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Break {
  companion object : BuilderFactory<BreakBuilder> {
    val type: ObjectType = ObjectType.Builder("Break").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): BreakBuilder =
        BreakBuilder(customScalarAdapters)
  }
}
