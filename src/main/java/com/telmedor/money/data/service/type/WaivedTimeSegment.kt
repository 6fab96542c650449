/*
 * Declares WaivedTimeSegment as a schema object type, and its companion creates
 * WaivedTimeSegmentBuilder instances bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class WaivedTimeSegment {
  companion object : BuilderFactory<WaivedTimeSegmentBuilder> {
    val type: ObjectType = ObjectType.Builder("WaivedTimeSegment").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        WaivedTimeSegmentBuilder = WaivedTimeSegmentBuilder(customScalarAdapters)
  }
}
