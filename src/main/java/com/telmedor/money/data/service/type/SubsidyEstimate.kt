/*
 * Names the SubsidyEstimate GraphQL object type and lets generic code create a builder for it
 * through the companion factory.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class SubsidyEstimate {
  companion object : BuilderFactory<SubsidyEstimateBuilder> {
    /**
     * Built once when the companion is initialized.
     */
    val type: ObjectType = ObjectType.Builder("SubsidyEstimate").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): SubsidyEstimateBuilder =
        SubsidyEstimateBuilder(customScalarAdapters)
  }
}
