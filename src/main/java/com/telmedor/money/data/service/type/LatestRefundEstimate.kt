/*
 * Gives the LatestRefundEstimate interface its schema type. Through the companion's
 * BuilderFactory, it creates an OtherLatestRefundEstimateBuilder with the supplied scalar adapters
 * for building its data.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.InterfaceType

class LatestRefundEstimate {
  companion object : BuilderFactory<OtherLatestRefundEstimateBuilder> {
    val type: InterfaceType = InterfaceType.Builder("LatestRefundEstimate").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherLatestRefundEstimateBuilder = OtherLatestRefundEstimateBuilder(customScalarAdapters)
  }
}
