/*
 * Builds a union member map stamped with the given typename.
 */
@file:JvmName("DismissTodosResultKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildOtherDismissTodosResult(typename: String, block: OtherDismissTodosResultBuilder.() -> Unit): OtherDismissTodosResultMap {
  val builder = OtherDismissTodosResultBuilder(customScalarAdapters)
  builder.block()
  // This is set after block runs, so the block cannot override it.
  builder.__typename = typename
  return builder.build()
}
