/*
 * Runs the block on a new builder made with the scope's custom scalar adapters, then returns the
 * built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildStartTaxOptimizationFilingFlowPayload(block:
    StartTaxOptimizationFilingFlowPayloadBuilder.() -> Unit):
    StartTaxOptimizationFilingFlowPayloadMap {
  val builder = StartTaxOptimizationFilingFlowPayloadBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
