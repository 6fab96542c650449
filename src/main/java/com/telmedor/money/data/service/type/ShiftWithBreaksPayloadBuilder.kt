/*
 * Builds a ShiftWithBreaksPayload map whose updatedShift and userErrorPayload entries are stored
 * in __fields as already-built maps, either of which may be null. The init block sets __typename,
 * and build wraps the fields in a ShiftWithBreaksPayloadMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class ShiftWithBreaksPayloadBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<ShiftWithBreaksPayloadMap>(customScalarAdapters) {
  var updatedShift: ShiftMap? by __fields

  var userErrorPayload: TimeTrackingUserErrorPayloadMap? by __fields

  init {
    this.__typename = "ShiftWithBreaksPayload"
  }

  override fun build(): ShiftWithBreaksPayloadMap = ShiftWithBreaksPayloadMap(
      __fields = __fields
  )
}
