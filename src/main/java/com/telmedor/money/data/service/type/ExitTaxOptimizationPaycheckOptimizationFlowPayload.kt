/*
 * Entry point for the paycheck-optimization flow payload type. Its companion exposes the GraphQL
 * object type and also serves as the builder factory for this payload.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class ExitTaxOptimizationPaycheckOptimizationFlowPayload {
  public companion object : BuilderFactory<ExitTaxOptimizationPaycheckOptimizationFlowPayloadBuilder> {
    public val type: ObjectType =
        ObjectType.Builder(name = "ExitTaxOptimizationPaycheckOptimizationFlowPayload").build()

    /**
     * Each call returns a fresh builder bound to the adapters it is given.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ExitTaxOptimizationPaycheckOptimizationFlowPayloadBuilder =
        ExitTaxOptimizationPaycheckOptimizationFlowPayloadBuilder(customScalarAdapters)
  }
}
