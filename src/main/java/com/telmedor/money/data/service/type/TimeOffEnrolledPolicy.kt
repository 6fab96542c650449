/*
 * Holds, in its companion object, the GraphQL object type named TimeOffEnrolledPolicy and the
 * factory method that creates a TimeOffEnrolledPolicyBuilder tied to the given custom scalar
 * adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class TimeOffEnrolledPolicy {
  public companion object : BuilderFactory<TimeOffEnrolledPolicyBuilder> {
    public val type: ObjectType = ObjectType.Builder("TimeOffEnrolledPolicy").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        TimeOffEnrolledPolicyBuilder = TimeOffEnrolledPolicyBuilder(customScalarAdapters)
  }
}
