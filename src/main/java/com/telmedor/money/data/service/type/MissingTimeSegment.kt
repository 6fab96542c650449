/*
 * Ties the MissingTimeSegment GraphQL object type to its data builder: the companion object both
 * creates builders and holds the schema type descriptor.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class MissingTimeSegment {
  companion object : BuilderFactory<MissingTimeSegmentBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): MissingTimeSegmentBuilder
        = MissingTimeSegmentBuilder(customScalarAdapters)

    val type: ObjectType = ObjectType.Builder("MissingTimeSegment").build()
  }
}
