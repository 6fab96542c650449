/*
 * Gathers MarkStrideHealthViewedPayload fields in the inherited __fields map and sets the typename
 * at construction; build wraps that map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class MarkStrideHealthViewedPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<MarkStrideHealthViewedPayloadMap>(customScalarAdapters) {
  /**
   * Stored under the key success in __fields; reading it before it is set throws
   * NoSuchElementException.
   */
  var success: Boolean by __fields

  init {
    __typename = "MarkStrideHealthViewedPayload"
  }

  override fun build(): MarkStrideHealthViewedPayloadMap = MarkStrideHealthViewedPayloadMap(__fields
      = __fields)
}
