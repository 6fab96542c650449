/*
 * Builds a QueryMap by storing currentUser in the inherited __fields map under its property name,
 * with __typename preset to Query.
 */
package com.telmedor.foundation.auth.graphql.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class QueryBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<QueryMap>(customScalarAdapters) {
  /**
   * This property is backed by the map, so reading it before it is assigned throws instead of
   * returning null.
   */
  public var currentUser: UserMap? by __fields

  init {
    __typename = "Query"
  }

  override fun build(): QueryMap = QueryMap(__fields)
}
