/*
 * Declares the refund-estimation payload type for data builders. The companion names the GraphQL
 * object type and, as a BuilderFactory, creates builders. The extension function builds one inline
 * from a BuilderScope. Both routes give the builder the same custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ExitTaxOptimizationRefundEstimationFlowPayload {
  companion object : BuilderFactory<ExitTaxOptimizationRefundEstimationFlowPayloadBuilder> {
    val type: ObjectType = ObjectType.Builder("ExitTaxOptimizationRefundEstimationFlowPayload").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ExitTaxOptimizationRefundEstimationFlowPayloadBuilder =
        ExitTaxOptimizationRefundEstimationFlowPayloadBuilder(customScalarAdapters)
  }
}

/**
 * Each call starts from a new builder and applies block before build().
 */
fun BuilderScope.buildExitTaxOptimizationRefundEstimationFlowPayload(block:
    ExitTaxOptimizationRefundEstimationFlowPayloadBuilder.() -> Unit):
    ExitTaxOptimizationRefundEstimationFlowPayloadMap {
  val builder = ExitTaxOptimizationRefundEstimationFlowPayloadBuilder(this.customScalarAdapters)
  return builder.apply(block).build()
}
