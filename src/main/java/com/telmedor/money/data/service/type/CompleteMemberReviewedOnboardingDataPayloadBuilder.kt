/*
 * Builds the payload's data as a field map whose one declared property is success, then wraps that
 * map on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class CompleteMemberReviewedOnboardingDataPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CompleteMemberReviewedOnboardingDataPayloadMap>(customScalarAdapters) {
  /**
   * Non-null Boolean: reading it while unset throws, because the map delegate has no entry for the
   * key.
   */
  public var success: Boolean by __fields

  init {
    // Preset here so the built map carries the type name even if the block never sets it.
    __typename = "CompleteMemberReviewedOnboardingDataPayload"
  }

  override
      fun build(): CompleteMemberReviewedOnboardingDataPayloadMap = CompleteMemberReviewedOnboardingDataPayloadMap(__fields)
}
