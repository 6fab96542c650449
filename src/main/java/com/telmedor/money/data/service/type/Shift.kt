/*
 * Shift holds the object type named Shift, and its companion acts as a BuilderFactory that creates
 * a ShiftBuilder with the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Shift {
  companion object : BuilderFactory<ShiftBuilder> {
    val type: ObjectType = ObjectType.Builder("Shift").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ShiftBuilder =
        ShiftBuilder(customScalarAdapters)
  }
}
