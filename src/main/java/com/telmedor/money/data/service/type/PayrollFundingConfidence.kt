/*
 * Gives the PayrollFundingConfidence object type its schema descriptor. The companion doubles as
 * the factory that creates its data builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class PayrollFundingConfidence {
  companion object : BuilderFactory<PayrollFundingConfidenceBuilder> {
    val type: ObjectType = ObjectType.Builder("PayrollFundingConfidence").build()

    /**
     * Each call returns a fresh builder bound to the supplied scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        PayrollFundingConfidenceBuilder(customScalarAdapters)
  }
}
