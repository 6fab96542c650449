/*
 * Mutable builder that presets the typename, stores three string fields in its inherited field
 * map, and wraps that map on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class ReferralsCopyBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ReferralsCopyMap>(customScalarAdapters) {
  init {
    __typename = "ReferralsCopy"
  }

  /**
   * Each property reads and writes the map entry named after it, so reading one that was never
   * assigned fails.
   */
  public var erMobileReferralUrl: String by __fields
  public var mobileReferralUrl: String by __fields
  public var rewardSchemeContent: String by __fields

  override fun build(): ReferralsCopyMap = ReferralsCopyMap(__fields)
}
