/*
 * Builds a DismissTodosSuccessMap; its typename comes from the builder's init unless block
 * reassigns it.
 */
@file:JvmName("DismissTodosSuccessKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildDismissTodosSuccess(block: DismissTodosSuccessBuilder.() -> Unit): DismissTodosSuccessMap {
  val builder = DismissTodosSuccessBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
