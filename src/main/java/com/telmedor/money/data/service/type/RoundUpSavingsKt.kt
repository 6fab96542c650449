/*
 * Creates a RoundUpSavingsBuilder with the scope's adapters, runs the block on it, then builds it.
 */
@file:JvmName("RoundUpSavingsKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildRoundUpSavings(
  block: RoundUpSavingsBuilder.() -> Unit
): RoundUpSavingsMap = RoundUpSavingsBuilder(customScalarAdapters).apply(block).build()
