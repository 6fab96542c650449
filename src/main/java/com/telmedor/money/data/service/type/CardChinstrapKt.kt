/*
 * Inline DSL entry point: makes a CardChinstrapBuilder from the scope's scalar adapters, runs the
 * block on it, then builds.
 */
@file:JvmName("CardChinstrapKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildCardChinstrap(block: (CardChinstrapBuilder.() -> Unit)):
    CardChinstrapMap {
  val builder = com.telmedor.money.data.service.type.CardChinstrapBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
