/*
 * Holds the descriptor for the Query object type. Because the companion is a BuilderFactory,
 * generic code can get a QueryBuilder for the given scalar adapters, and the class itself can
 * never be instantiated.
 */
package com.telmedor.foundation.auth.graphql.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class Query private constructor() {
  public companion object : BuilderFactory<QueryBuilder> {
    public val type: ObjectType = ObjectType.Builder("Query").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): QueryBuilder =
        QueryBuilder(customScalarAdapters)
  }
}
