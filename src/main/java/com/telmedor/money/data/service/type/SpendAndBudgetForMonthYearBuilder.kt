/*
 * Collects the fields of a SpendAndBudgetForMonthYear object in the inherited __fields map through
 * delegated properties, then wraps that map in a SpendAndBudgetForMonthYearMap. Each property
 * passes its value through a response adapter, either one looked up in customScalarAdapters or a
 * fixed enum adapter.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.telmedor.money.data.service.type.adapter.MonthType_ResponseAdapter

@DataBuilderDsl
class SpendAndBudgetForMonthYearBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<SpendAndBudgetForMonthYearMap>(customScalarAdapters) {
  /**
   * The three dollar amounts use the adapter registered for the USDollars scalar, made nullable so
   * they accept null.
   */
  var spendAmountInDollars: Double? by BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable())
  var budgetAmountInDollars: Double? by BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable())
  var isOverBudgetByAmountInDollars: Double? by BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable())
  // Stored directly in the builder's field map under the key "category"
  var category: TransactionCategoryMap by __fields
  /**
   * Year is non-null and goes through the FourDigitYear scalar adapter.
   */
  var year: Int by BuilderProperty(customScalarAdapters.responseAdapterFor<Int>(FourDigitYear.type))
  var month: MonthType by BuilderProperty(MonthType_ResponseAdapter)

  init {
    // Set in init, so every built map carries its typename even if the caller's block assigns
    // nothing.
    __typename = "SpendAndBudgetForMonthYear"
  }

  /**
   * Wraps the field map as filled so far.
   */
  override fun build(): SpendAndBudgetForMonthYearMap = SpendAndBudgetForMonthYearMap(__fields = __fields)
}
