/*
 * Builds an OtherHomepageTodosMap, a union member whose concrete type the caller names.
 */
@file:JvmName("HomepageTodosKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildOtherHomepageTodos(typename: String, block: OtherHomepageTodosBuilder.() -> Unit): OtherHomepageTodosMap {
  val builder = OtherHomepageTodosBuilder(customScalarAdapters)
  builder.block()
  // Assigned after block runs, so any typename set inside block is overwritten.
  builder.__typename = typename
  return builder.build()
}
