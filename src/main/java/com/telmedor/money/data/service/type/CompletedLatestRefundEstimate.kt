/*
 * Declares the GraphQL object type CompletedLatestRefundEstimate as an implementation of the
 * LatestRefundEstimate interface, and its companion supplies builders bound to the custom scalar
 * adapters given.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CompletedLatestRefundEstimate {
  companion object : BuilderFactory<CompletedLatestRefundEstimateBuilder> {
    val type: ObjectType = ObjectType.Builder("CompletedLatestRefundEstimate")
        .interfaces(listOf(LatestRefundEstimate.type)).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): CompletedLatestRefundEstimateBuilder =
        CompletedLatestRefundEstimateBuilder(customScalarAdapters)
  }
}
