/*
 * Creates a builder from the scope's adapters, runs the block on it, and returns the built map.
 */
@file:JvmName("CategoryNamesKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildCategoryNames(block: CategoryNamesBuilder.() -> Unit): CategoryNamesMap {
  val builder = CategoryNamesBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
