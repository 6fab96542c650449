/*
 * Ties the GraphQL type ParafinRepaymentDetails into Apollo data builders: the companion's
 * ObjectType names the type, and newBuilder creates a ParafinRepaymentDetailsBuilder over the
 * supplied adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ParafinRepaymentDetails {
  companion object : BuilderFactory<ParafinRepaymentDetailsBuilder> {
    val type: ObjectType = ObjectType.Builder("ParafinRepaymentDetails").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ParafinRepaymentDetailsBuilder =
        ParafinRepaymentDetailsBuilder(customScalarAdapters)
  }
}
