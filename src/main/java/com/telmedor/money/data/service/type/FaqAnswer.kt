/*
 * Entry point for building FaqAnswer maps: the companion holds the FaqAnswer GraphQL object type
 * and hands out a new FaqAnswerBuilder bound to the supplied scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class FaqAnswer {
  companion object : BuilderFactory<FaqAnswerBuilder> {
    public val type: ObjectType = ObjectType.Builder("FaqAnswer").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): FaqAnswerBuilder =
        FaqAnswerBuilder(customScalarAdapters)
  }
}
