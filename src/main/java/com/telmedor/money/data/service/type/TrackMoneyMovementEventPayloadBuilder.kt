/*
 * Stores the payload's nullable success flag in the builder's field map, presets the typename at
 * construction, and wraps that map in a TrackMoneyMovementEventPayloadMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class TrackMoneyMovementEventPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<TrackMoneyMovementEventPayloadMap>(customScalarAdapters) {
  public var success: Boolean? by __fields

  init {
    __typename = "TrackMoneyMovementEventPayload"
  }

  override fun build(): TrackMoneyMovementEventPayloadMap = TrackMoneyMovementEventPayloadMap(__fields =
      __fields)
}
