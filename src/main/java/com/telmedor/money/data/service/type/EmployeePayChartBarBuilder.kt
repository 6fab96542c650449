/*
 * Assembles one pay chart bar as a field map and wraps it in an EmployeePayChartBarMap on build.
 * The string and list fields are plain map delegates on the inherited field map, keyed by property
 * name. Amount, month and year instead go through BuilderProperty delegates that hold a response
 * adapter.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.Month_ResponseAdapter

@DataBuilderDsl
class EmployeePayChartBarBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<EmployeePayChartBarMap>(customScalarAdapters) {
  /**
   * The adapter is looked up for the USDollars custom scalar, so the Double goes through whatever
   * adapter CustomScalarAdapters registers for it.
   */
  private val amountDelegate = BuilderProperty<Double>(customScalarAdapters.responseAdapterFor(USDollars.type))

  private val filterUsedOnBarClickDelegate = __fields

  private val filtersHighlightedOnFilterClickDelegate = __fields

  private val idDelegate = __fields

  /**
   * Uses Month_ResponseAdapter directly instead of a lookup in customScalarAdapters.
   */
  private val monthDelegate = BuilderProperty<Month>(Month_ResponseAdapter)

  private val yearDelegate = BuilderProperty<Int>(customScalarAdapters.responseAdapterFor(FourDigitYear.type))

  init {
    __typename = "EmployeePayChartBar"
  }

  var amount: Double by amountDelegate

  var filterUsedOnBarClick: String
      by filterUsedOnBarClickDelegate

  var filtersHighlightedOnFilterClick: List<String>
      by filtersHighlightedOnFilterClickDelegate

  var id: String
      by idDelegate

  var month: Month by monthDelegate

  var year: Int by yearDelegate

  override fun build() = EmployeePayChartBarMap(__fields)
}
