/*
 * Names the CalendarEventConnection object type, and its companion factory creates
 * CalendarEventConnectionBuilder instances from the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CalendarEventConnection {
  companion object : BuilderFactory<CalendarEventConnectionBuilder> {
    public val type: ObjectType = ObjectType.Builder("CalendarEventConnection").build()

    /**
     * Every call creates a new builder, so fields set in one build do not reach another.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        CalendarEventConnectionBuilder(customScalarAdapters)
  }
}
