/*
 * Fills the inherited field map for one CategoryTotalForMonthYear object and wraps that map as a
 * CategoryTotalForMonthYearMap in build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import java.io.IOException

@DataBuilderDsl
class CategoryTotalForMonthYearBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CategoryTotalForMonthYearMap>(customScalarAdapters) {
  public var category: TransactionCategoryMap by __fields

  /**
   * This value goes through the USDollars scalar adapter rather than straight into the map, so
   * reading or writing it may throw IOException.
   */
  @get:Throws(IOException::class)
  @set:Throws(IOException::class)
  public var total: Double by
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type))

  /**
   * Sets the type name before any field is assigned.
   */
  init {
    __typename = "CategoryTotalForMonthYear"
  }

  override fun build(): CategoryTotalForMonthYearMap = CategoryTotalForMonthYearMap(__fields)
}
