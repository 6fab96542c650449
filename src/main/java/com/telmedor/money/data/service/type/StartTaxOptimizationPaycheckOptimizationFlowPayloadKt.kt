/*
 * Creates a builder with the scope's custom scalar adapters and applies the block to it. It then
 * returns the built map, so each call yields a separate object.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildStartTaxOptimizationPaycheckOptimizationFlowPayload(block:
    StartTaxOptimizationPaycheckOptimizationFlowPayloadBuilder.() -> Unit):
    StartTaxOptimizationPaycheckOptimizationFlowPayloadMap {
  val builder =
      StartTaxOptimizationPaycheckOptimizationFlowPayloadBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
