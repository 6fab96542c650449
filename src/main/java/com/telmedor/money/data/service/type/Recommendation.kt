/*
 * Describes the GraphQL interface type named "Recommendation", and lets its companion act as the
 * BuilderFactory that creates OtherRecommendationBuilder instances.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.InterfaceType

class Recommendation {
  companion object : BuilderFactory<OtherRecommendationBuilder> {
    val type: InterfaceType = InterfaceType.Builder("Recommendation").build()

    /**
     * Every call returns a new builder that uses the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OtherRecommendationBuilder =
        OtherRecommendationBuilder(customScalarAdapters)
  }
}
