/*
 * Collects the fields of a Spend object. Each property reads and writes the builder's field map
 * under its own name, and build wraps that map as a SpendMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class SpendBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<SpendMap>(customScalarAdapters) {
  init {
    // Set in init so every built map carries the GraphQL type name before any field is assigned.
    __typename = "Spend"
  }

  var sortedSpendAndBudgetListForMonthYear: List<SpendAndBudgetForMonthYearMap>?
      by __fields

  var sortedSpendWithNoBudgetListForMonthYear: List<SpendAndBudgetForMonthYearMap>?
      by __fields

  var spendForPreviousMonth: HistoricalSpendTextMap?
      by __fields

  var totalsForMonthYear: SpendTotalsForMonthYearMap
      by __fields

  var withBudgetForCategoryMonthYear: SpendAndBudgetForMonthYearMap?
      by __fields

  override fun build(): SpendMap = SpendMap(
    __fields = this.__fields
  )
}
