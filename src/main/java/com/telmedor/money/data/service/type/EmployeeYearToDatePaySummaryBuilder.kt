/*
 * Collects field values for one EmployeeYearToDatePaySummary and turns them into an
 * EmployeeYearToDatePaySummaryMap. endDate and startDate pass through the adapter registered for
 * ISO8601Date. items is stored directly in the field map, keyed by its property name, and reading
 * a property that was never assigned throws NoSuchElementException.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class EmployeeYearToDatePaySummaryBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EmployeeYearToDatePaySummaryMap>(customScalarAdapters) {
  /**
   * End date (YYYY-MM-DD)
   */
  var endDate: String by BuilderProperty(customScalarAdapters.responseAdapterFor(ISO8601Date.type))

  /**
   * Breakdown items
   */
  var items: List<EmployeeYearToDatePaySummaryItemMap> by __fields

  /**
   * Start date (YYYY-MM-DD)
   */
  var startDate: String by BuilderProperty(customScalarAdapters.responseAdapterFor(ISO8601Date.type))

  init {
    // Set at construction so a built map always carries its schema type name, even when no other
    // field is assigned.
    __typename = "EmployeeYearToDatePaySummary"
  }

  override fun build(): EmployeeYearToDatePaySummaryMap = EmployeeYearToDatePaySummaryMap(__fields)
}
