/*
 * Builder that collects payload fields in its inherited field map and turns them into a
 * RequestTestNotificationPayloadMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class RequestTestNotificationPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<RequestTestNotificationPayloadMap>(customScalarAdapters) {
  /**
   * Stored under the "errors" key, and reading it before it is assigned throws.
   */
  var errors: List<PushNotificationServiceErrorMap> by __fields

  init {
    // Set at construction, so each built map carries its type name.
    __typename = "RequestTestNotificationPayload"
  }

  override fun build(): RequestTestNotificationPayloadMap =
      RequestTestNotificationPayloadMap(__fields)
}
