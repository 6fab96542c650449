/*
 * Builds a paycheck-optimization flow payload map by creating a builder with this scope's scalar
 * adapters, applying the caller's block, then building.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildExitTaxOptimizationPaycheckOptimizationFlowPayload(block:
    ExitTaxOptimizationPaycheckOptimizationFlowPayloadBuilder.() -> Unit):
    ExitTaxOptimizationPaycheckOptimizationFlowPayloadMap {
  val builder = ExitTaxOptimizationPaycheckOptimizationFlowPayloadBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
