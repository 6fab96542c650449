/*
 * Describes the GraphQL object type InternationalContractorPaymentGroup. Its companion serves as
 * the BuilderFactory that creates builders from the custom scalar adapters it is given.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class InternationalContractorPaymentGroup {
  public companion object : BuilderFactory<InternationalContractorPaymentGroupBuilder> {
    /**
     * Holds only the type name, built once when the companion is first used.
     */
    public val type: ObjectType = ObjectType.Builder("InternationalContractorPaymentGroup").build()

    /**
     * Each call gives back a fresh builder that holds the adapters passed in.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        InternationalContractorPaymentGroupBuilder = InternationalContractorPaymentGroupBuilder(customScalarAdapters)
  }
}
