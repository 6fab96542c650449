/*
 * Declares the GraphQL object type TimeOffHours and acts as the builder factory, so generic
 * builder scopes can create TimeOffHours data with their own scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class TimeOffHours {
  companion object : BuilderFactory<TimeOffHoursBuilder> {
    val type: ObjectType = ObjectType.Builder("TimeOffHours").build()

    /**
     * Each call returns a fresh builder, so no field state is shared between builds.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): TimeOffHoursBuilder =
        TimeOffHoursBuilder(customScalarAdapters = customScalarAdapters)
  }
}
