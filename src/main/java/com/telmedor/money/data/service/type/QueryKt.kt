/*
 * Builder-scope shortcut that configures a new QueryBuilder with the given block and returns its
 * built QueryMap.
 */
@file:JvmName("QueryKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildQuery(block: QueryBuilder.() -> Unit): QueryMap =
    QueryBuilder(customScalarAdapters).apply(block).build()
