/*
 * Holds the Apollo object-type metadata named "RecordedHoursGroup", and its companion, acting as a
 * BuilderFactory, hands out RecordedHoursGroupBuilder instances bound to the given scalar
 * adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class RecordedHoursGroup {
  companion object : BuilderFactory<RecordedHoursGroupBuilder> {
    val type: ObjectType = ObjectType.Builder(
      name = "RecordedHoursGroup",
    ).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): RecordedHoursGroupBuilder
        = RecordedHoursGroupBuilder(customScalarAdapters)
  }
}
