/*
 * Holds the ShiftWithBreaksPayload object type. As its BuilderFactory, it makes a
 * ShiftWithBreaksPayloadBuilder bound to the scalar adapters passed in.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ShiftWithBreaksPayload {
  companion object : BuilderFactory<ShiftWithBreaksPayloadBuilder> {
    val type: ObjectType = ObjectType.Builder("ShiftWithBreaksPayload").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) = ShiftWithBreaksPayloadBuilder(customScalarAdapters)
  }
}
