/*
 * Collects untyped fields in the inherited __fields map and turns them into an
 * OtherPerformUserRoleRecommendationActionPayloadMap when build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class OtherPerformUserRoleRecommendationActionPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherPerformUserRoleRecommendationActionPayloadMap>(customScalarAdapters) {
  /**
   * No typed properties are declared here, so the result holds only entries placed in __fields
   * through the base builder.
   */
  override fun build(): OtherPerformUserRoleRecommendationActionPayloadMap =
      OtherPerformUserRoleRecommendationActionPayloadMap(
    __fields
  )
}
