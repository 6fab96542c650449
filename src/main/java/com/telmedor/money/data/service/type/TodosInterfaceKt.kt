/*
 * Builds an OtherTodosInterfaceMap for a concrete typename chosen by the caller.
 */
@file:JvmName("TodosInterfaceKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildOtherTodosInterface(typename: String, block:
    OtherTodosInterfaceBuilder.() -> Unit): OtherTodosInterfaceMap {
  val builder = OtherTodosInterfaceBuilder(customScalarAdapters)
  builder.apply(block)
  // Set after the block runs, so this typename overrides any typename that the block assigned.
  builder.__typename = typename
  return builder.build()
}
