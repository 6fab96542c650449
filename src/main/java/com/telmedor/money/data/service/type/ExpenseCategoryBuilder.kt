/*
 * Builds an ExpenseCategory object as a map: each property reads and writes the same-named key in
 * the inherited __fields map, and build() wraps that map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
@Suppress("REDUNDANT_PROJECTION", "DEPRECATION", "FINAL_UPPER_BOUND", "UNUSED_PARAMETER")
public class ExpenseCategoryBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ExpenseCategoryMap>(customScalarAdapters) {
  init {
    __typename = "ExpenseCategory"
  }

  public var id: String by __fields

  public var isDefaultCategory: Boolean by __fields

  public var isDisabled: Boolean by __fields

  public var name: String by __fields

  /**
   * Of all the fields here, only rates accepts null; it takes the map that
   * ExpenseCategoryExpenseCategoryRateConnectionBuilder produces.
   */
  public var rates: ExpenseCategoryExpenseCategoryRateConnectionMap? by __fields

  override fun build(): ExpenseCategoryMap = ExpenseCategoryMap(__fields)
}
