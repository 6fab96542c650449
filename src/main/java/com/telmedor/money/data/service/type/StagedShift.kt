/*
 * Names the GraphQL object type StagedShift, and its companion serves as the factory that creates
 * StagedShiftBuilder instances carrying the given custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class StagedShift() {
  public companion object : BuilderFactory<StagedShiftBuilder> {
    public val type: ObjectType = ObjectType.Builder("StagedShift").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        StagedShiftBuilder = StagedShiftBuilder(customScalarAdapters)
  }
}
