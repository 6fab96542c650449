/*
 * Collects fields for an UpdateOnboardingEmploymentEligibilityPayload into the inherited __fields
 * map. Assigning errors stores an entry under its property name through map delegation, and
 * build() wraps that map in UpdateOnboardingEmploymentEligibilityPayloadMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class UpdateOnboardingEmploymentEligibilityPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<UpdateOnboardingEmploymentEligibilityPayloadMap>(customScalarAdapters) {
  private val errorsDelegate: MutableMap<String, Any?> = __fields

  init {
    // The typename is set at construction, so the built map carries it even when errors is never
    // assigned.
    __typename = "UpdateOnboardingEmploymentEligibilityPayload"
  }

  public var errors: List<UserErrorMap>? by errorsDelegate

  override fun build(): UpdateOnboardingEmploymentEligibilityPayloadMap =
      UpdateOnboardingEmploymentEligibilityPayloadMap(__fields)
}
