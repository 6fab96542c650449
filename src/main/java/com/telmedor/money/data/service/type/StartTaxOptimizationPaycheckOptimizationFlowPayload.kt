/*
 * Names the GraphQL object type StartTaxOptimizationPaycheckOptimizationFlowPayload and acts,
 * through its companion, as the BuilderFactory for it. newBuilder creates a fresh builder bound to
 * the given custom scalar adapters. The class itself has no members, so callers work only through
 * the companion.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class StartTaxOptimizationPaycheckOptimizationFlowPayload {
  public companion object : BuilderFactory<StartTaxOptimizationPaycheckOptimizationFlowPayloadBuilder> {
    public val type: ObjectType =
    ObjectType.Builder("StartTaxOptimizationPaycheckOptimizationFlowPayload").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        StartTaxOptimizationPaycheckOptimizationFlowPayloadBuilder =
        StartTaxOptimizationPaycheckOptimizationFlowPayloadBuilder(customScalarAdapters)
  }
}
