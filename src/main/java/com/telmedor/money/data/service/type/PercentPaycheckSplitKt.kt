/*
 * Lets a BuilderScope build a PercentPaycheckSplit map in one call, using the scope's scalar
 * adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildPercentPaycheckSplit(block: PercentPaycheckSplitBuilder.() -> Unit): PercentPaycheckSplitMap =
    PercentPaycheckSplitBuilder(customScalarAdapters).apply(block).build()
