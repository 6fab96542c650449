/*
 * Collects RegisterDeviceTokenPayload fields into the inherited field map, then wraps that map in
 * a RegisterDeviceTokenPayloadMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class RegisterDeviceTokenPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<RegisterDeviceTokenPayloadMap>(customScalarAdapters) {
  /**
   * Reads and writes go straight to the field map entry keyed errors.
   */
  var errors: List<PushNotificationServiceErrorMap> by __fields

  init {
    // Set at construction, so every built map carries the concrete type name even if the caller
    // assigns no fields.
    __typename = "RegisterDeviceTokenPayload"
  }

  /**
   * Call only after all wanted fields are assigned.
   */
  override fun build(): RegisterDeviceTokenPayloadMap = RegisterDeviceTokenPayloadMap(__fields)
}
