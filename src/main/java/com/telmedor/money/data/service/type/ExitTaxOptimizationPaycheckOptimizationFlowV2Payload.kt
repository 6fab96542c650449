/*
 * Entry point for the V2 paycheck-optimization flow payload type. Its companion holds the GraphQL
 * object type and acts as the factory for V2 payload builders.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class ExitTaxOptimizationPaycheckOptimizationFlowV2Payload {
  public companion object : BuilderFactory<ExitTaxOptimizationPaycheckOptimizationFlowV2PayloadBuilder> {
    public val type: ObjectType =
        ObjectType.Builder(name = "ExitTaxOptimizationPaycheckOptimizationFlowV2Payload").build()

    /**
     * Each call returns a new V2 builder bound to the adapters it is given.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ExitTaxOptimizationPaycheckOptimizationFlowV2PayloadBuilder =
        ExitTaxOptimizationPaycheckOptimizationFlowV2PayloadBuilder(customScalarAdapters)
  }
}
