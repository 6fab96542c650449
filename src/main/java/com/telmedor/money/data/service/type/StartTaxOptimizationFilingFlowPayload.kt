/*
 * Describes the StartTaxOptimizationFilingFlowPayload GraphQL object type. Its companion serves as
 * the builder factory, creating a payload builder with whatever custom scalar adapters the caller
 * passes in.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class StartTaxOptimizationFilingFlowPayload {
  companion object : BuilderFactory<StartTaxOptimizationFilingFlowPayloadBuilder> {
    /**
     * The type is declared by name only, with no interfaces or other attributes.
     */
    val type: ObjectType = ObjectType.Builder("StartTaxOptimizationFilingFlowPayload").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        StartTaxOptimizationFilingFlowPayloadBuilder =
        StartTaxOptimizationFilingFlowPayloadBuilder(customScalarAdapters)
  }
}
