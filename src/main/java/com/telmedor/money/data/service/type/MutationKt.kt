/*
 * Builds a MutationMap in a BuilderScope by running block on a new MutationBuilder that uses the
 * scope's adapters.
 */
@file:JvmName("MutationKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildMutation(block: MutationBuilder.() -> Unit): MutationMap {
  val builder = MutationBuilder(customScalarAdapters).apply {
    block.invoke(this)
  }
  return builder.build()
}
