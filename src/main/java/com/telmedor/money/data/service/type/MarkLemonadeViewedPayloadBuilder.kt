/*
 * Delegated properties store the payload's fields in the inherited __fields map, and build wraps
 * that map in the read-only map type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class MarkLemonadeViewedPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<MarkLemonadeViewedPayloadMap>(customScalarAdapters) {
  public var success: Boolean by __fields

  init {
    // Setting this in init means every built map carries the type name without the caller setting
    // it.
    __typename = "MarkLemonadeViewedPayload"
  }

  public override fun build(): MarkLemonadeViewedPayloadMap = MarkLemonadeViewedPayloadMap(__fields)
}
