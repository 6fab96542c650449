/*
 * Collects a SpendTotalsForMonthYear field map. Month and the two custom scalars go through
 * response adapters when set. The category list is stored directly, and build wraps the map as a
 * SpendTotalsForMonthYearMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.telmedor.money.data.service.type.adapter.MonthType_ResponseAdapter

@DataBuilderDsl
class SpendTotalsForMonthYearBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<SpendTotalsForMonthYearMap>(customScalarAdapters) {
  private val monthDelegate = BuilderProperty<MonthType>(MonthType_ResponseAdapter)

  /**
   * The USDollars adapter is wrapped with nullable so that assigning null to the total is
   * accepted.
   */
  private val totalSettledSpendForMonthYearDelegate = BuilderProperty<Double?>(
    customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable()
  )

  /**
   * Year values pass through whatever adapter is registered for FourDigitYear, so they must suit
   * that adapter.
   */
  private val yearDelegate = BuilderProperty<Int>(customScalarAdapters.responseAdapterFor<Int>(FourDigitYear.type))

  init {
    __typename = "SpendTotalsForMonthYear"
  }

  var month: MonthType
      by monthDelegate

  var sortedCategoryTotalsForMonthYear: List<CategoryTotalForMonthYearMap>?
      by __fields

  var totalSettledSpendForMonthYear: Double?
      by totalSettledSpendForMonthYearDelegate

  var year: Int
      by yearDelegate

  override fun build(): SpendTotalsForMonthYearMap = SpendTotalsForMonthYearMap(
    __fields = this.__fields
  )
}
