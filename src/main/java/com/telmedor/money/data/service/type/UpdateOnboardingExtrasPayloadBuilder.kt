/*
 * Collects UpdateOnboardingExtrasPayload fields in the inherited __fields map and turns them into
 * a map-backed result on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class UpdateOnboardingExtrasPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<UpdateOnboardingExtrasPayloadMap>(customScalarAdapters) {
  /**
   * Presets __typename so every built map carries the type name even when no other field is set.
   */
  init {
    __typename = "UpdateOnboardingExtrasPayload"
  }

  /**
   * Reads and writes go straight to __fields under the property's name.
   */
  var errors: List<UserErrorMap?>? by __fields

  var extras: ExtrasMap? by __fields

  /**
   * Wraps __fields directly rather than a snapshot of it.
   */
  override fun build(): UpdateOnboardingExtrasPayloadMap = UpdateOnboardingExtrasPayloadMap(__fields)
}
