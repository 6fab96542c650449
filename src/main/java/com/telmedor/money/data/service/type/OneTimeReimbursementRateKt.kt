/*
 * Creates a rate builder with the scope's adapters, applies the block, and returns the built map.
 */
package com.telmedor.money.data.service.type

inline fun com.apollographql.apollo.api.BuilderScope.`buildOneTimeReimbursementRate`(block: OneTimeReimbursementRateBuilder.() -> kotlin.Unit)
    : OneTimeReimbursementRateMap = OneTimeReimbursementRateBuilder(this.customScalarAdapters)
    .apply(block).build()
