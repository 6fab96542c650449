/*
 * Makes a fresh paycheck-optimization builder with the scope's scalar adapters, runs the caller's
 * block on it, and returns build().
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildExitTaxOptimizationPaycheckOptimizationFlowV2Payload(block:
    ExitTaxOptimizationPaycheckOptimizationFlowV2PayloadBuilder.() -> Unit):
    ExitTaxOptimizationPaycheckOptimizationFlowV2PayloadMap {
  val builder = ExitTaxOptimizationPaycheckOptimizationFlowV2PayloadBuilder(this.customScalarAdapters)
  return builder.apply(block).build()
}
