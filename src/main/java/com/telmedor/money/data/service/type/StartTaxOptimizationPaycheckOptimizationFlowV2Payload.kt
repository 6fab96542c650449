/*
 * Holds the V2 paycheck-optimization payload in a companion object. The companion exposes the
 * GraphQL ObjectType by name and implements BuilderFactory. Its newBuilder returns a
 * StartTaxOptimizationPaycheckOptimizationFlowV2PayloadBuilder bound to the given custom scalar
 * adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class StartTaxOptimizationPaycheckOptimizationFlowV2Payload {
  public companion object : BuilderFactory<StartTaxOptimizationPaycheckOptimizationFlowV2PayloadBuilder> {
    public val type: ObjectType =
    ObjectType.Builder("StartTaxOptimizationPaycheckOptimizationFlowV2Payload").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        StartTaxOptimizationPaycheckOptimizationFlowV2PayloadBuilder =
        StartTaxOptimizationPaycheckOptimizationFlowV2PayloadBuilder(customScalarAdapters)
  }
}
