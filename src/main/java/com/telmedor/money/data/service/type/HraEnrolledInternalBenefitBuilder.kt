/*
 * Fills a field map for HraEnrolledInternalBenefit and wraps it in a typed map when built.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class HraEnrolledInternalBenefitBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<HraEnrolledInternalBenefitMap>(customScalarAdapters) {
  /**
   * Kept in the shared field map, so reading it before it is assigned throws
   * NoSuchElementException.
   */
  var id: kotlin.String by __fields

  init {
    // Set during construction so every built map carries its GraphQL type name.
    __typename = "HraEnrolledInternalBenefit"
  }

  override fun build(): HraEnrolledInternalBenefitMap {
    return HraEnrolledInternalBenefitMap(__fields)
  }
}
