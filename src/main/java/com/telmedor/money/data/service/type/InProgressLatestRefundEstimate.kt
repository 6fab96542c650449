/*
 * Describes the InProgressLatestRefundEstimate GraphQL object type. Its companion also creates
 * builders that share the caller's custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class InProgressLatestRefundEstimate {
  companion object : BuilderFactory<InProgressLatestRefundEstimateBuilder> {
    /**
     * The type lists LatestRefundEstimate as an interface, so it counts as that interface's type.
     */
    val type: ObjectType = ObjectType.Builder("InProgressLatestRefundEstimate").interfaces(listOf(LatestRefundEstimate.type)).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): InProgressLatestRefundEstimateBuilder = InProgressLatestRefundEstimateBuilder(customScalarAdapters)
  }
}
