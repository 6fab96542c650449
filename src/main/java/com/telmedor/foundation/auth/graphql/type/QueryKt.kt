/*
 * Runs the block on a QueryBuilder that uses the scope's scalar adapters, then returns the
 * resulting QueryMap.
 */
package com.telmedor.foundation.auth.graphql.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildQuery(block: QueryBuilder.() -> Unit): QueryMap =
    QueryBuilder(customScalarAdapters).apply(block).build()
