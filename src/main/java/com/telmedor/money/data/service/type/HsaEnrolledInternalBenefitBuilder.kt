/*
 * Collects HsaEnrolledInternalBenefit fields in the builder's field map, then build wraps that
 * same map in an HsaEnrolledInternalBenefitMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class HsaEnrolledInternalBenefitBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<HsaEnrolledInternalBenefitMap>(customScalarAdapters) {
  /**
   * effectiveDate is stored through the ISO8601Date adapter, whose Kotlin type is String.
   */
  private val effectiveDateDelegate: BuilderProperty<String> =
      BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type))

  /**
   * These two properties use __fields as their delegate, so each value sits under its property
   * name.
   */
  private val elevateSingleSignOnEntryUrlDelegate: MutableMap<String, Any?> = __fields

  private val idDelegate: MutableMap<String, Any?> = __fields

  init {
    __typename = "HsaEnrolledInternalBenefit"
  }

  var effectiveDate: String by effectiveDateDelegate

  var elevateSingleSignOnEntryUrl: String by
      elevateSingleSignOnEntryUrlDelegate

  var id: String by idDelegate

  override fun build(): HsaEnrolledInternalBenefitMap = HsaEnrolledInternalBenefitMap(this.__fields)
}
