/*
 * Collects the fields of a failure payload in the inherited field map and wraps that map in a
 * failure map when built.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class PerformUserRoleRecommendationActionFailureBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<PerformUserRoleRecommendationActionFailureMap>(customScalarAdapters) {
  init {
    // The typename is assigned at construction, before any caller block runs, so every map from
    // this builder carries it by default.
    __typename = "PerformUserRoleRecommendationActionFailure"
  }

  /**
   * Reads and writes go through the builder's field map under the key error.
   */
  var `error`: String? by __fields

  /**
   * This only wraps the collected fields and does no further checks.
   */
  override fun build(): PerformUserRoleRecommendationActionFailureMap =
      PerformUserRoleRecommendationActionFailureMap(__fields)
}
