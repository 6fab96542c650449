/*
 * Builds an OtherTodosGroupMap for a concrete typename chosen by the caller.
 */
@file:JvmName("TodosGroupKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildOtherTodosGroup(typename: String, block:
    OtherTodosGroupBuilder.() -> Unit): OtherTodosGroupMap {
  val builder = OtherTodosGroupBuilder(customScalarAdapters)
  builder.apply(block)
  // Set after the block runs, so this typename replaces any typename the block assigned.
  builder.__typename = typename
  return builder.build()
}
