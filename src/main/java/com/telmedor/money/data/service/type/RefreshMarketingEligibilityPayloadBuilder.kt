/*
 * Builder that presets the typename, stores one boolean field in the inherited field map, and
 * wraps that map on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class RefreshMarketingEligibilityPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<RefreshMarketingEligibilityPayloadMap>(customScalarAdapters) {
  init {
    __typename = "RefreshMarketingEligibilityPayload"
  }

  /**
   * Backed by the map entry named after it, so reading it before assignment fails.
   */
  public var success: Boolean by __fields

  override fun build(): RefreshMarketingEligibilityPayloadMap =
      RefreshMarketingEligibilityPayloadMap(__fields)
}
