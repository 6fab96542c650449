/*
 * Fills an ExpenseVendor field map with the typename set first, and build() wraps the inherited
 * __fields map as an ExpenseVendorMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class ExpenseVendorBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<ExpenseVendorMap>(customScalarAdapters) {
  init {
    __typename = "ExpenseVendor"
  }

  /**
   * Reads and writes the "id" key of __fields, so reading it before it is assigned throws because
   * the key is missing.
   */
  var id: String by __fields

  var name: String by __fields

  override fun build(): ExpenseVendorMap = ExpenseVendorMap(__fields)
}
