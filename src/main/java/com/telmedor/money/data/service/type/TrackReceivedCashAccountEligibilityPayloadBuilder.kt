/*
 * Builder that gathers the eligibility payload's fields into a map and then wraps that map in a
 * read-only view.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class TrackReceivedCashAccountEligibilityPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<TrackReceivedCashAccountEligibilityPayloadMap>(customScalarAdapters) {
  init {
    // Runs before any caller block, so built maps carry the type name unless the block overwrites
    // it.
    __typename = "TrackReceivedCashAccountEligibilityPayload"
  }

  /**
   * Map delegation stores this under the key success in __fields.
   */
  public var success: Boolean? by __fields

  override fun build(): TrackReceivedCashAccountEligibilityPayloadMap =
      TrackReceivedCashAccountEligibilityPayloadMap(__fields)
}
