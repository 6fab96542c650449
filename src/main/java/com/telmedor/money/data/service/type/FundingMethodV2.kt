/*
 * Declares the FundingMethodV2 GraphQL object type, which has no interfaces. Its companion factory
 * supplies FundingMethodV2Builder instances to Apollo's data builders.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class FundingMethodV2 {
  companion object : BuilderFactory<FundingMethodV2Builder> {
    val type: ObjectType = ObjectType.Builder("FundingMethodV2").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        FundingMethodV2Builder(customScalarAdapters)
  }
}
