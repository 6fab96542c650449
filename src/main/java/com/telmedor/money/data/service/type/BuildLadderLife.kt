/*
 * Runs the block on a new LadderLifeBuilder that uses this scope's scalar adapters, then returns
 * the built map.
 */
@file:JvmName("LadderLifeKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildLadderLife(block: (LadderLifeBuilder) -> Unit): LadderLifeMap = LadderLifeBuilder(customScalarAdapters).apply(block).build()
