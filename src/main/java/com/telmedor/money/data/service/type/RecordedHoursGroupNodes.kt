/*
 * Holds the Apollo object-type metadata named "RecordedHoursGroupNodes", and its companion, acting
 * as a BuilderFactory, creates RecordedHoursGroupNodesBuilder instances that use the supplied
 * custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class RecordedHoursGroupNodes {
  companion object : BuilderFactory<RecordedHoursGroupNodesBuilder> {
    val type: ObjectType = ObjectType.Builder(
      name = "RecordedHoursGroupNodes",
    ).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        RecordedHoursGroupNodesBuilder = RecordedHoursGroupNodesBuilder(customScalarAdapters)
  }
}
