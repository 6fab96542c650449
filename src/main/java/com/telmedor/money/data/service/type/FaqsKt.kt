/*
 * Runs a block on a fresh FaqsBuilder within a BuilderScope, returning its map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildFaqs(block: FaqsBuilder.() -> Unit): FaqsMap =
    FaqsBuilder(customScalarAdapters).apply(block).build()
