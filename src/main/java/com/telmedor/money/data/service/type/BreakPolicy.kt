/*
 * Exposes the BreakPolicy GraphQL object type. Its companion acts as the factory for
 * BreakPolicyBuilder and passes the caller's scalar adapters straight to each new builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class BreakPolicy {
  public companion object : BuilderFactory<BreakPolicyBuilder> {
    public val type: ObjectType = ObjectType.Builder("BreakPolicy").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): BreakPolicyBuilder =
        BreakPolicyBuilder(customScalarAdapters)
  }
}
