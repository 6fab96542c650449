/*
 * Exposes the PayTypeBreakdown object type and two ways to get a PayTypeBreakdownBuilder. The
 * companion, as a BuilderFactory, creates one from adapters passed in. buildPayTypeBreakdown
 * creates one from the scope's adapters, applies the caller's block to it, then returns the
 * finished PayTypeBreakdownMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class PayTypeBreakdown {
  companion object : BuilderFactory<PayTypeBreakdownBuilder> {
    val type: ObjectType = ObjectType.Builder("PayTypeBreakdown").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): PayTypeBreakdownBuilder =
        PayTypeBreakdownBuilder(customScalarAdapters)
  }
}

inline fun BuilderScope.buildPayTypeBreakdown(block: PayTypeBreakdownBuilder.() -> Unit): PayTypeBreakdownMap {
  return PayTypeBreakdownBuilder(customScalarAdapters).also {
    block(it)
  }.build()
}
