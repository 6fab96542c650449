/*
 * Collects Voluntary LTD benefit fields into a map and wraps them in the typed result when build
 * is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class VoluntaryLtdEnrolledInternalBenefitBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<VoluntaryLtdEnrolledInternalBenefitMap>(customScalarAdapters) {
  init {
    // Set at construction, so the built map carries the type name even when the block sets only
    // id.
    __typename = "VoluntaryLtdEnrolledInternalBenefit"
  }

  /**
   * The ID of the enrolled benefit.
   */
  var id: String by __fields

  override fun build(): VoluntaryLtdEnrolledInternalBenefitMap =
      VoluntaryLtdEnrolledInternalBenefitMap(__fields)
}
