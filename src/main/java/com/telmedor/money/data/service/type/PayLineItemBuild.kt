/*
 * Builds a PayLineItemMap: a builder gets the scope's scalar adapters, the block sets its
 * properties, and build() returns the map.
 */
@file:JvmName("PayLineItemKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.DataBuilderDsl

inline fun BuilderScope.buildPayLineItem(block: PayLineItemBuilder.() -> Unit): PayLineItemMap {
  val builder = PayLineItemBuilder(customScalarAdapters)
  block.invoke(builder)
  return builder.build()
}
