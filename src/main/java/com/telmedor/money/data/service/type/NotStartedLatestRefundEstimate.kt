/*
 * Declares the NotStartedLatestRefundEstimate schema object type and a companion factory that
 * creates builders bound to the scalar adapters it is given.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class NotStartedLatestRefundEstimate {
  public companion object : BuilderFactory<NotStartedLatestRefundEstimateBuilder> {
    /**
     * Listing LatestRefundEstimate as an interface lets this type stand where that interface is
     * expected.
     */
    public val type: ObjectType = ObjectType.Builder(name = "NotStartedLatestRefundEstimate").interfaces(
        listOf(LatestRefundEstimate.type)).build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        NotStartedLatestRefundEstimateBuilder =
        NotStartedLatestRefundEstimateBuilder(customScalarAdapters)
  }
}
