/*
 * Runs block on a new QueryBuilder using the scope's adapters and returns its QueryMap.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildQuery(block: QueryBuilder.() -> Unit): QueryMap {
  val builder = QueryBuilder(customScalarAdapters).apply(block)
  return builder.build()
}
