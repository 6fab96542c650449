/*
 * Creates a CustomerAvailableAdvanceAmount builder with the scope's adapters, applies block and
 * returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildCustomerAvailableAdvanceAmount(block:
    CustomerAvailableAdvanceAmountBuilder.() -> Unit): CustomerAvailableAdvanceAmountMap =
    CustomerAvailableAdvanceAmountBuilder(customScalarAdapters).apply(block).build()
