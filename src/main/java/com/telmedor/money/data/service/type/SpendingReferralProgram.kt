/*
 * Names the GraphQL object type SpendingReferralProgram. Its companion, as a BuilderFactory,
 * creates SpendingReferralProgramBuilder instances bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class SpendingReferralProgram {
  public companion object : BuilderFactory<SpendingReferralProgramBuilder> {
    public val type: ObjectType = ObjectType.Builder("SpendingReferralProgram").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        SpendingReferralProgramBuilder = SpendingReferralProgramBuilder(customScalarAdapters)
  }
}
