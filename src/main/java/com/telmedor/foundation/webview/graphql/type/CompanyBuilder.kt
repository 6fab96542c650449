/*
 * Collects Company fields in the inherited __fields map, and build wraps that map in a CompanyMap.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class CompanyBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CompanyMap>(customScalarAdapters) {
  /**
   * Delegated to __fields, so the value is stored under the key "id".
   */
  public var id: String by __fields

  public var slug: String by __fields

  init {
    // Preset here so callers never have to set the typename.
    __typename = "Company"
  }

  override fun build(): CompanyMap = CompanyMap(__fields)
}
