/*
 * Gathers code and name in the shared field map and wraps that map as an OccupationCategoryMap on
 * build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class OccupationCategoryBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<OccupationCategoryMap>(customScalarAdapters) {
  public var code: String by __fields

  public var name: String by __fields

  init {
    // Tags the result with its GraphQL type name before any field is set.
    __typename = "OccupationCategory"
  }

  override fun build(): OccupationCategoryMap = OccupationCategoryMap(__fields)
}
