/*
 * Declares the PaycheckSplit GraphQL union for Apollo, with its three member object types, and
 * uses the companion as its builder factory.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class PaycheckSplit {
  companion object : BuilderFactory<OtherPaycheckSplitBuilder> {
    /**
     * Union members are referenced through each member's own companion type, so those members must
     * be initialised as well.
     */
    val type: UnionType = UnionType(
          "PaycheckSplit",
          DollarAmountPaycheckSplit.type, PercentPaycheckSplit.type, RemainderPaycheckSplit.type
        )

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OtherPaycheckSplitBuilder =
        OtherPaycheckSplitBuilder(customScalarAdapters)
  }
}
