/*
 * Builds a BreakSummaryMap by running the block on a fresh builder that uses the scope's scalar
 * adapters.
 */
@file:JvmName("BreakSummaryKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildBreakSummary(block: BreakSummaryBuilder.() -> Unit): BreakSummaryMap {
  return BreakSummaryBuilder(customScalarAdapters).apply(block).build()
}
