/*
 * Collects the payload's fields into the inherited field map through delegated properties, then
 * wraps that map as the typed result in build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class UpdateBreakVoluntarilyInvalidStatusPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<UpdateBreakVoluntarilyInvalidStatusPayloadMap>(customScalarAdapters) {
  /**
   * Stored under the key "success"; reading it before it is set throws, because a map delegate has
   * no default.
   */
  public var success: Boolean by __fields

  public var userErrorPayload: TimeTrackingUserErrorPayloadMap? by __fields

  init {
    __typename = "UpdateBreakVoluntarilyInvalidStatusPayload"
  }

  public override fun build(): UpdateBreakVoluntarilyInvalidStatusPayloadMap =
      UpdateBreakVoluntarilyInvalidStatusPayloadMap(__fields)
}
