/*
 * Apollo data builder for the root Query. Company, currentUser and supportInfo are stored under
 * their own names in the shared field map, and build wraps that map as a QueryMap.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class QueryBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<QueryMap>(customScalarAdapters) {
  /**
   * All three delegates alias __fields, so reading a property that was never set throws
   * NoSuchElementException.
   */
  private val companyDelegate: MutableMap<String, Any?> = __fields

  private val currentUserDelegate: MutableMap<String, Any?> = __fields

  private val supportInfoDelegate: MutableMap<String, Any?> = __fields

  init {
    __typename = "Query"
  }

  var company: CompanyMap? by companyDelegate

  var currentUser: UserMap? by currentUserDelegate

  var supportInfo: SupportInfoMap? by supportInfoDelegate

  override fun build(): QueryMap = QueryMap(__fields)
}
