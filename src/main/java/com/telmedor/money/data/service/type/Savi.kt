/*
 * Holds the schema object type for Savi and acts as a builder factory, creating a SaviBuilder
 * bound to the given custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Savi {
  companion object : BuilderFactory<SaviBuilder> {
    val type: ObjectType = ObjectType.Builder("Savi")
        .build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): SaviBuilder =
        SaviBuilder(customScalarAdapters)
  }
}
