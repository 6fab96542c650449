/*
 * Runs the caller's block on a new TransactionFiltersBuilder, using the scope's adapters, and
 * returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildTransactionFilters(block: TransactionFiltersBuilder.() -> Unit): TransactionFiltersMap {
    val builder = TransactionFiltersBuilder(customScalarAdapters)
    builder.block()
    return builder.build()
}
