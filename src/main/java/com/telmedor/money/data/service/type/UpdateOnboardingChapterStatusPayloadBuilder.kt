/*
 * Assembles map-backed data for an UpdateOnboardingChapterStatusPayload object. Both public
 * properties delegate to the inherited __fields map, so assigning errors or
 * onboardingChapterStatuses writes an entry keyed by the property name, and build() wraps that
 * same map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class UpdateOnboardingChapterStatusPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<UpdateOnboardingChapterStatusPayloadMap>(customScalarAdapters) {
  private val errorsDelegate: MutableMap<String, Any?> = __fields

  private val onboardingChapterStatusesDelegate: MutableMap<String, Any?> = __fields

  /**
   * The typename is set at construction, so the built map names its GraphQL type even when no
   * property is assigned.
   */
  init {
    __typename = "UpdateOnboardingChapterStatusPayload"
  }

  public var errors: List<UserErrorMap>? by errorsDelegate

  public var onboardingChapterStatuses: List<ChapterStatusMap>? by onboardingChapterStatusesDelegate

  override fun build(): UpdateOnboardingChapterStatusPayloadMap =
      UpdateOnboardingChapterStatusPayloadMap(__fields)
}
