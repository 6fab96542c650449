/*
 * Builder that tags its field map with the type name at construction and then returns the fields
 * as a read-only map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class TrackSpendingAccountEventPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<TrackSpendingAccountEventPayloadMap>(customScalarAdapters) {
  init {
    __typename = "TrackSpendingAccountEventPayload"
  }

  public var success: Boolean? by __fields

  /**
   * Each call wraps the builder's current fields.
   */
  override fun build(): TrackSpendingAccountEventPayloadMap =
      TrackSpendingAccountEventPayloadMap(__fields)
}
