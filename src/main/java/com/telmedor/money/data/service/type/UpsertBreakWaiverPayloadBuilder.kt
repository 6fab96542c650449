/*
 * Collects payload fields in the inherited __fields map, sets the typename, then wraps that map on
 * build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class UpsertBreakWaiverPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<UpsertBreakWaiverPayloadMap>(customScalarAdapters) {
  /**
   * Stored and read under the key userErrorPayload, and may be null.
   */
  var userErrorPayload: TimeTrackingUserErrorPayloadMap? by __fields

  init {
    // Set at construction, so each built map carries this concrete type name.
    __typename = "UpsertBreakWaiverPayload"
  }

  override fun build(): UpsertBreakWaiverPayloadMap = UpsertBreakWaiverPayloadMap(__fields)
}
