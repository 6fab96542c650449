/*
 * Creates a builder from the scope's scalar adapters, applies the caller's block, then returns the
 * built map.
 */
@file:JvmName("PlaidConnectionKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildPlaidConnection(
    block: PlaidConnectionBuilder.() -> Unit): PlaidConnectionMap {
  val builder = PlaidConnectionBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
