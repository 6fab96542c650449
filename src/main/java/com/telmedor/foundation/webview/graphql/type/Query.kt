/*
 * Schema type for the root Query object. Its companion lets Apollo create QueryBuilder instances,
 * bound to the given scalar adapters, through newBuilder.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Query {
  companion object : BuilderFactory<QueryBuilder> {
    val type: ObjectType = ObjectType.Builder("Query").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): QueryBuilder =
        QueryBuilder(customScalarAdapters)
  }
}
