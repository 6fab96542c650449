/*
 * Builder that collects CreateAlertConfirmationPayload fields in its field map, then wraps that
 * map as the result.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class CreateAlertConfirmationPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CreateAlertConfirmationPayloadMap>(customScalarAdapters) {
  /**
   * Stored under the key "success"; reading it before assignment throws, because map delegation
   * requires the key.
   */
  public var success: Boolean by __fields

  init {
    // Set at construction so every built map carries its typename.
    __typename = "CreateAlertConfirmationPayload"
  }

  public override fun build(): CreateAlertConfirmationPayloadMap =
      CreateAlertConfirmationPayloadMap(__fields)
}
