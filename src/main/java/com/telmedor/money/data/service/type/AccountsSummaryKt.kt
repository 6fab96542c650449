package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Applies the block to a new builder, then builds the map.
 */
fun BuilderScope.buildAccountsSummary(block: AccountsSummaryBuilder.() -> Unit): AccountsSummaryMap =
    AccountsSummaryBuilder(customScalarAdapters).apply(block).build()
