/*
 * Builds a LemonadePetMap in a builder scope: it creates a builder with the scope's adapters,
 * applies the block, then builds.
 */
@file:JvmName("LemonadePetKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildLemonadePet(block: LemonadePetBuilder.() -> Unit): LemonadePetMap  {
      val builder = LemonadePetBuilder(customScalarAdapters)
      builder.block()
      return builder.build()
}
