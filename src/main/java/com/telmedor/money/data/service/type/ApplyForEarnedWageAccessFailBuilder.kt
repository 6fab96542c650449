/*
 * Collects failure fields by name into the builder's field map, and build then wraps that map as
 * an ApplyForEarnedWageAccessFailMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class ApplyForEarnedWageAccessFailBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ApplyForEarnedWageAccessFailMap>(customScalarAdapters) {

  /**
   * Reading this before it has been set throws, because a map delegate needs the key to be
   * present.
   */
  var message: kotlin.String by __fields

  var suggestion: kotlin.String? by __fields

  init {
    __typename = "ApplyForEarnedWageAccessFail"
  }

  override fun build(): ApplyForEarnedWageAccessFailMap = ApplyForEarnedWageAccessFailMap(__fields)
}
