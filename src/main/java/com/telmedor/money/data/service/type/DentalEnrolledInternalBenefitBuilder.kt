/*
 * Collects a DentalEnrolledInternalBenefit's fields into the builder's shared __fields map, keyed
 * by property name, and wraps that map on build. Callers assign properties inside a builder block,
 * then call build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class DentalEnrolledInternalBenefitBuilder(
  customScalarAdapters: CustomScalarAdapters,
  
) : ObjectBuilder<DentalEnrolledInternalBenefitMap>(
  customScalarAdapters = customScalarAdapters,
  
) {
  init {
    // Runs before any caller block, so every built map carries this type name.
    __typename = "DentalEnrolledInternalBenefit"
  }

  public var benefitsPlan: BenefitsPlanMap by __fields

  public var groupNumber: String? by __fields

  public var id: String by __fields

  public var memberId: String? by __fields

  public var name: String by __fields

  override fun build(): DentalEnrolledInternalBenefitMap =
      DentalEnrolledInternalBenefitMap(__fields = __fields
      )
}
