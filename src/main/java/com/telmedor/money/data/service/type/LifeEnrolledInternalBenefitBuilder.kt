/*
 * Collects LifeEnrolledInternalBenefit fields in __fields while a DSL block sets them, then wraps
 * them as a LifeEnrolledInternalBenefitMap when build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class LifeEnrolledInternalBenefitBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<LifeEnrolledInternalBenefitMap>(customScalarAdapters) {
  var benefitsPlan: BenefitsPlanMap by __fields

  /**
   * effectiveDate is a custom ISO8601Date scalar, so its adapter is looked up in the supplied
   * customScalarAdapters instead of being fixed.
   */
  var effectiveDate: String by BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type))

  var id: String by __fields

  var name: String by __fields

  init {
    __typename = "LifeEnrolledInternalBenefit"
  }

  override fun build(): LifeEnrolledInternalBenefitMap = LifeEnrolledInternalBenefitMap(__fields)
}
