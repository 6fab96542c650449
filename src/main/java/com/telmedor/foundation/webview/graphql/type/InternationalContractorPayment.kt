/*
 * Describes the GraphQL object type InternationalContractorPayment. Its companion also works as
 * the factory that hands out builders bound to a given set of custom scalar adapters.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class InternationalContractorPayment {
  public companion object : BuilderFactory<InternationalContractorPaymentBuilder> {
    /**
     * Built once with the type name InternationalContractorPayment and nothing else added.
     */
    public val type: ObjectType = ObjectType.Builder("InternationalContractorPayment").build()

    /**
     * Returns a new builder on each call, so builders never share field state.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        InternationalContractorPaymentBuilder = InternationalContractorPaymentBuilder(customScalarAdapters)
  }
}
