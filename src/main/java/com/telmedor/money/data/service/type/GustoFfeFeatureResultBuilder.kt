/*
 * Gathers GustoFfeFeatureResult fields into the inherited field map, then wraps that same map as
 * the result.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.telmedor.money.data.service.type.adapter.FeatureFlagsProjectEntity_ResponseAdapter

@DataBuilderDsl
class GustoFfeFeatureResultBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<GustoFfeFeatureResultMap>(customScalarAdapters) {
  /**
   * The value lives in the map under this name, so reading it before it is set throws.
   */
  var entityId: kotlin.String? by __fields

  /**
   * The enum is passed through the response adapter, here made nullable, rather than stored as is.
   */
  var entityType: FeatureFlagsProjectEntity? by BuilderProperty(FeatureFlagsProjectEntity_ResponseAdapter.nullable())

  var featureFlagKey: kotlin.String by __fields

  var isFeatureEnabled: Boolean by __fields

  var projectEntity: FeatureFlagsProjectEntity by BuilderProperty(FeatureFlagsProjectEntity_ResponseAdapter)

  var variationName: kotlin.String? by __fields

  init {
    // Set first so the built map carries the type name even if the block sets nothing.
    this.__typename = "GustoFfeFeatureResult"
  }

  override fun build(): GustoFfeFeatureResultMap = GustoFfeFeatureResultMap(__fields)
}
