/*
 * Collects DeleteTimeOffRequestPayload fields in the inherited __fields map through Kotlin map
 * delegation, so that errors and timeOffRequest are stored under those names, and build wraps the
 * map as a DeleteTimeOffRequestPayloadMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class DeleteTimeOffRequestPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<DeleteTimeOffRequestPayloadMap>(customScalarAdapters) {
  private val errorsDelegate = __fields

  private val timeOffRequestDelegate = __fields

  init {
    // Set at construction so the built map carries this type name before the caller sets any
    // fields.
    __typename = "DeleteTimeOffRequestPayload"
  }

  var errors: List<UserErrorMap>? by errorsDelegate

  var timeOffRequest: TimeOffRequestMap? by timeOffRequestDelegate

  override fun build(): DeleteTimeOffRequestPayloadMap = DeleteTimeOffRequestPayloadMap(__fields)
}
