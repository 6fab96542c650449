/*
 * Same pattern for StagedShiftBreak: the companion holds its ObjectType and, as a BuilderFactory,
 * hands out StagedShiftBreakBuilder instances bound to the supplied custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class StagedShiftBreak() {
  public companion object : BuilderFactory<StagedShiftBreakBuilder> {
    public val type: ObjectType = ObjectType.Builder("StagedShiftBreak").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        StagedShiftBreakBuilder = StagedShiftBreakBuilder(customScalarAdapters)
  }
}
