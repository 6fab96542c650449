/*
 * Builds the rate connection object as a map: nodes reads and writes the nodes key of the
 * inherited __fields map, __typename is set in init, and build() wraps the map for
 * ExpenseCategoryBuilder.rates.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
@Suppress("REDUNDANT_PROJECTION", "DEPRECATION", "FINAL_UPPER_BOUND", "UNUSED_PARAMETER")
public class ExpenseCategoryExpenseCategoryRateConnectionBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ExpenseCategoryExpenseCategoryRateConnectionMap>(customScalarAdapters) {
  init {
    __typename = "ExpenseCategoryExpenseCategoryRateConnection"
  }

  public var nodes: List<ExpenseCategoryRateMap> by __fields

  override fun build(): ExpenseCategoryExpenseCategoryRateConnectionMap =
      ExpenseCategoryExpenseCategoryRateConnectionMap(__fields)
}
