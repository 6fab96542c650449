/*
 * Pairs the RemainderPaycheckSplit type name with a factory for its builder, so generic code
 * holding a BuilderFactory can create builders. It also offers a DSL function that configures a
 * builder and builds it in one call.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class RemainderPaycheckSplit {
  public companion object : BuilderFactory<RemainderPaycheckSplitBuilder> {
    /**
     * Describes the object type by its name only; nothing else is attached to it.
     */
    public val type: ObjectType = ObjectType.Builder("RemainderPaycheckSplit").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        RemainderPaycheckSplitBuilder = RemainderPaycheckSplitBuilder(customScalarAdapters)
  }
}

public fun BuilderScope.buildRemainderPaycheckSplit(block: RemainderPaycheckSplitBuilder.() -> Unit): RemainderPaycheckSplitMap {
  val builderScope = RemainderPaycheckSplitBuilder(this.customScalarAdapters)
  // Any property not set in the block is absent from the resulting map.
  builderScope.block()
  return builderScope.build()
}
