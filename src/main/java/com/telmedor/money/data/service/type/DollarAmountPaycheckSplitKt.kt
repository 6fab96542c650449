/*
 * Creates a builder with this scope's adapters, runs the block on it, then returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildDollarAmountPaycheckSplit(block: DollarAmountPaycheckSplitBuilder.() -> Unit):
    DollarAmountPaycheckSplitMap= DollarAmountPaycheckSplitBuilder(customScalarAdapters).apply(block).build()
