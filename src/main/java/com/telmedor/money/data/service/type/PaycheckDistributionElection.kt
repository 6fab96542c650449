/*
 * The companion acts as the factory: it gives each caller a new
 * PaycheckDistributionElectionBuilder tied to that caller's scalar adapters, and it exposes an
 * ObjectType with the same type name.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class PaycheckDistributionElection {
  companion object : BuilderFactory<PaycheckDistributionElectionBuilder> {
    val type: ObjectType = ObjectType.Builder("PaycheckDistributionElection").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        PaycheckDistributionElectionBuilder =
        PaycheckDistributionElectionBuilder(customScalarAdapters)
  }
}
