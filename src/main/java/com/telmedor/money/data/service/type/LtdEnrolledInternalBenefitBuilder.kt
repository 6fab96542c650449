/*
 * Collects the fields of a LtdEnrolledInternalBenefit object into the inherited __fields map, and
 * build wraps that map in a LtdEnrolledInternalBenefitMap. Most properties read and write __fields
 * directly by delegation, while effectiveDate goes through a property tied to the ISO8601Date
 * scalar adapter.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class LtdEnrolledInternalBenefitBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<LtdEnrolledInternalBenefitMap>(customScalarAdapters) {
  /**
   * The adapter is looked up once, when the builder is constructed, from the adapters it was
   * given.
   */
  private val effectiveDateProperty: BuilderProperty<String> = BuilderProperty(customScalarAdapters.responseAdapterFor(ISO8601Date.type))

  init {
    // Set at construction, so the built map carries this type name unless a caller reassigns it.
    __typename = "LtdEnrolledInternalBenefit"
  }

  var benefitsPlan: BenefitsPlanMap by __fields

  var effectiveDate: String
    get() = effectiveDateProperty.getValue(this, ::effectiveDate)
    set(`value`) {
      effectiveDateProperty.setValue(this, ::effectiveDate, value)
    }

  var id: String by __fields

  var name: String by __fields

  override fun build(): LtdEnrolledInternalBenefitMap = LtdEnrolledInternalBenefitMap(__fields)
}
