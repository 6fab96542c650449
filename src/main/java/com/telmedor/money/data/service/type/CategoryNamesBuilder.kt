/*
 * Records a category's display name and name in the inherited __fields map, then wraps that map in
 * a CategoryNamesMap when build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class CategoryNamesBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<CategoryNamesMap>(customScalarAdapters) {
  var displayName: String by __fields

  var name: String by __fields

  init {
    // Stamps the type name before any field is set.
    __typename = "CategoryNames"
  }

  override fun build(): CategoryNamesMap = CategoryNamesMap(
      __fields
  )
}
