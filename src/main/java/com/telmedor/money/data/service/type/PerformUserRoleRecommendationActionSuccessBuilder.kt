/*
 * Collects the fields of a success payload in the inherited field map and wraps that map in a
 * success map when built.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class PerformUserRoleRecommendationActionSuccessBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<PerformUserRoleRecommendationActionSuccessMap>(customScalarAdapters) {
  init {
    // The typename is assigned at construction, before any caller block runs, so every map from
    // this builder carries it by default.
    __typename = "PerformUserRoleRecommendationActionSuccess"
  }

  /**
   * Typed as a non-null Boolean, unlike the nullable error on the failure builder; it is stored
   * under the key success.
   */
  var `success`: Boolean by __fields

  /**
   * This only wraps the collected fields and does no further checks.
   */
  override fun build(): PerformUserRoleRecommendationActionSuccessMap =
      PerformUserRoleRecommendationActionSuccessMap(__fields)
}
