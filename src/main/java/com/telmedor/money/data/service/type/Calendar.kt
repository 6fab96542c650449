/*
 * Describes the Calendar object type and the two arguments of its events field, and its companion
 * factory creates CalendarBuilder instances with the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Calendar {
  companion object : BuilderFactory<CalendarBuilder> {
    public val type: ObjectType = ObjectType.Builder("Calendar").build()

    /**
     * The events field takes endDate and startDate arguments, and each argument is defined here
     * only by its name.
     */
    public val __events_endDate: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("endDate").build()

    public val __events_startDate: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("startDate").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        CalendarBuilder(customScalarAdapters)
  }
}
