/*
 * Registers ParafinLineOfCreditApplicationDetails for Apollo data builders; as a BuilderFactory,
 * its companion carries the ObjectType and hands out builders that share the caller's custom
 * scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ParafinLineOfCreditApplicationDetails {
  companion object : BuilderFactory<ParafinLineOfCreditApplicationDetailsBuilder> {
    val type: ObjectType = ObjectType.Builder("ParafinLineOfCreditApplicationDetails").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ParafinLineOfCreditApplicationDetailsBuilder =
        ParafinLineOfCreditApplicationDetailsBuilder(customScalarAdapters)
  }
}
