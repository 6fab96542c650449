/*
 * Creates an InstantPayDebitCardBuilder with the scope's adapters, applies the block, and returns
 * the resulting InstantPayDebitCardMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildInstantPayDebitCard(block:
    InstantPayDebitCardBuilder.() -> Unit): InstantPayDebitCardMap =
    InstantPayDebitCardBuilder(customScalarAdapters).apply(block).build()
