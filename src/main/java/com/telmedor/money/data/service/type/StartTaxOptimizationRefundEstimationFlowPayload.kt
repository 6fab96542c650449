/*
 * Exposes the refund estimation payload's GraphQL object type and, through the companion's
 * factory, creates its builder with the supplied scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class StartTaxOptimizationRefundEstimationFlowPayload {
  public companion object : BuilderFactory<StartTaxOptimizationRefundEstimationFlowPayloadBuilder>
      {
    /**
     * The object type uses the same name that the builder's init sets as the type name.
     */
    public val type: ObjectType =
        ObjectType.Builder("StartTaxOptimizationRefundEstimationFlowPayload").build()

    public override
        fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        StartTaxOptimizationRefundEstimationFlowPayloadBuilder =
        StartTaxOptimizationRefundEstimationFlowPayloadBuilder(customScalarAdapters)
  }
}
