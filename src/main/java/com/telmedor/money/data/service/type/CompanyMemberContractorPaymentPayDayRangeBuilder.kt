/*
 * Gathers the fields of a CompanyMemberContractorPaymentPayDayRange response object in the
 * inherited __fields map, and build() wraps that map in a map-backed result. __typename is filled
 * in on construction, while the two dates are present only once set.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class CompanyMemberContractorPaymentPayDayRangeBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CompanyMemberContractorPaymentPayDayRangeMap>(customScalarAdapters) {
  /**
   * Both dates are read and written through the adapter registered for the ISO8601Date scalar.
   */
  var endDate: String by BuilderProperty(customScalarAdapters.responseAdapterFor(ISO8601Date.type))

  var startDate: String by BuilderProperty(customScalarAdapters.responseAdapterFor(ISO8601Date.type))

  init {
    __typename = "CompanyMemberContractorPaymentPayDayRange"
  }

  override fun build(): CompanyMemberContractorPaymentPayDayRangeMap = CompanyMemberContractorPaymentPayDayRangeMap(
    __fields = __fields
  )
}
