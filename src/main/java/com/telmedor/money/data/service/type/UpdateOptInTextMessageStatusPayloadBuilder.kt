/*
 * Builds map data for an UpdateOptInTextMessageStatusPayload object: assigning errors stores it in
 * the inherited __fields under "errors", init presets __typename, and build wraps the collected
 * fields in UpdateOptInTextMessageStatusPayloadMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class UpdateOptInTextMessageStatusPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<UpdateOptInTextMessageStatusPayloadMap>(customScalarAdapters) {
  var errors: List<UserErrorMap>? by __fields

  init {
    __typename = "UpdateOptInTextMessageStatusPayload"
  }

  override fun build(): UpdateOptInTextMessageStatusPayloadMap = UpdateOptInTextMessageStatusPayloadMap(__fields)
}
