/*
 * Exposes the Insurify object type and, through its companion, a factory that creates a new
 * InsurifyBuilder with the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Insurify {
  companion object : BuilderFactory<InsurifyBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): InsurifyBuilder =
        InsurifyBuilder(customScalarAdapters)

    val type: ObjectType = ObjectType.Builder("Insurify").build()
  }
}
