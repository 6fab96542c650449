/*
 * Holds the TrackMoneyMovementEventPayload object type descriptor and, as a builder factory,
 * creates TrackMoneyMovementEventPayloadBuilder instances with the scalar adapters it is given.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class TrackMoneyMovementEventPayload {
  companion object: BuilderFactory<TrackMoneyMovementEventPayloadBuilder> {
    val type: ObjectType = ObjectType.Builder("TrackMoneyMovementEventPayload").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        TrackMoneyMovementEventPayloadBuilder = TrackMoneyMovementEventPayloadBuilder(customScalarAdapters)
  }
}
