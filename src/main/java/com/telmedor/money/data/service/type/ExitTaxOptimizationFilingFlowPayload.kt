/*
 * The companion supplies the schema object type for ExitTaxOptimizationFilingFlowPayload, which
 * declares no interfaces, and a factory that creates its builder from the given custom scalar
 * adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ExitTaxOptimizationFilingFlowPayload {
  companion object : BuilderFactory<ExitTaxOptimizationFilingFlowPayloadBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ExitTaxOptimizationFilingFlowPayloadBuilder = ExitTaxOptimizationFilingFlowPayloadBuilder(customScalarAdapters)

    val type: ObjectType =
        ObjectType.Builder("ExitTaxOptimizationFilingFlowPayload").build()
  }
}
