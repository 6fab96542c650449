/*
 * Creates a builder, applies the caller's block to it, then returns the built map.
 */
@file:JvmName("DebitCardKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildDebitCard(block: DebitCardBuilder.() -> Unit): DebitCardMap {
  val builder = DebitCardBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
