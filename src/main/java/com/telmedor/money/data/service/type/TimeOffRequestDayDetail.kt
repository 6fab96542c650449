/*
 * Names the TimeOffRequestDayDetail GraphQL object type, and its companion, acting as
 * BuilderFactory, creates a TimeOffRequestDayDetailBuilder bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class TimeOffRequestDayDetail {
  companion object : BuilderFactory<TimeOffRequestDayDetailBuilder> {
    val type: ObjectType = ObjectType.Builder("TimeOffRequestDayDetail").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        TimeOffRequestDayDetailBuilder = TimeOffRequestDayDetailBuilder(customScalarAdapters)
  }
}
