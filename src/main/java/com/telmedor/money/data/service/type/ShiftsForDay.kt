/*
 * Declares the ShiftsForDay object type and a companion factory that creates a ShiftsForDayBuilder
 * bound to the supplied scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ShiftsForDay {
  companion object : BuilderFactory<ShiftsForDayBuilder> {
    /**
     * The descriptor sets only the type name.
     */
    val type: ObjectType = ObjectType.Builder("ShiftsForDay").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ShiftsForDayBuilder =
        ShiftsForDayBuilder(customScalarAdapters)
  }
}
