/*
 * Builds a filing-flow payload map: it creates the builder with this scope's custom scalar
 * adapters, runs the caller's block on it, then returns the result of build().
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildExitTaxOptimizationFilingFlowPayload(block:
    ExitTaxOptimizationFilingFlowPayloadBuilder.() -> Unit): ExitTaxOptimizationFilingFlowPayloadMap
    {
    val builder = ExitTaxOptimizationFilingFlowPayloadBuilder(customScalarAdapters)
    builder.block()
    return builder.build()
}
