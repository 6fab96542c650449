/*
 * Entry point for building Faq maps: the companion holds the Faq GraphQL object type and creates a
 * FaqBuilder per call with the given adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Faq {
  companion object : BuilderFactory<FaqBuilder> {
    public val type: ObjectType = ObjectType.Builder("Faq").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): FaqBuilder =
        FaqBuilder(customScalarAdapters)
  }
}
