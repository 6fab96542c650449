package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class TrackMoneyMovementEventPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<TrackMoneyMovementEventPayloadMap>(customScalarAdapters) {
  public var success: Boolean? by get__fields()

  init {
    // Preset here so built maps always carry this __typename; only success is left to the caller.
    set__typename("TrackMoneyMovementEventPayload")
  }

  override fun build(): TrackMoneyMovementEventPayloadMap = TrackMoneyMovementEventPayloadMap(__fields =
      get__fields())
}
