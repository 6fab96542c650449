/*
 * Collects LatestSubsidyEstimate fields into __fields, preset with its type name, and wraps them
 * in a LatestSubsidyEstimateMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class LatestSubsidyEstimateBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<LatestSubsidyEstimateMap>(customScalarAdapters) {
  /**
   * Stored through the ISO8601Date scalar adapter, though Kotlin code reads and writes it as a
   * String.
   */
  var createdDate: String by BuilderProperty(customScalarAdapters.responseAdapterFor(ISO8601Date.type))

  init {
    __typename = "LatestSubsidyEstimate"
  }

  override fun build(): LatestSubsidyEstimateMap = LatestSubsidyEstimateMap(__fields)
}
