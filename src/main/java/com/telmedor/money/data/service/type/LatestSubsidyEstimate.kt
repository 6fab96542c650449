/*
 * Names the LatestSubsidyEstimate object type. As its BuilderFactory, it hands out
 * LatestSubsidyEstimateBuilder instances bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class LatestSubsidyEstimate {
  companion object : BuilderFactory<LatestSubsidyEstimateBuilder> {
    val type: ObjectType = ObjectType.Builder("LatestSubsidyEstimate").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        LatestSubsidyEstimateBuilder = LatestSubsidyEstimateBuilder(customScalarAdapters)
  }
}
