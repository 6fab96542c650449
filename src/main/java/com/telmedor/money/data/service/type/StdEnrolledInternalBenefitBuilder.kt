/*
 * Collects StdEnrolledInternalBenefit fields in the inherited __fields map and wraps them as a
 * StdEnrolledInternalBenefitMap. The init block fixes __typename to StdEnrolledInternalBenefit.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class StdEnrolledInternalBenefitBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<StdEnrolledInternalBenefitMap>(customScalarAdapters) {
  private val benefitsPlanDelegate: MutableMap<String, Any?> = __fields

  /**
   * effectiveDate goes through a BuilderProperty made from the adapter registered for the
   * ISO8601Date scalar. The other vars are plain entries of __fields.
   */
  private val effectiveDateDelegate: BuilderProperty<String> =
      BuilderProperty(customScalarAdapters.responseAdapterFor(ISO8601Date.type))

  private val idDelegate: MutableMap<String, Any?> = __fields

  private val nameDelegate: MutableMap<String, Any?> = __fields

  init {
    __typename = "StdEnrolledInternalBenefit"
  }

  var benefitsPlan: BenefitsPlanMap by benefitsPlanDelegate
  var effectiveDate: String by effectiveDateDelegate
  var id: String by idDelegate
  var name: String by nameDelegate

  override fun build(): StdEnrolledInternalBenefitMap = StdEnrolledInternalBenefitMap(__fields)
}
