/*
 * Collects RequestTimeOffPayload fields in the field map inherited from ObjectBuilder, tags them
 * with the typename, then wraps them as a RequestTimeOffPayloadMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class RequestTimeOffPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<RequestTimeOffPayloadMap>(customScalarAdapters) {
  init {
    // Set during construction, so every built map carries this typename entry.
    __typename = "RequestTimeOffPayload"
  }

  /**
   * Both properties are delegated to __fields, so setting one stores it under its property name.
   */
  var errors: List<UserErrorMap?>? by __fields

  var timeOffRequest: TimeOffRequestMap? by __fields

  /**
   * Wraps the collected __fields as the result.
   */
  override fun build(): RequestTimeOffPayloadMap = RequestTimeOffPayloadMap(__fields = __fields)
}
