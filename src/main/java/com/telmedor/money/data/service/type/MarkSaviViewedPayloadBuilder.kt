/*
 * Collects MarkSaviViewedPayload fields in the inherited __fields map and sets the typename when
 * constructed; build wraps that same map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class MarkSaviViewedPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<MarkSaviViewedPayloadMap>(customScalarAdapters) {
  /**
   * Read and written under the key success in __fields; reading it before any assignment throws
   * NoSuchElementException.
   */
  public var success: Boolean by __fields

  init {
    __typename = "MarkSaviViewedPayload"
  }

  public override fun build(): MarkSaviViewedPayloadMap = MarkSaviViewedPayloadMap(
      __fields = __fields)
}
