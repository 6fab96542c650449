/*
 * Collects fields for a DismissInsightCardPayload map in a builder, then wraps them in that map
 * type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class DismissInsightCardPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<DismissInsightCardPayloadMap>(customScalarAdapters) {
  /**
   * Delegated to the field map, so reading it before it is assigned throws.
   */
  public var errors: List<UserErrorMap>? by __fields

  init {
    __typename = "DismissInsightCardPayload"
  }

  override fun build(): DismissInsightCardPayloadMap = DismissInsightCardPayloadMap(__fields)
}
