/*
 * Gathers DraftCashAccountOnboarding fields into the inherited __fields map, then build wraps that
 * map in a DraftCashAccountOnboardingMap. Both properties write to the same map, one directly and
 * one through a scalar adapter.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable

@DataBuilderDsl
class DraftCashAccountOnboardingBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<DraftCashAccountOnboardingMap>(customScalarAdapters) {
  /**
   * Kotlin map delegation stores isShortenedFlowEligible in __fields under its property name with
   * no adapter, so reading it before it is assigned throws because the key is absent.
   */
  private val isShortenedFlowEligibleDelegate: MutableMap<String, Any?> = __fields

  /**
   * nullable() lets occupationCategoryCode be set to null, and non-null values pass through the
   * OccupationCategoryCode scalar adapter.
   */
  private val occupationCategoryCodeDelegate: BuilderProperty<kotlin.String?> = BuilderProperty<kotlin.String?>(customScalarAdapters.responseAdapterFor<kotlin.String>(OccupationCategoryCode.type).nullable())

  var isShortenedFlowEligible: Boolean by isShortenedFlowEligibleDelegate

  var occupationCategoryCode: String? by occupationCategoryCodeDelegate

  override fun build(): DraftCashAccountOnboardingMap = DraftCashAccountOnboardingMap(__fields)

  init {
    // Set at construction so the built map always carries its type name.
    __typename = "DraftCashAccountOnboarding"
  }
}
