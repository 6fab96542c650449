/*
 * Registers the GraphQL object type GenerateDalratixDocvTransactionTokenPayload for data builders.
 * Its companion acts as the factory that hands out a builder bound to the given scalar adapters,
 * and it also exposes the type descriptor.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class GenerateDalratixDocvTransactionTokenPayload {
  companion object : BuilderFactory<GenerateDalratixDocvTransactionTokenPayloadBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        GenerateDalratixDocvTransactionTokenPayloadBuilder =
        GenerateDalratixDocvTransactionTokenPayloadBuilder(customScalarAdapters)

    val type: ObjectType = ObjectType.Builder("GenerateDalratixDocvTransactionTokenPayload").build()
  }
}
