/*
 * Collects payload fields into the inherited __fields map through delegated properties; build then
 * wraps that same map as the payload map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class UpsertSkippedRestBreaksAcknowledgementPayloadBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<UpsertSkippedRestBreaksAcknowledgementPayloadMap>(customScalarAdapters) {
  /**
   * Stored under the key userErrorPayload; reading it before any assignment fails because the map
   * has no entry yet.
   */
  public var userErrorPayload: TimeTrackingUserErrorPayloadMap? by __fields

  init {
    // Sets the typename first, so a built map carries it even if the caller sets nothing else.
    __typename = "UpsertSkippedRestBreaksAcknowledgementPayload"
  }

  public override fun build(): UpsertSkippedRestBreaksAcknowledgementPayloadMap =
      UpsertSkippedRestBreaksAcknowledgementPayloadMap(__fields)
}
