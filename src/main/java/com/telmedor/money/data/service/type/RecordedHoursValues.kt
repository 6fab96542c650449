/*
 * Names the GraphQL object type RecordedHoursValues and makes its companion object the factory for
 * that type's builders.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class RecordedHoursValues {
  companion object : BuilderFactory<RecordedHoursValuesBuilder> {
    val type: ObjectType = ObjectType.Builder("RecordedHoursValues").build()

    /**
     * Each call returns a new builder bound to the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): RecordedHoursValuesBuilder = RecordedHoursValuesBuilder(customScalarAdapters)
  }
}
