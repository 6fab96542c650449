/*
 * Builds a success value by running the block on a fresh builder; the block may override the
 * builder's typename.
 */
@file:JvmName("DismissTodoSuccessKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildDismissTodoSuccess(block: DismissTodoSuccessBuilder.() ->
    Unit): DismissTodoSuccessMap {
  val builder = DismissTodoSuccessBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
