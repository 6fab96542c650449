/*
 * Accumulates field values for one EmployeeYearToDatePaySummaryItem and builds an
 * EmployeeYearToDatePaySummaryItemMap from them. amount goes through the USDollars scalar adapter.
 * label and percentage are stored as plain map entries keyed by property name.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.EmployeePayDistributionType_ResponseAdapter

@DataBuilderDsl
class EmployeeYearToDatePaySummaryItemBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EmployeeYearToDatePaySummaryItemMap>(customScalarAdapters) {
  /**
   * Amount of money
   */
  var amount: Double by BuilderProperty(customScalarAdapters.responseAdapterFor(USDollars.type))

  /**
   * Converted by EmployeePayDistributionType_ResponseAdapter on assignment rather than stored as
   * the raw enum.
   */
  var distributionType: EmployeePayDistributionType by
      BuilderProperty(EmployeePayDistributionType_ResponseAdapter)

  /**
   * Breakdown label
   */
  var label: String by __fields

  /**
   * Percent representation of the total
   */
  var percentage: Int by __fields

  init {
    // Fixed at construction so every built item names its schema type.
    __typename = "EmployeeYearToDatePaySummaryItem"
  }

  override fun build(): EmployeeYearToDatePaySummaryItemMap = EmployeeYearToDatePaySummaryItemMap(__fields)
}
