/*
 * Builds TaxFilingDates data from three date properties. Each is stored through the response
 * adapter that the scalar adapters supply for the ISO8601Date type, and build wraps the fields in
 * a TaxFilingDatesMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@Suppress("KotlinRedundantDiagnosticSuppress", "SuspiciousCollectionReassignment")
@DataBuilderDsl
class TaxFilingDatesBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<TaxFilingDatesMap>(customScalarAdapters) {
  /**
   * The value stays a String in Kotlin, and the ISO8601Date adapter handles how an assigned value
   * is converted.
   */
  var taxFilingDeadlineDate: String by
      BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type))

  var taxFilingPrepDate: String by
      BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type))

  var taxFilingStartDate: String by
      BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type))

  init {
    __typename = "TaxFilingDates"
  }

  override fun build(): TaxFilingDatesMap = TaxFilingDatesMap(__fields)
}
