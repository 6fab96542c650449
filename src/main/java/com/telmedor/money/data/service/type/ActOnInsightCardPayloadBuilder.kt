/*
 * Collects ActOnInsightCardPayload fields into the builder's field map, then wraps that map as an
 * ActOnInsightCardPayloadMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Return value of an ActOnInsightCard mutation.
 */
@DataBuilderDsl
public class ActOnInsightCardPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ActOnInsightCardPayloadMap>(customScalarAdapters) {
  /**
   * Aliases the field map, so property delegation stores errors under the key "errors".
   */
  private val errorsDelegate = `__fields`

  public var errors: List<UserErrorMap>?
    by errorsDelegate

  init {
    // Assigned at construction, before any caller block can run.
    __typename = "ActOnInsightCardPayload"
  }

  /**
   * Passes the same field map object to the result rather than a separate copy.
   */
  override fun build(): ActOnInsightCardPayloadMap = ActOnInsightCardPayloadMap(`__fields`)
}
